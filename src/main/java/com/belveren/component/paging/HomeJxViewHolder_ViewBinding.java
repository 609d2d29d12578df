/*
 * Connects the six view fields of HomeJxViewHolder to views in the item_home_jx row by resource id
 * and nulls them again on unbind.
 */
package com.belveren.component.paging;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeJxViewHolder_ViewBinding implements Unbinder {
  private HomeJxViewHolder target;

  @UiThread
  public HomeJxViewHolder_ViewBinding(HomeJxViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
    target.mTvQg = Utils.findRequiredViewAsType(source, R.id.tv_qg, "field 'mTvQg'", TextView.class);
    target.mIvFxz = Utils.findRequiredViewAsType(source, R.id.iv_fx, "field 'mIvFxz'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeJxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvShopPrice = null;
    target.mTvQg = null;
    target.mIvFxz = null;
  }
}
