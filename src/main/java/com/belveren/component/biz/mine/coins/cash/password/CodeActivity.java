/*
 * Drives the verification-code step of recovering the cash-out password. Tapping the countdown
 * button asks the presenter to send a code to the stored user phone, and the countdown starts only
 * when that request succeeds. Tapping next runs checkCode, which stores the trimmed input in
 * mCode. Only a six-character code is sent to the presenter for checking. A successful check opens
 * the new-password screen with mCode, and a failed check shows the server message inline.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.User;
import com.belveren.module_base.api.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.LogUtils;
import com.belveren.module_base.wegit.ClearEditText;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

/**
 * description: 验证码
 */
public class CodeActivity extends BasePresenterActivity<MvpCoins.CashOutCheckCodePresenter>
    implements MvpCoins.ICashOutCheckCodeView {
  AppCompatTextView tvCashOutFindTitle;
  ClearEditText mCetCashOutFindPhone;
  AppCompatEditText mCetCashOutCode;
  CountDownButton mCdbCashOutCode;
  AppCompatButton btnCashOutNext;
  AppCompatTextView tvCashOutCodeTips;

  /**
   * Trimmed code from the latest checkCode call. It is written even when validation fails, but the
   * presenter and the router only see it after a passing check.
   */
  private String mCode;

  @Override
  protected MvpCoins.CashOutCheckCodePresenter createPresenter() {
    return new MvpCoins.CashOutCheckCodePresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_phone_code;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    setFitSystem(true);
    setToolbar("找回密码");

    // 带手机号进入时，隐藏手机号输入框，显示验证码输入框
    String phone = getIntent().getStringExtra("phone");
    // The text watcher is attached only in this branch, so without a phone extra, typing never
    // changes the next button's enabled state or drawable.
    if (!TextUtils.isEmpty(phone)) {
      mCetCashOutFindPhone.setVisibility(View.GONE);
      mCetCashOutCode.setVisibility(View.VISIBLE);
      mCetCashOutCode.addTextChangedListener(mTextWatcher);

      tvCashOutFindTitle.setText("验证码");
    }
  }

  // 下一步 / 获取验证码
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_cash_out_next:
        if (checkCode()) {
          presenter.onCheckCode(mCode);
        }
        break;
      case R.id.cdb_cash_out_code:
        // Sends the code to User.getPhone(), not to the phone extra read in initViews.
        presenter.onCheckPhone("20", User.getPhone());
        break;
      default:
        break;
    }
  }

  /**
   * Returns true only when the trimmed code is six characters, and always leaves the trimmed text
   * in mCode as a side effect.
   */
  private boolean checkCode() {
    mCode = mCetCashOutCode.getText().toString().trim();
    LogUtils.e("mMobile", "check code");
    if (mCode.isEmpty()) {
      ToastUtils.show("请输入验证码");
      return false;
    } else if (mCode.length() != 6) {
      ToastUtils.show("请输入六位数验证码");
      return false;
    }
    return true;
  }

  //验证验证码成功
  @Override public void onCheckCodeSuccess(NetBean<Object> bean) {
    ToastUtils.show(bean.getMsg());

    RouterUtils.openCashOutNewPassword(mCode);
  }

  //验证验证码失败
  @Override public void onCheckCodeFailure(String msg, int code) {
    // Failures appear in the tips view, which stays visible afterwards; the error code is not
    // used.
    tvCashOutCodeTips.setVisibility(View.VISIBLE);
    tvCashOutCodeTips.setText(msg);
  }

  //获取验证码成功
  @Override public void onCheckPhoneSuccess(NetBean<Object> bean) {
    ToastUtils.show(bean.getMsg());
    // The countdown starts only after the server accepts the request, so a failed request leaves
    // the button tappable.
    mCdbCashOutCode.startCountDown();
  }

  // 获取验证码失败
  @Override public void onCheckPhoneFailure(String msg, int code) {
    ToastUtils.show(msg);
  }

  // 监听输入框内容变化
  private TextWatcher mTextWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      if (!TextUtils.isEmpty(charSequence.toString())) {
        // Resets the button to the unchecked look before each edit of non-empty text;
        // afterTextChanged then restores the checked look if the new text qualifies.
        btnCashOutNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
      }
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override public void afterTextChanged(Editable editable) {
      String aFTextStr = editable.toString();
      // Accepts 4 to 6 trimmed characters, while checkCode needs exactly 6: for "1234" the button
      // is enabled, but tapping it shows the six-digit toast and sends nothing.
      if (!TextUtils.isEmpty(aFTextStr) && aFTextStr.trim().length() >= 4 && aFTextStr.trim().length() <= 6) {
        btnCashOutNext.setEnabled(true);
        btnCashOutNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_check_button));
      } else {
        // Only disables the button. The unchecked drawable was already set by beforeTextChanged
        // whenever the old text was non-empty, e.g. deleting "1234" down to "123".
        btnCashOutNext.setEnabled(false);
      }
    }
  };

  @Override public void onMessageEvent(MessageEvent message) {
    super.onMessageEvent(message);
    if (message.equals("cash_out_change_pw_success")) {
      finish();
    }
  }
}
