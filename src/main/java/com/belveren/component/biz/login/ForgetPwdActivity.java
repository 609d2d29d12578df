/*
 * Resets the password with an SMS code. A valid new password field is an extra condition for
 * submitting, and the new password is sent with the phone and code. When onSuccess is called, a
 * toast is shown and the page closes.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.module_base.utils.LoginUtils;
import com.hjq.toast.ToastUtils;

/**
 * 忘记密码: a new login password set with an SMS code; back to the login page afterwards.
 */
public class ForgetPwdActivity extends BaseCodeActivity {

    private EditText mEtPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setToolbar("忘记密码");
        // The extra field is looked up after super has set up the shared form.
        mEtPwd = findViewById(R.id.et_code_pwd);
    }

    @Override
    protected int getScene() {
        return LoginPresenter.SCENE_FORGET_PWD;
    }

    @Override
    protected boolean checkMore() {
        // Submitting also requires the new password to pass LoginUtils' check.
        return LoginUtils.checkPwdOk(mEtPwd);
    }

    @Override
    protected void onSubmit(String phone, String code) {
        presenter.forgetPwd(phone, code, mEtPwd.getText().toString().trim());
    }

    @Override
    public void onSuccess() {
        // Called by the presenter once the reset succeeds.
        ToastUtils.show("密码已重置，请登录");
        finish();
    }
}
