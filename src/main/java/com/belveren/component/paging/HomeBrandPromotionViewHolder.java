/*
 * Shows a brand promotion as a single image, which GlideUtils loads from the bean's brand_img
 * value into the view bound by ButterKnife.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.utils.GlideUtils;

/**
 * @Description 首页品牌推广
 */
public class HomeBrandPromotionViewHolder extends BaseRecyclerViewHolder<HomePinPaiBean> {

    ImageView mIvPromotion;

    HomeBrandPromotionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HomePinPaiBean data) {
        // There is no null check here, because the adapter passes each list entry through as it
        // is.
        GlideUtils.loadImage(mIvPromotion, data.getBrand_img());
    }


}
