/*
 * Connects VerifyPhoneActivity's six view fields to views found by ID in a source tree. It routes
 * both buttons' taps to the activity's single onClick, which tells them apart by view ID. The
 * fields stay null until this constructor runs, so any activity code that uses them must run after
 * binding. unbind nulls every field and detaches both listeners, and a second call throws.
 */
package com.belveren.component.biz.mine.coins.verify;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  private View btnVerifyCodeView;

  private View btnVerifyRealNameAsSoonView;

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The phone label is found under et_real_name_mobile and cast to a text view. A missing view,
    // or a widget of another type in the layout, makes binding fail here.
    target.mTvRealNameMobile = Utils.findRequiredViewAsType(source, R.id.et_real_name_mobile, "field 'mTvRealNameMobile'", AppCompatTextView.class);
    target.mEtBindBankCode = Utils.findRequiredViewAsType(source, R.id.et_bind_bank_code, "field 'mEtBindBankCode'", AppCompatEditText.class);
    // This button is looked up once and used twice: cast to CountDownButton for the field, and
    // kept as a raw View so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_verify_code, "field 'mBtnVerifyCode' and method 'onClick'");
    target.mBtnVerifyCode = Utils.castView(view, R.id.btn_verify_code, "field 'mBtnVerifyCode'", CountDownButton.class);
    btnVerifyCodeView = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap does
    // not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button follows the same pattern: one onClick is shared with the code button and
    // chosen by ID there.
    view = Utils.findRequiredView(source, R.id.btn_verify_real_name_as_soon, "field 'mBtnVerifyRealNameAsSoon' and method 'onClick'");
    target.mBtnVerifyRealNameAsSoon = Utils.castView(view, R.id.btn_verify_real_name_as_soon, "field 'mBtnVerifyRealNameAsSoon'", AppCompatButton.class);
    btnVerifyRealNameAsSoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnVerifyCodeError = Utils.findRequiredViewAsType(source, R.id.btn_verify_code_error, "field 'mBtnVerifyCodeError'", AppCompatTextView.class);
    target.mTvVerifyMobile = Utils.findRequiredViewAsType(source, R.id.tv_verify_mobile, "field 'mTvVerifyMobile'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRealNameMobile = null;
    target.mEtBindBankCode = null;
    target.mBtnVerifyCode = null;
    target.mBtnVerifyRealNameAsSoon = null;
    target.mBtnVerifyCodeError = null;
    target.mTvVerifyMobile = null;

    // Removing the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    btnVerifyCodeView.setOnClickListener(null);
    btnVerifyCodeView = null;
    btnVerifyRealNameAsSoonView.setOnClickListener(null);
    btnVerifyRealNameAsSoonView = null;
  }
}
