/*
 * Looks up the six views of an after-sale process row by id and assigns them to the matching
 * AfterSaleProcessInformationAdapter NormalTextViewHolder fields. A missing view makes the lookup
 * throw an exception naming the field. No listeners are attached, so unbind only nulls those
 * fields and target, and it throws if called a second time.
 */
package com.belveren.component.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleProcessInformationAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private AfterSaleProcessInformationAdapter.NormalTextViewHolder target;

  @UiThread
  public AfterSaleProcessInformationAdapter$NormalTextViewHolder_ViewBinding(
      AfterSaleProcessInformationAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    target.vg_1 = Utils.findRequiredViewAsType(source, R.id.vg_1, "field 'vg_1'", ViewGroup.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    // v_line is declared as a plain View, so no type cast is checked for it.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.vg_remark = Utils.findRequiredViewAsType(source, R.id.vg_remark, "field 'vg_remark'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleProcessInformationAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_1 = null;
    target.tv1 = null;
    target.tv_msg = null;
    target.tv_create_time = null;
    target.v_line = null;
    target.vg_remark = null;
  }
}
