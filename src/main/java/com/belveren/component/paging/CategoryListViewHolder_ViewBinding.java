/*
 * Connects a CategoryListViewHolder to its layout. The constructor finds five views by id and
 * assigns them to the holder's package-private fields, which is why this class sits in the
 * holder's package. unbind nulls those fields again. unbind may run only once: it detaches the
 * holder first and throws IllegalStateException if it is called again.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CategoryListViewHolder_ViewBinding implements Unbinder {
  private CategoryListViewHolder target;

  public CategoryListViewHolder_ViewBinding(CategoryListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view is of another type; the
    // quoted field name goes into that error message.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvZhuan = null;
    target.mTvPrice = null;
    target.mTvOldPrice = null;
  }
}
