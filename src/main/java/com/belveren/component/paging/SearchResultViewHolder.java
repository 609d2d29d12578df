/*
 * Shows one search result from a GoodsListBean: image, title, shop price, commission text, and an
 * optional struck-through old price. The constructor binds the view fields through ButterKnife,
 * and setData runs on every adapter bind.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.utils.GlideUtils;

public class SearchResultViewHolder extends BaseRecyclerViewHolder<GoodsListBean> {
    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvZhuan;
    TextView mTvPrice;
    TextView mTvOldPrice;
    ImageView mIvGou;

    SearchResultViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(final GoodsListBean data) {
        // There is no null check, so data must be non-null when this is called.
        GlideUtils.loadImage(mIvImg, data.getOriginal_img());
        mTvTitle.setText(data.getGoods_name());
        mTvPrice.setText(data.getShop_price());
        mTvZhuan.setText(data.getCommission());
        // Unlike RightsUpListViewHolder, the flag set here keeps anti-aliasing along with the
        // strike-through.
        mTvOldPrice.getPaint().setFlags((Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
        // Both branches set visibility, so a recycled row that hid the old price shows it again
        // when the next item has one. GONE also removes the view's space from the layout.
        if (data.market_price != null) {
            mTvOldPrice.setText("¥" + data.market_price);
            mTvOldPrice.setVisibility(View.VISIBLE);
        } else {
            mTvOldPrice.setVisibility(View.GONE);
        }


    }


}
