/*
 * Holds the views of one HotSale row and fills them from an item. Image, name and price are set on
 * every bind, while the seller flag from User decides which of the two action views is shown.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.utils.GlideUtils;

public class HomeRxViewHolder extends BaseRecyclerViewHolder<HomeListBean.HotSale> {

    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvZhuan;
    TextView mTvPrice;
    TextView mIvFx;
    ImageView mIvGou;

    /**
     * ButterKnife.bind finds HomeRxViewHolder_ViewBinding by class name and fills the view fields;
     * without this call every field stays null and setData throws.
     */
    HomeRxViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HomeListBean.HotSale item) {
        GlideUtils.loadImage(mIvImg, item.original_img);
        mTvTitle.setText(item.goods_name);
        // shop_price is converted with toString, so a null price throws NullPointerException.
        mTvPrice.setText(item.shop_price.toString());
        if (User.getSeller() == 1) {
            mTvZhuan.setVisibility(View.GONE);
        } else {
            mTvZhuan.setText("赚" + item.spread_price.toString());
            mTvZhuan.setVisibility(View.GONE);
        }
        // getSeller() equal to 1 shows mIvGou and hides mIvFx; any other value shows mIvFx and
        // hides mIvGou. Both are set on each bind because recycled holders keep the previous row's
        // visibility.
        mIvFx.setVisibility(User.getSeller() == 1 ? View.GONE : View.VISIBLE);
        mIvGou.setVisibility(User.getSeller() == 1 ? View.VISIBLE : View.GONE);
    }
}
