/*
 * Wires SelectCmActivity's enter button to its onClick method. It keeps the button so that unbind
 * can remove the listener.
 */
package com.belveren.component.biz.rights;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SelectCmActivity_ViewBinding implements Unbinder {
  private SelectCmActivity target;

  private View view2131296340;

  public SelectCmActivity_ViewBinding(SelectCmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCmActivity_ViewBinding(final SelectCmActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_enter.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The target is cleared before the listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
