/*
 * Fills one goods row from a GoodsListBean: the image, the name, the shop price, a commission
 * label shown only when User.getSeller() is not 1, and the market price struck through. Views are
 * bound once in the constructor, and setData rewrites all of them on each bind.
 */
package com.belveren.component.paging;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R2;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.utils.GlideUtils;

public class CategoryListViewHolder extends BaseRecyclerViewHolder<GoodsListBean> {

    @BindView(R2.id.iv_img)
    ImageView mIvImg;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_zhuan)
    TextView mTvZhuan;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_old_price)
    TextView mTvOldPrice;

    CategoryListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(GoodsListBean data) {

        GlideUtils.loadImage(mIvImg, data.getOriginal_img());

        mTvTitle.setText(data.getGoods_name());

        mTvPrice.setText(data.getShop_price());
        // When the value is 1, the label is made INVISIBLE rather than GONE, so it keeps its space
        // and the row layout does not shift between the two cases.
        if (User.getSeller() == 1) {
            mTvZhuan.setVisibility(View.INVISIBLE);

        } else {
            mTvZhuan.setVisibility(View.VISIBLE);
            mTvZhuan.setText("赚" + data.getCommission());
        }

        mTvOldPrice.setText("￥" + data.market_price);
        // setFlags replaces all paint flags with these two, so anti-aliasing is kept while the
        // strike line is added.
        mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
