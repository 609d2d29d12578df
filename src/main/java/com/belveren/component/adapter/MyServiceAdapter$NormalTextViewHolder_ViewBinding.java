/*
 * Finds the four views of a MyServiceAdapter row, writes them into the holder's fields, and clears
 * those fields again on unbind.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyServiceAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private MyServiceAdapter.NormalTextViewHolder target;

  public MyServiceAdapter$NormalTextViewHolder_ViewBinding(MyServiceAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent or the view has the wrong type, so the
    // item layout must contain all four views.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_right_top = Utils.findRequiredViewAsType(source, R.id.iv_right_top, "field 'iv_right_top'", ImageView.class);
    target.parentPanel = Utils.findRequiredView(source, R.id.parentPanel, "field 'parentPanel'");
  }

  @Override
  public void unbind() {
    MyServiceAdapter.NormalTextViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_icon = null;
    target.iv_right_top = null;
    target.parentPanel = null;
  }
}
