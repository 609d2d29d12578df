/*
 * ButterKnife binder for EquityGoodsViewHolder: the constructor finds R.id.iv_img in the row view
 * and stores it in mIvImg, and unbind nulls that field. Because unbind clears the stored target
 * first, a second call throws IllegalStateException.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class EquityGoodsViewHolder_ViewBinding implements Unbinder {
  private EquityGoodsViewHolder target;

  public EquityGoodsViewHolder_ViewBinding(EquityGoodsViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquityGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}
