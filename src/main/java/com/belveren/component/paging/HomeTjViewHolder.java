/*
 * Fills one HotBean row with image, name, current price, struck-through market price and
 * commission text.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeJingXuanBean2;
import com.belveren.module_base.utils.GlideUtils;

public class HomeTjViewHolder extends BaseRecyclerViewHolder<HomeJingXuanBean2.HotBean> {

    TextView mTvOldPrice;
    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvPrice;
    TextView mTvZhuan;

    HomeTjViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HomeJingXuanBean2.HotBean item) {
        // setFlags replaces all paint flags, so anti-aliasing is listed again next to
        // strike-through; repeating it on each bind is harmless because the same flags are set.
        mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        GlideUtils.loadImage(mIvImg, item.original_img);
        mTvTitle.setText(item.goods_name);
        mTvPrice.setText(item.shop_price);
        // Only the market price gets the ¥ prefix, e.g. market_price 99 shows as ¥99, while
        // shop_price and commission are shown as given.
        mTvOldPrice.setText("¥"+ item.market_price);
        mTvZhuan.setText(item.commission);
    }
}
