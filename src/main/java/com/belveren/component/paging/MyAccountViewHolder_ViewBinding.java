/*
 * Connects the three text fields of MyAccountViewHolder to views in the item layout and releases
 * them on unbind. It does this by looking each view up by id, then nulling the references.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyAccountViewHolder_ViewBinding implements Unbinder {
  private MyAccountViewHolder target;

  public MyAccountViewHolder_ViewBinding(MyAccountViewHolder target, View source) {
    this.target = target;

    // If tv_title, tv_price_number or tv_time is missing from source, or is not a TextView, the
    // lookup throws an exception naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPriceNumber = Utils.findRequiredViewAsType(source, R.id.tv_price_number, "field 'tvPriceNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountViewHolder target = this.target;
    // The binder is single-use: after the first unbind target is null, and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPriceNumber = null;
    target.tvTime = null;
  }
}
