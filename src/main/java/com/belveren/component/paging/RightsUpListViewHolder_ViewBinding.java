/*
 * Connects the view fields of a RightsUpListViewHolder, including the two ConstraintLayouts and
 * the XBanner, to views in its item layout, and later releases them. The constructor looks up each
 * id under the root view and stores it in the holder. unbind clears every field and throws if the
 * binding was already cleared.
 */
package com.belveren.component.paging;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.stx.xhb.xbanner.XBanner;

public class RightsUpListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, and that null marks the binding as
   * spent.
   */
  private RightsUpListViewHolder target;

  public RightsUpListViewHolder_ViewBinding(RightsUpListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has
    // the wrong type. The banner field reads the id banner, not an id named after the field.
    target.mClTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'mClTop'", ConstraintLayout.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'mTvMarket'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    RightsUpListViewHolder target = this.target;
    // Calling unbind twice reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClTop = null;
    target.mClContent = null;
    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvMarket = null;
    target.mTvPrice = null;
    target.mXBanner = null;
  }
}
