/*
 * Wires a CartGoodsViewHolder to the views of its item layout. The constructor looks up ten views
 * by id and stores each in a field of the holder, and unbind later clears those same fields. The
 * two calls must come in that order. unbind works only once, because it drops its own reference to
 * the holder first and throws on any later call.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CartGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; the first unbind sets it to null, which marks the
   * binding as used up.
   */
  private CartGoodsViewHolder target;

  public CartGoodsViewHolder_ViewBinding(CartGoodsViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // tv_num is looked up as an EditText rather than a TextView, so the layout view with this id
    // must be an EditText or a subclass, otherwise the typed lookup throws.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", EditText.class);
    target.mIvCb = Utils.findRequiredViewAsType(source, R.id.iv_cb, "field 'mIvCb'", ImageView.class);
    target.mFlCb = Utils.findRequiredViewAsType(source, R.id.fl_cb, "field 'mFlCb'", FrameLayout.class);
    target.mIvJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'mIvJia'", ImageView.class);
    target.mIvJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'mIvJian'", ImageView.class);
    target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvSpe = null;
    target.mIvImg = null;
    target.mTvPrice = null;
    target.mTvNum = null;
    target.mIvCb = null;
    target.mFlCb = null;
    target.mIvJia = null;
    target.mIvJian = null;
    target.mLlNum = null;
  }
}
