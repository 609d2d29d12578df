/*
 * Shows one goods row from a GoodsDetailBean: product image, title, shop price, a struck-through
 * market price with a "¥" prefix, and an auto-playing image banner. The constructor binds the view
 * fields through ButterKnife, and setData fills them each time the adapter binds the row.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

public class RightsUpListViewHolder extends BaseRecyclerViewHolder<GoodsDetailBean> {
    ConstraintLayout mClTop;
    ConstraintLayout mClContent;
    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvMarket;
    TextView mTvPrice;
    XBanner mXBanner;

    RightsUpListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(final GoodsDetailBean data) {
        // A null item leaves the row showing whatever it held before.
        if (data == null) {
            return;
        }
        GlideUtils.loadImage(mIvImg, data.getOriginal_img());
        mTvTitle.setText(data.getGoods_name());
        mTvPrice.setText(data.getShop_price());
        mTvMarket.setText("¥" + data.getMarket_price());
        // setFlags replaces the whole flag set with strike-through alone, rather than adding it to
        // the existing flags.
        mTvMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The loader casts every banner model to RightsBanner, so data.getSlide() must contain
        // only RightsBanner items.
        mXBanner.loadImage((banner, model, view, position) ->
                GlideUtils.loadImage((ImageView) view, ((RightsBanner) model).getXBannerUrl()));
        mXBanner.setBannerData(data.getSlide());
        // Autoplay advances one slide every 3000 ms, that is, every 3 seconds.
        mXBanner.setAutoPalyTime(3000);
        mXBanner.setAutoPlayAble(true);
    }


}
