/*
 * Connects the brand name, logo and nested RecyclerView fields of a ShopListViewHolder to views in
 * its layout, and clears them in unbind, which may run once only.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShopListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind.
   */
  private ShopListViewHolder target;

  public ShopListViewHolder_ViewBinding(ShopListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has the wrong type.
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopListViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBrandName = null;
    target.mIvLogo = null;
    target.mRecyclerView = null;
  }
}
