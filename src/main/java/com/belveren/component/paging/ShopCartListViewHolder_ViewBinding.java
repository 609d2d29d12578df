/*
 * Connects the five view fields of a ShopCartListViewHolder, including the ll_shop click area and
 * the nested recyclerView, to views in its layout, and clears them in unbind. These lookups run
 * inside ButterKnife.bind in the holder's constructor. The constructor then uses mIvShop right
 * away.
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

public class ShopCartListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is cleared by unbind so a second call can be detected.
   */
  private ShopCartListViewHolder target;

  public ShopCartListViewHolder_ViewBinding(ShopCartListViewHolder target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view has the wrong type.
    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    target.mIvBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'mIvBrandLogo'", ImageView.class);
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    target.mLlShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'mLlShop'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCartListViewHolder target = this.target;
    // Repeated unbind calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvShop = null;
    target.mIvBrandLogo = null;
    target.mTvBrandName = null;
    target.mLlShop = null;
    target.mRecyclerView = null;
  }
}
