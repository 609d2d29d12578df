/*
 * Binds one Jactivity into a row: promo image, title, price and struck-through shop price, and
 * picks between two views by seller status. ButterKnife.bind fills the fields through
 * HomeJxViewHolder_ViewBinding before setData runs.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.utils.GlideUtils;

public class HomeJxViewHolder extends BaseRecyclerViewHolder<HomeListBean.Jactivity> {
    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvPrice;
    TextView mTvShopPrice;
    TextView mTvQg;
    ImageView mIvFxz;

    HomeJxViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HomeListBean.Jactivity jactivity) {
        GlideUtils.loadImage(mIvImg, jactivity.prom_img);
        mTvTitle.setText(jactivity.title);
        // price and shop_price become text through toString, so both must be non-null.
        mTvPrice.setText(jactivity.price.toString());
        mTvShopPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvShopPrice.setText(jactivity.shop_price.toString());
        // When User.getSeller() returns 1 only mTvQg shows, otherwise only mIvFxz; both are set on
        // each bind, so a reused row never shows both.
        if(User.getSeller()==1){
            mTvQg.setVisibility(View.VISIBLE);
            mIvFxz.setVisibility(View.GONE);
        }else{
            mTvQg.setVisibility(View.GONE);
            mIvFxz.setVisibility(View.VISIBLE);
        }
    }

}
