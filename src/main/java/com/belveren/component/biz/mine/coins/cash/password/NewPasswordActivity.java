/*
 * Collects a new six-digit numeric cash-out password twice and submits it with the verification
 * code received from the previous step. Two text watchers keep trimmed copies of both fields in
 * mNewStr and mAgainStr, and they switch the next button to the checked look only when both are
 * six characters. On next, checkCode validates the fields; both copies are then MD5-hashed and
 * sent with the code to the presenter, and success opens the success screen. The eye checkboxes
 * toggle whether each field's digits are masked.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.api.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.hjq.toast.ToastUtils;

/**
 * description: 新密码
 */
public class NewPasswordActivity extends BasePresenterActivity<MvpCoins.CashOutChangePwPresenter>
    implements MvpCoins.ICashOutChangePwView {
  AppCompatTextView tvCashOutPwTitle;
  AppCompatEditText mEtCashOutNewPw;
  AppCompatEditText mCeCashOutPwAgain;
  AppCompatButton btnCashOutPwNext;

  AppCompatCheckBox ivCashOutPwEye;
  AppCompatCheckBox ivCashOutAgainPwEye;

  /**
   * Trimmed text of the first field, updated on every edit; onClick hashes this copy rather than
   * rereading the field.
   */
  private String mNewStr;
  /**
   * Same for the confirmation field; null until that field is first edited.
   */
  private String mAgainStr;
  /**
   * Verification code passed in by the previous screen. It may be null, which onClick turns into
   * an empty string.
   */
  private String mCode;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_new_password;
  }

  @Override
  protected MvpCoins.CashOutChangePwPresenter createPresenter() {
    return new MvpCoins.CashOutChangePwPresenter();
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    setFitSystem(true);
    setToolbar("找回密码");
    tvCashOutPwTitle.setText("新密码");

    // 从验证码进来，code 验证码
    mCode = getIntent().getStringExtra("code");
    mEtCashOutNewPw.addTextChangedListener(mNewTextWatcher);
    mCeCashOutPwAgain.addTextChangedListener(mAgainTextWatcher);

    // Number-password input gives a digits-only keyboard and masks the text from the start.
    mEtCashOutNewPw.setInputType(
        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    mCeCashOutPwAgain.setInputType(
        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

    // 设置监听密码输入状态改变
    ivCashOutPwEye.setOnCheckedChangeListener((compoundButton, b) -> onChangeVisibleStatus(mEtCashOutNewPw, ivCashOutPwEye));
    ivCashOutAgainPwEye.setOnCheckedChangeListener((compoundButton, b) -> onChangeVisibleStatus(mCeCashOutPwAgain, ivCashOutAgainPwEye));
  }

  // 改变密码显示隐藏状态
  public void onChangeVisibleStatus(EditText editText, AppCompatCheckBox eye) {
    // Only the exact reveal singleton counts as shown. Any other method, including the mask set by
    // the password input type, counts as hidden, so the first tap reveals the digits.
    if (editText.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      eye.setBackground(getResources().getDrawable(R.drawable.close_eye));
    } else {
      editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      eye.setBackground(getResources().getDrawable(R.drawable.look_eye));
    }
    // 每次改变密码显示的状态时，光标永远在最后
    editText.setSelection(editText.getText().toString().trim().length());
  }

  void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_cash_out_pw_next:
        if (checkCode()) {
          // Hashes the watcher copies; checkCode has just confirmed that the fields hold equal
          // six-character values.
          String newPw = MD5Utils.md5Decode32(mNewStr);
          String againPw = MD5Utils.md5Decode32(mAgainStr);
          presenter.changeCashOutPw(TextUtils.isEmpty(mCode) ? "" : mCode, //验证码
              newPw, againPw);

          LogUtils.e("NewPasswordActivity", "change cash out password");
        }
        break;
      default:
        break;
    }
  }

  private boolean checkCode() {
    String newPw = mEtCashOutNewPw.getText().toString().trim();
    String againPw = mCeCashOutPwAgain.getText().toString().trim();

    if (TextUtils.isEmpty(newPw)) {
      ToastUtils.show("请输入新密码");
      return false;
    } else if (TextUtils.isEmpty(againPw)) {
      ToastUtils.show("请再次输入新密码");
      return false;
    } else if (newPw.trim().length() != 6 || againPw.trim().length() != 6) {
      return false;
    } else if (newPw.trim().length() == 6 && againPw.trim().length() == 6) {
      if (!newPw.equals(againPw)) {
        onShowError();
        return false;
      }
    }
    return true;
  }

  @Override public void onChangePwSuccess(NetBean<Object> bean) {
    ToastUtils.show(bean.getMsg());
    RouterUtils.openCashOutChangePasswordSuccess();
  }

  @Override public void onChangePwFailure(String msg, int code) {
    ToastUtils.show(msg);
  }

  // 监听输入框变化，改变状态
  private TextWatcher mNewTextWatcher = new TextWatcher() {
    // Before an edit of non-empty text, the button drops to the unchecked look; afterTextChanged
    // restores it only if both copies are six characters. This watcher never disables the button
    // and changes only its drawable.
    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      if (!TextUtils.isEmpty(charSequence.toString())) {
        btnCashOutPwNext.setBackgroundDrawable(
            getResources().getDrawable(R.drawable.cash_out_uncheck_button));
      }
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override public void afterTextChanged(Editable editable) {
      // Stored before the check, so onClick always sees the latest trimmed text even when the
      // button keeps the unchecked look.
      mNewStr = editable.toString().trim();
      if (!TextUtils.isEmpty(mNewStr) && !TextUtils.isEmpty(mAgainStr)) {
        if (mNewStr.trim().length() == 6 && mAgainStr.trim().length() == 6) {
          btnCashOutPwNext.setBackgroundDrawable(
              getResources().getDrawable(R.drawable.cash_out_check_button));
        }
      }
    }
  };

  private TextWatcher mAgainTextWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      if (!TextUtils.isEmpty(charSequence.toString())) {
        btnCashOutPwNext.setBackgroundDrawable(
            getResources().getDrawable(R.drawable.cash_out_uncheck_button));
      }
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override public void afterTextChanged(Editable editable) {
      // mNewStr may still be null if the first field was never edited; TextUtils.isEmpty treats
      // null as empty, so the length check is skipped.
      mAgainStr = editable.toString().trim();
      if (!TextUtils.isEmpty(mAgainStr) && !TextUtils.isEmpty(mNewStr)) {
        if (mAgainStr.trim().length() == 6 && mNewStr.trim().length() == 6) {
          btnCashOutPwNext.setBackgroundDrawable(
              getResources().getDrawable(R.drawable.cash_out_check_button));
        }
      }
    }
  };

  @Override public void onMessageEvent(MessageEvent message) {
    super.onMessageEvent(message);
    if (message.equals("cash_out_change_pw_success")) {
      finish();
    }
  }

  @SuppressLint("SetTextI18n")
  private void onShowError() {
    // Each call inflates a new error overlay and adds it to the window on top of the current
    // content.
    View coursesView =
        LayoutInflater.from(this).inflate(R.layout.cash_out_find_pw_error_dialog, null);
    RelativeLayout mRlCashOutErrorContainer =
        coursesView.findViewById(R.id.rl_cash_out_error_container);
    AppCompatImageView mIvCashOutErrorClose =
        coursesView.findViewById(R.id.iv_cash_out_error_close);
    mIvCashOutErrorClose.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_close_w));

    AppCompatTextView mTvCashOutErrorTips =
        coursesView.findViewById(R.id.tv_cash_out_error_tips);

    mTvCashOutErrorTips.setText("两次填写的密码不一致");
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    // Match-parent params make the overlay cover the whole window.
    getWindow().addContentView(coursesView, layoutParams);

    // The close icon hides the overlay's container instead of removing the inflated view.
    mIvCashOutErrorClose.setOnClickListener(view -> mRlCashOutErrorContainer.setVisibility(View.GONE));
  }
}
