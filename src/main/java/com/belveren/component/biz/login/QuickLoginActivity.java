/*
 * Supplies BaseCodeActivity with this page's layout, title, code scene and submit step; the phone
 * and code it collects go to LoginPresenter.loginByCode, whose shared callback posts
 * "login_success".
 */
package com.belveren.component.biz.login;

import android.os.Bundle;

import com.belveren.component.R;

/**
 * 快速登录: phone and SMS code on one page.
 */
public class QuickLoginActivity extends BaseCodeActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setToolbar("快速登录");
    }

    @Override
    protected int getScene() {
        return LoginPresenter.SCENE_LOGIN;
    }

    @Override
    protected void onSubmit(String phone, String code) {
        presenter.loginByCode(phone, code);
    }
}
