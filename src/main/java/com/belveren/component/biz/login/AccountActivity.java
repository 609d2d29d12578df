/*
 * Logs in with phone and password, filling the fields from the preferences when "remember" was
 * checked last time. A tap on login validates both fields, stores or blanks the saved phone and
 * password according to the checkbox, and calls the presenter. The page closes when a
 * login-success event arrives; the code-related LoginView callbacks do nothing here.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.utils.PreferenceUtils;

/**
 * 账号密码登录, with "remember me" keeping the phone and password in the preferences.
 */
public class AccountActivity extends BasePresenterActivity<LoginPresenter> implements LoginPresenter.LoginView {

    private EditText mEtPhone;
    private EditText mEtPwd;
    private CheckBox mCbRemember;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("密码登录");
        setFitSystem(true);
        mEtPhone = findViewById(R.id.et_account_phone);
        mEtPwd = findViewById(R.id.et_account_pwd);
        mCbRemember = findViewById(R.id.cb_account_remember);
        // The saved phone and password are restored only while the remember flag is stored.
        if (PreferenceUtils.getRememberCheck()) {
            mCbRemember.setChecked(true);
            mEtPhone.setText(PreferenceUtils.getCellphone());
            mEtPwd.setText(PreferenceUtils.getPwd());
        }
        findViewById(R.id.tv_account_login).setOnClickListener(v -> {
            // Stops at the first failed check, before anything is saved.
            if (!LoginUtils.checkPhoneOk(mEtPhone) || !LoginUtils.checkPwdOk(mEtPwd)) {
                return;
            }
            // Spaces inside the phone number are removed, for example "12 34" becomes "1234".
            String phone = mEtPhone.getText().toString().replace(" ", "").trim();
            String pwd = mEtPwd.getText().toString().trim();
            boolean remember = mCbRemember.isChecked();
            PreferenceUtils.putRememberCheck(remember);
            // When remember is unchecked, both values are blanked, so the next visit starts with
            // empty fields.
            PreferenceUtils.putCellphone(remember ? phone : "");
            PreferenceUtils.putPwd(remember ? pwd : "");
            // Credentials are saved before the login call, whether or not the login succeeds.
            presenter.loginByPwd(phone, pwd);
        });
        findViewById(R.id.tv_account_forget_pwd).setOnClickListener(v -> RouterUtils.openForgetPwd());
    }

    @Override
    public void validateCodeSucceed() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The page closes only on this event.
        if (event.equals("login_success")) {
            finish();
        }
    }
}
