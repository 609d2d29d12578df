/*
 * Connects MyLookMarkGoodsViewHolder's check icon, image and two text views to the item layout and
 * nulls them on unbind. It does this by looking each view up by id once, at construction.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyLookMarkGoodsViewHolder_ViewBinding implements Unbinder {
  private MyLookMarkGoodsViewHolder target;

  public MyLookMarkGoodsViewHolder_ViewBinding(MyLookMarkGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing from source or has the
    // wrong view type, so item_my_look_mark_goods must define all four ids.
    target.mIvChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'mIvChecked'", ImageView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLookMarkGoodsViewHolder target = this.target;
    // target is nulled first, so the binder can release the views only once, and a repeated unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvChecked = null;
    target.mIvImg = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
  }
}
