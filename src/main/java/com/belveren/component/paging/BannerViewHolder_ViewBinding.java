/*
 * Binds the banner id in source to BannerViewHolder.mXBanner and throws if the view is missing or
 * is not an XBanner. unbind nulls the field.
 */
package com.belveren.component.paging;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.stx.xhb.xbanner.XBanner;

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    BannerViewHolder target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXBanner = null;
  }
}
