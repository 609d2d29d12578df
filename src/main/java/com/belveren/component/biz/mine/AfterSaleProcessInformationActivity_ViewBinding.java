/*
 * Binds the activity's recyclerView field to the view with that id. It looks in the window's decor
 * view unless a source view is given, and unbind clears the field again.
 */
package com.belveren.component.biz.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleProcessInformationActivity_ViewBinding implements Unbinder {
  private AfterSaleProcessInformationActivity target;

  public AfterSaleProcessInformationActivity_ViewBinding(
      AfterSaleProcessInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleProcessInformationActivity_ViewBinding(
      AfterSaleProcessInformationActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleProcessInformationActivity target = this.target;
    // Bindings can be cleared only once; target is set to null right after this check, so a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
