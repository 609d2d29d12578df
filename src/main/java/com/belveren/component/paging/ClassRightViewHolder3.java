/*
 * Draws one child category tile with a name and an image. The image is sized as a square once, in
 * the constructor, so every later bind reuses that size.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R2;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.CategoryBean2;
import com.belveren.module_base.utils.DensityUtild;
import com.belveren.module_base.utils.GlideUtils;

public class ClassRightViewHolder3 extends BaseRecyclerViewHolder<CategoryBean2.CateListBean> {


    @BindView(R2.id.iv_img)
    ImageView mIvImg;
    @BindView(R2.id.tv_name)
    TextView mTvName;

    ClassRightViewHolder3(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        //设置图片高度
        int width = DensityUtild.getPhoneWidth(itemView.getContext());
        // Example: with a screen width of 1080 px and pt2Px(150) giving 300 px, the side is (1080
        // - 300) / 3 = 260 px; the integer division drops any remainder. The divisor 3 matches the
        // span of the grid built in ClassRightViewHolder2.
        width = (width - AdaptScreenUtils.pt2Px(150)) / 3;
        ViewGroup.LayoutParams params = mIvImg.getLayoutParams();
        params.width = width;
        params.height = width;
        mIvImg.setLayoutParams(params);

    }


    @Override
    public void setData(CategoryBean2.CateListBean data) {
        if (data==null){
            return;
        }
        mTvName.setText(data.mobile_name);
        GlideUtils.loadImage(mIvImg, data.image);

    }
}
