/*
 * Connects GoodsTypeViewHolder's view fields to the row layout. The constructor looks up each id
 * in the source view and casts it to the field's declared class, and unbind clears those fields
 * again. Utils.findRequiredViewAsType throws if an id is missing or has another widget type, so
 * the layout must hold all six ids with matching classes.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class GoodsTypeViewHolder_ViewBinding implements Unbinder {
  private GoodsTypeViewHolder target;

  public GoodsTypeViewHolder_ViewBinding(GoodsTypeViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // iv_fx is looked up as a TextView because the holder declares mIvFx as TextView, so the
    // layout widget must be a TextView or a subclass of it.
    target.mIvFx = Utils.findRequiredViewAsType(source, R.id.iv_fx, "field 'mIvFx'", TextView.class);
    target.mIvGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'mIvGou'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsTypeViewHolder target = this.target;
    // unbind works only once, because the first call drops the target reference and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvZhuan = null;
    target.mTvPrice = null;
    target.mIvFx = null;
    target.mIvGou = null;
  }
}
