/*
 * The intent extras are read once in initViews and kept in fields, so the first send, the resend
 * button and the confirm button all use the same number and scene. The count-down starts only in
 * validateCodeSucceed, after the server has accepted a send, not on the tap itself. Closing after
 * a login comes from the "login_success" event, not from onSuccess, which LoginCallback never
 * calls.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

/**
 * 验证码: sends a code for "scene" to "phone" on opening; in the login scene the entered code logs
 * the user in, in other scenes the page closes once a code has been entered.
 */
public class SendCodeActivity extends BasePresenterActivity<LoginPresenter> implements LoginPresenter.LoginView {

    private EditText mEtCode;
    private CountDownButton mCdBtn;
    private String mPhone;
    private int mScene;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_code;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("输入验证码");
        setFitSystem(true);
        mPhone = getIntent().getStringExtra("phone");
        // Without a "scene" extra the page falls back to SCENE_LOGIN and behaves as the login
        // case.
        mScene = getIntent().getIntExtra("scene", LoginPresenter.SCENE_LOGIN);
        mEtCode = findViewById(R.id.et_send_code);
        mCdBtn = findViewById(R.id.cd_send_code);
        ((TextView) findViewById(R.id.tv_send_code_phone)).setText("验证码已发送至 " + mPhone);
        // A resend uses the same phone and scene as the send made on opening.
        mCdBtn.setOnClickListener(v -> presenter.sendCode(mPhone, mScene));
        findViewById(R.id.tv_send_code_ok).setOnClickListener(v -> {
            if (!LoginUtils.checkCodeOk(mEtCode)) {
                return;
            }
            // Only the login scene sends a request here; every other scene just closes the page
            // once the code passes the check.
            if (mScene == LoginPresenter.SCENE_LOGIN) {
                presenter.loginByCode(mPhone, mEtCode.getText().toString().trim());
            } else {
                finish();
            }
        });
        // The first send comes last in setup, after mCdBtn is found, because the success callback
        // starts its count-down.
        presenter.sendCode(mPhone, mScene);
    }

    @Override
    public void validateCodeSucceed() {
        ToastUtils.show("发送成功！");
        // Because this runs only after the server accepted the send, a send that fails leaves the
        // button as it was.
        mCdBtn.startCountDown();
    }

    /**
     * LoginView requires this method, but only forgetPwd calls it, and this page never sends that
     * request.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // LoginCallback posts this after every successful login, so this is how the page closes
        // after loginByCode.
        if (event.equals("login_success")) {
            finish();
        }
    }
}
