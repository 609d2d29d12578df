/*
 * Binds tv_num in source to CalculatorListViewHolder.mTvNum and throws if it is missing or not a
 * TextView. unbind nulls the field, and only the first unbind call succeeds.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CalculatorListViewHolder_ViewBinding implements Unbinder {
  private CalculatorListViewHolder target;

  public CalculatorListViewHolder_ViewBinding(CalculatorListViewHolder target, View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CalculatorListViewHolder target = this.target;
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
  }
}
