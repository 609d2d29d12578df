/*
 * Binds the single confirm button of FindPasswordSuccessActivity from its layout and clears it
 * again in unbind, which may be called only once.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class FindPasswordSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private FindPasswordSuccessActivity target;

  @UiThread
  public FindPasswordSuccessActivity_ViewBinding(FindPasswordSuccessActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordSuccessActivity_ViewBinding(FindPasswordSuccessActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an AppCompatButton. No click listener
    // is set here because the activity adds its own.
    target.btnCashOutChangePwSuccess = Utils.findRequiredViewAsType(source, R.id.btn_cash_out_change_pw_success, "field 'btnCashOutChangePwSuccess'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCashOutChangePwSuccess = null;
  }
}
