/*
 * Fills one goods row: the image is loaded through GlideUtils, title and price are copied from the
 * bean, and the seller flag from User decides which of two icon views is shown. Both constructors
 * fill the view fields through ButterKnife.bind, so those fields can be used only once
 * construction has finished. The two-argument constructor also stores a share listener.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.utils.GlideUtils;

public class GoodsTypeViewHolder extends BaseRecyclerViewHolder<GoodsTypeBean.Goods> {

    TextView mIvFx;
    ImageView mIvGou;
    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvZhuan;
    TextView mTvPrice;
    /**
     * Set only by the two-argument constructor and null when the one-argument constructor is used.
     */
    GoodsTypeAdapter.ShareListener mShareListener;

    GoodsTypeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    GoodsTypeViewHolder(View itemView, GoodsTypeAdapter.ShareListener shareListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mShareListener = shareListener;
    }

    @Override
    public void setData(GoodsTypeBean.Goods data) {
        // A null bean returns before any view is touched, so a recycled row keeps whatever the
        // previous bind wrote.
        if (data == null) {
            return;
        }
        GlideUtils.loadImage(mIvImg, data.original_img);
        mTvTitle.setText(data.goods_name);
        mTvPrice.setText(data.shop_price);
        // With seller value 1, mIvGou shows and mIvFx hides, and any other value reverses that.
        // mTvZhuan ends up hidden for every value, and only the non-seller branch writes its text.
        if (User.getSeller() == 1) {
            mTvZhuan.setVisibility(View.GONE);
        }else {
            mTvZhuan.setVisibility(View.GONE);
            mTvZhuan.setText("赚" + data.spread_price);
        }
        mIvFx.setVisibility(User.getSeller() == 1? View.GONE : View.VISIBLE);
        mIvGou.setVisibility(User.getSeller() == 1? View.VISIBLE : View.GONE);
    }
}
