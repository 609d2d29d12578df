/*
 * Looks up the four card views (iv_img, tv_price, tv_zhuan and tv_name) in the row and assigns
 * them to HomeHoriViewHolder, casting each one to its declared class. Any missing id or wrong
 * widget type makes the constructor throw. unbind reverses this by nulling the fields.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeHoriViewHolder_ViewBinding implements Unbinder {
  private HomeHoriViewHolder target;

  public HomeHoriViewHolder_ViewBinding(HomeHoriViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeHoriViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvPrice = null;
    target.mTvZhuan = null;
    target.mTvName = null;
  }
}
