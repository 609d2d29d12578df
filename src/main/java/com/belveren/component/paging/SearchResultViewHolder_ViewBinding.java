/*
 * Connects the six view fields of a SearchResultViewHolder to views found by id in its item
 * layout, and releases them in unbind. unbind may run once, and it throws on any later call.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SearchResultViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private SearchResultViewHolder target;

  public SearchResultViewHolder_ViewBinding(SearchResultViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw with the field name in the
    // message, which exposes layout mismatches at bind time.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
    target.mIvGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'mIvGou'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchResultViewHolder target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvZhuan = null;
    target.mTvPrice = null;
    target.mTvOldPrice = null;
    target.mIvGou = null;
  }
}
