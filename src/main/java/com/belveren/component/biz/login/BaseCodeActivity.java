/*
 * Shared phone and SMS-code form, in which the subclass picks the code scene and what submitting
 * does. The send button checks the phone, then asks the presenter for a code; its countdown starts
 * only when validateCodeSucceed comes back. Submit checks the phone, the code and the subclass's
 * checkMore in that order, and then calls onSubmit with the cleaned values. The page closes on a
 * login-success event.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.widget.EditText;

import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.R;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

/**
 * Phone + SMS code form shared by quick login, register, forget password and bind phone: the
 * layout holds et_code_phone, cd_code_send, et_code_code and tv_code_submit.
 */
public abstract class BaseCodeActivity extends BasePresenterActivity<LoginPresenter> implements LoginPresenter.LoginView {

    protected EditText mEtPhone;
    protected EditText mEtCode;
    /**
     * Its countdown starts in validateCodeSucceed, not when it is tapped.
     */
    private CountDownButton mCdBtn;

    /*验证码场景*/
    protected abstract int getScene();

    /*the fields are checked; phone and code are trimmed*/
    protected abstract void onSubmit(String phone, String code);

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        mEtPhone = findViewById(R.id.et_code_phone);
        mEtCode = findViewById(R.id.et_code_code);
        mCdBtn = findViewById(R.id.cd_code_send);
        mCdBtn.setOnClickListener(v -> {
            if (LoginUtils.checkPhoneOk(mEtPhone)) {
                // The same space-free phone is used for sending and for submitting.
                presenter.sendCode(getPhone(), getScene());
            }
        });
        findViewById(R.id.tv_code_submit).setOnClickListener(v -> {
            // The checks run left to right and stop at the first failure, so checkMore runs only
            // once phone and code are valid.
            if (LoginUtils.checkPhoneOk(mEtPhone) && LoginUtils.checkCodeOk(mEtCode) && checkMore()) {
                onSubmit(getPhone(), mEtCode.getText().toString().trim());
            }
        });
    }

    /*further field checks of the subclass*/
    protected boolean checkMore() {
        return true;
    }

    private String getPhone() {
        // For example, "12 34" becomes "1234".
        return mEtPhone.getText().toString().replace(" ", "").trim();
    }

    @Override
    public void validateCodeSucceed() {
        // Runs once the presenter reports that the code was sent; a failed send never starts the
        // countdown.
        ToastUtils.show("发送成功！");
        mCdBtn.startCountDown();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.equals("login_success")) {
            finish();
        }
    }
}
