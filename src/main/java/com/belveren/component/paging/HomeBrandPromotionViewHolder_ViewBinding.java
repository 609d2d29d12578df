/*
 * Finds iv_promotion in the row view as an ImageView and stores it in
 * HomeBrandPromotionViewHolder, and unbind nulls it again. A missing id, or one that is not an
 * ImageView, makes the lookup throw.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeBrandPromotionViewHolder_ViewBinding implements Unbinder {
  private HomeBrandPromotionViewHolder target;

  public HomeBrandPromotionViewHolder_ViewBinding(HomeBrandPromotionViewHolder target,
      View source) {
    this.target = target;

    target.mIvPromotion = Utils.findRequiredViewAsType(source, R.id.iv_promotion, "field 'mIvPromotion'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBrandPromotionViewHolder target = this.target;
    // The first unbind clears the target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPromotion = null;
  }
}
