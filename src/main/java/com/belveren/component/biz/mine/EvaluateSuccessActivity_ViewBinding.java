/*
 * Routes clicks on the success screen's button to the activity's onClick, and removes that
 * listener on unbind, which may run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class EvaluateSuccessActivity_ViewBinding implements Unbinder {
  private EvaluateSuccessActivity target;

  private View btnView;

  public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateSuccessActivity_ViewBinding(final EvaluateSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Only a click target is bound here; the activity gets no view fields.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onClick'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // With no fields to clear, unbind only checks that it has not already run, clears target and
    // detaches the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    btnView.setOnClickListener(null);
    btnView = null;
  }
}
