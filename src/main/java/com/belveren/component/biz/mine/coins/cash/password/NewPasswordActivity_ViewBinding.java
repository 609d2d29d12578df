/*
 * Wires NewPasswordActivity to its layout by storing six views found by id in the activity's
 * fields, and routes clicks on the next button to onClick. The two eye checkboxes are only bound
 * here, since the activity sets their listeners itself. unbind clears the fields and the click
 * listener and may run once.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to reject a second call.
   */
  private NewPasswordActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View view2131296337;

  @UiThread
  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // Looks views up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.tvCashOutPwTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_pw_title, "field 'tvCashOutPwTitle'", AppCompatTextView.class);
    target.mEtCashOutNewPw = Utils.findRequiredViewAsType(source, R.id.cet_cash_out_new_pw, "field 'mEtCashOutNewPw'", AppCompatEditText.class);
    target.mCeCashOutPwAgain = Utils.findRequiredViewAsType(source, R.id.ce_cash_out_pw_again, "field 'mCeCashOutPwAgain'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cash_out_pw_next, "field 'btnCashOutPwNext' and method 'onClick'");
    target.btnCashOutPwNext = Utils.castView(view, R.id.btn_cash_out_pw_next, "field 'btnCashOutPwNext'", AppCompatButton.class);
    view2131296337 = view;
    // Debounced so a quick double tap on next does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCashOutPwEye = Utils.findRequiredViewAsType(source, R.id.iv_cash_out_pw_eye, "field 'ivCashOutPwEye'", AppCompatCheckBox.class);
    target.ivCashOutAgainPwEye = Utils.findRequiredViewAsType(source, R.id.iv_cash_out_again_pw_eye, "field 'ivCashOutAgainPwEye'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPasswordActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashOutPwTitle = null;
    target.mEtCashOutNewPw = null;
    target.mCeCashOutPwAgain = null;
    target.btnCashOutPwNext = null;
    target.ivCashOutPwEye = null;
    target.ivCashOutAgainPwEye = null;

    // Detaching the listener drops its reference to the activity.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
