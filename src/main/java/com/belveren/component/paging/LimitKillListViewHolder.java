/*
 * Shows one MidBanner image, sizing its height from the item's img_height before loading the image
 * with Glide.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeJingXuanBean2;
import com.belveren.module_base.utils.GlideUtils;

public class LimitKillListViewHolder extends BaseRecyclerViewHolder<HomeJingXuanBean2.MidBanner> {

    ImageView mIvImg;

    LimitKillListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HomeJingXuanBean2.MidBanner item) {
        // The item view's own layout params object is edited and then given to the image, so both
        // views share one params object with the new height.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Height is half of img_height taken as pt and converted to pixels, e.g. img_height 400
        // becomes pt2Px(200).
        layoutParams.height = AdaptScreenUtils.pt2Px(item.img_height / 2);
        mIvImg.setLayoutParams(layoutParams);
        GlideUtils.loadImage(mIvImg, item.imageUrl);
    }
}
