/*
 * Fills one horizontal goods card with image, price and name from a BrandListBean, and shows the
 * commission view only when the bean has a commission value.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeJingXuanBean2;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.StringUtils;

public class HomeHoriViewHolder extends BaseRecyclerViewHolder<HomeJingXuanBean2.BrandListBean> {

    ImageView mIvImg;
    TextView mTvPrice;
    TextView mTvZhuan;
    TextView mTvName;

    HomeHoriViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HomeJingXuanBean2.BrandListBean data) {
        GlideUtils.loadImage(mIvImg, data.original_img);
        mTvPrice.setText(data.shop_price);
        // Both branches set visibility because recycled views keep their earlier state. Without
        // this, showing an item with a commission and then, after recycling, one that
        // StringUtils.isEmpty reports as empty would leave the old label visible.
        if (!StringUtils.isEmpty(data.commission)) {
            mTvZhuan.setText(data.commission);
            mTvZhuan.setVisibility(View.VISIBLE);
        } else {
            mTvZhuan.setVisibility(View.GONE);
        }
        mTvName.setText(data.goods_name);
    }
}
