/*
 * Connects BindingSuccessActivity's two text fields to their views by id, and sends clicks on
 * tv_return through a debouncing listener to onViewClicked. unbind clears the fields and the
 * listener and refuses a second call.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BindingSuccessActivity_ViewBinding implements Unbinder {
  private BindingSuccessActivity target;

  /**
   * Holds tv_return only so unbind can detach its listener, since the activity has no field for
   * it.
   */
  private View view2131297492;

  public BindingSuccessActivity_ViewBinding(BindingSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingSuccessActivity_ViewBinding(final BindingSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvRoblem = Utils.findRequiredViewAsType(source, R.id.tv_roblem, "field 'tvRoblem'", TextView.class);
    target.tvCong = Utils.findRequiredViewAsType(source, R.id.tv_cong, "field 'tvCong'", TextView.class);
    // Only the click is bound here, and the view is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view2131297492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingSuccessActivity target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoblem = null;
    target.tvCong = null;

    // Removing the listener stops later clicks from reaching an activity whose fields are now
    // null.
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
  }
}
