/*
 * Lets the signed-in user set a new login password after confirming an SMS code sent to their
 * stored phone number. The bound views come from the matching ViewBinding. initViews masks the
 * phone and adds two text watchers that enable the submit view, and onViewClicked sends either a
 * code request or the new password to the presenter. The presenter answers through
 * validateCodeSucceed, which starts the button's countdown, and onSuccess, which leaves the
 * screen.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

/**
 * 修改登录密码
 */
public class SetLoginPawdActivity extends BasePresenterActivity<MvpContract.SetLoginPawdPresenter> implements MvpContract.SetLoginPawdView {

    TextView tvPhone;
    EditText editCode;
    EditText edtPass;
    CountDownButton tvCode;
    TextView tvReplacePhoen;

    @Override
    protected MvpContract.SetLoginPawdPresenter createPresenter() {
        return new MvpContract.SetLoginPawdPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("");
        setFitSystem(true);
        tvCode.setEnabled(true);
        tvCode.setEnableCountDown(true);
        tvCode.setEnabled(true);
        String s = User.getPhone();
        // Keeps the first three and last four characters, so 12345678901 shows as 123****8901; a
        // phone shorter than four characters makes substring throw.
        String string = s.substring(0, 3) + "****" + s.substring(s.length() - 4, s.length());
        tvPhone.setText(string);
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only for a four-character code together with a trimmed
                // password of 6 to 18 characters; both watchers recompute this, so editing either
                // field updates it.
                tvReplacePhoen.setEnabled(s.length() == 4 && edtPass.getText().toString().trim().length() > 5 &&
                        edtPass.getText().toString().trim().length() < 19);
            }
        });
        edtPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here the password length is taken untrimmed, and the code field is judged by
                // LoginUtils.checkCode.
                tvReplacePhoen.setEnabled(s.length() > 5 && s.length() < 19 && LoginUtils.checkCode(editCode));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_login_pawd;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_btn:
                // Requests a code for the stored phone with type 2; the countdown does not start
                // here, only once validateCodeSucceed is called.
                presenter.sendCode(User.getPhone(), 2);
                break;
            case R.id.tv_replace_phone:
                // The password is validated before the code, and either failure returns without
                // calling the presenter.
                if (!LoginUtils.checkPwdOk(edtPass)) return;
                if (!LoginUtils.checkCode(editCode)) return;
                presenter.setUserLoginPass(editCode.getText().toString().trim(), edtPass.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onSuccess() {
        onBackClick();
    }

    @Override
    public void validateCodeSucceed() {
        ToastUtils.show("发送成功！");
        tvCode.startCountDown();
    }
}
