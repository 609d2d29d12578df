/*
 * Binds a phone number, using an SMS code, to the third-party account passed in the intent;
 * onSubmit sends the account ids, name and avatar from that bean together with the phone and code.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;

import com.belveren.component.R;
import com.belveren.module_base.bean.ThirdLoginResultBean;

/**
 * 绑定手机号: binds a phone to the WeChat account in "bean" (from WeiXinLogin); the binding logs
 * the user in.
 */
public class BindPhoneActivity extends BaseCodeActivity {

    private ThirdLoginResultBean mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // super runs first, so the shared fields and click handlers exist before the page
        // continues.
        super.initViews(savedInstanceState);
        setToolbar("绑定手机号");
        mBean = (ThirdLoginResultBean) getIntent().getSerializableExtra("bean");
        // With no account to bind, the page closes.
        if (mBean == null) {
            finish();
        }
    }

    @Override
    protected int getScene() {
        return LoginPresenter.SCENE_BIND_PHONE;
    }

    @Override
    protected void onSubmit(String phone, String code) {
        // Every value besides phone and code comes from the bean read in initViews.
        presenter.bindPhone(mBean.getOpenid(), mBean.getUnionid(), phone, code, mBean.getUsername(), mBean.getHeader());
    }
}
