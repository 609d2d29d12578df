/*
 * Links OrderDetailShopListViewHolder's shop icon, brand logo, brand name, shop row and goods list
 * fields to the views iv_shop, iv_brand_logo, tv_brand_name, ll_shop and recyclerView, and clears
 * them on unbind. The holder's constructor needs these fields filled before it sets the icon's
 * visibility.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class OrderDetailShopListViewHolder_ViewBinding implements Unbinder {
    private OrderDetailShopListViewHolder target;

    public OrderDetailShopListViewHolder_ViewBinding(OrderDetailShopListViewHolder target, View source) {
        this.target = target;

        // A missing id or wrong view type throws, with the quoted field name in the message.
        target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
        target.mIvBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'mIvBrandLogo'", ImageView.class);
        target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
        target.mLlShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'mLlShop'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderDetailShopListViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvShop = null;
        target.mIvBrandLogo = null;
        target.mTvBrandName = null;
        target.mLlShop = null;
        target.mRecyclerView = null;
    }
}
