/*
 * Runs the phone step of real-name verification: the user requests a code for the phone number
 * stored on User, types it in and submits it for checking. Tapping the code button sends the
 * number through presenter.verifyUserInfo, and onVerifySuccess shows the server message and starts
 * the countdown. Submitting sends the trimmed code through presenter.checkCode. Success opens
 * bank-card verification with that code, and failure reveals the error label. The screen also
 * closes when a "verify_success" message arrives, which VerifyDisplayInfoActivity posts at the end
 * of the cash-out flow.
 */
package com.belveren.component.biz.mine.coins.verify;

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
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

public class VerifyPhoneActivity extends BasePresenterActivity<MvpCoins.VerifyUserInfoPresenter> implements MvpCoins.IVerifyUserInfoView {

    AppCompatTextView mTvRealNameMobile;

    AppCompatEditText mEtBindBankCode;

    CountDownButton mBtnVerifyCode;

    AppCompatButton mBtnVerifyRealNameAsSoon;
    AppCompatTextView mBtnVerifyCodeError;

    AppCompatTextView mTvVerifyMobile;


    /**
     * Both values are refreshed from the views on each click, not kept in sync while the user
     * types.
     */
    private String mMobile;
    private String mCode;

    @Override
    protected MvpCoins.VerifyUserInfoPresenter createPresenter() {
        return new MvpCoins.VerifyUserInfoPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar(getString(R.string.verify_real_name));
        mBtnVerifyCode.setEnabled(true);
        mBtnVerifyCode.setTextColor(getResources().getColor(R.color.color_eb4113));
        mTvRealNameMobile.setText(User.getPhone());
        mEtBindBankCode.addTextChangedListener(mTextWatcher);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_verify_code) {
            if (checkCode()) {
                mTvVerifyMobile.setText("验证码已发送至");
                // mMobile was just set by checkCode, so the request carries the number currently
                // shown on screen.
                presenter.verifyUserInfo("17", mMobile);
            }
        } else if (id == R.id.btn_verify_real_name_as_soon) {
            if (checkForm()) {
                presenter.checkCode(mCode);
            }
        }
    }

    @Override
    public void onVerifySuccess(NetBean<Object> data) {
        ToastUtils.show(data.getMsg());
        mBtnVerifyCode.startCountDown();
    }



    @Override
    public void onVerifyFailure(String msg) {

    }

    @Override
    public void onCheckSuccess(NetBean<Object> data) {
        // mCode holds the trimmed text that checkForm captured before the check was sent.
        RouterUtils.openSmallChangeVerifyBankCard(mCode);
    }

    @Override
    public void onCheckFailure(String msg) {
        // Only this method shows the label, and nothing on this screen hides it again.
        mBtnVerifyCodeError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.equals("verify_success")) {
            finish();
        }
    }

    // Enables the submit button only once at least 4 characters of the code are entered
    private TextWatcher mTextWatcher = new TextWatcher() {
        // Each edit disables the button first, and only afterTextChanged can re-enable it.
        // Deleting back below four characters therefore leaves it off: "1234" enables it, then
        // "123" disables it.
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            mBtnVerifyRealNameAsSoon.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
            mBtnVerifyRealNameAsSoon.setEnabled(false);

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The length check counts untrimmed text, so four spaces also enable the button;
            // checkForm then trims them and rejects the empty code.
            String money = editable.toString();
            if (TextUtils.isEmpty(money) || money.length() < 4) {
                return;
            }
            mBtnVerifyRealNameAsSoon.setEnabled(true);
            mBtnVerifyRealNameAsSoon.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_check_button));

        }
    };

    private boolean checkForm() {
        mCode = mEtBindBankCode.getText().toString().trim();
        // Called only to refresh mMobile; its result is ignored, so only an empty code blocks
        // submission here.
        checkCode();
        if (TextUtils.isEmpty(mCode)) {
            ToastUtils.show("验证码为空");
            return false;
        }
        return true;
    }

    private boolean checkCode() {
        // Reads the number from the label that initViews filled from User.getPhone().
        mMobile = mTvRealNameMobile.getText().toString();

        if (TextUtils.isEmpty(mMobile)) {
            ToastUtils.show("手机号码为空");
            return false;
        }

        return true;
    }

}
