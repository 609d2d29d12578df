/*
 * Builds on the shared code page with a password field and an invite field. The base page collects
 * the phone and code, checkMore adds the password check, and onSubmit sends everything to
 * LoginPresenter.register, whose shared callback stores the new user as logged in.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.module_base.utils.LoginUtils;

/**
 * 注册: phone, SMS code, password and an optional invite code; a registration logs the user in.
 */
public class RegisterActivity extends BaseCodeActivity {

    private EditText mEtPwd;
    private EditText mEtInvite;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setToolbar("注册");
        mEtPwd = findViewById(R.id.et_code_pwd);
        mEtInvite = findViewById(R.id.et_register_invite);
    }

    @Override
    protected int getScene() {
        return LoginPresenter.SCENE_REGISTER;
    }

    @Override
    protected boolean checkMore() {
        // Only the password is validated here; the invite code is optional and has no check.
        return LoginUtils.checkPwdOk(mEtPwd);
    }

    @Override
    protected void onSubmit(String phone, String code) {
        String invite = mEtInvite.getText().toString().trim();
        // A blank invite is sent as null rather than as empty text; for example, "  " trims to ""
        // and goes out as null.
        presenter.register(phone, code, mEtPwd.getText().toString().trim(), invite.isEmpty() ? null : invite);
    }
}
