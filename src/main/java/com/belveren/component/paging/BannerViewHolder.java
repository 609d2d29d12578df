/*
 * Shows a GoodsTypeBean's slider list in an XBanner and hides the banner when the list is null or
 * empty. The image loader is set once in the constructor. It casts each banner item to
 * GoodsTypeBean.Slider and loads its ad_code through GlideUtils, so setBannerData must only
 * receive Slider items.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

public class BannerViewHolder extends BaseRecyclerViewHolder<GoodsTypeBean> {
    XBanner mXBanner;

    BannerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mXBanner.loadImage((banner, model, view1, position) -> {
            GoodsTypeBean.Slider slider = (GoodsTypeBean.Slider) model;
            GlideUtils.loadImage((ImageView) view1, slider.ad_code);
        });

    }

    @Override
    public void setData(GoodsTypeBean data) {
        // A null bean keeps the banner's previous visibility and data.
        if (data == null) {
            return;
        }
        if (data.slider != null && data.slider.size() > 0) {
            mXBanner.setVisibility(View.VISIBLE);
            mXBanner.setAutoPlayAble(data.slider.size() >= 1);
            mXBanner.setBannerData(data.slider);
        } else {
            mXBanner.setVisibility(View.GONE);
        }
    }
}
