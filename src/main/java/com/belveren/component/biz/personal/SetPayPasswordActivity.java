/*
 * Lets the signed-in user set or change the payment password after confirming an SMS code sent to
 * their stored phone. initViews masks the phone and adds watchers that enable the submit view.
 * onViewClicked sends either a code request with type 3, or the code and the new password, to the
 * presenter. The presenter reports back through validateCodeSucceed, which starts the countdown,
 * and onSuccess, which closes the screen.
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
 * 设置/修改支付密码
 */
public class SetPayPasswordActivity extends BasePresenterActivity<MvpContract.SetPayPasswordPresenter> implements MvpContract.SetPayPasswordView {

    TextView tvPhone;
    EditText editCode;
    EditText edtPass;
    CountDownButton tvCode;
    TextView tvReplacePhoen;

    @Override
    protected MvpContract.SetPayPasswordPresenter createPresenter() {
        return new MvpContract.SetPayPasswordPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("");
        setFitSystem(true);
        tvCode.setEnabled(true);
        String s = User.getPhone();
        // Shows the first three and last four characters, so 12345678901 becomes 123****8901;
        // fewer than four characters make substring throw.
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
                // Unlike the login password, the payment password must be exactly six trimmed
                // characters, next to a four-character code, for submit to be enabled.
                tvReplacePhoen.setEnabled(s.length() == 4 && edtPass.getText().toString().trim().length() == 6);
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
                // The typed length is used untrimmed here, and the code field is judged by
                // LoginUtils.checkCode.
                tvReplacePhoen.setEnabled(s.length() == 6 && LoginUtils.checkCode(editCode));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_password;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_btn:
                presenter.sendCode(User.getPhone(), 3);
                break;
            case R.id.tv_replace_phone:
                // Payment-password rules come from checkPayPwdOk; a failed password or code check
                // returns before the presenter is called.
                if (!LoginUtils.checkPayPwdOk(edtPass)) return;
                if (!LoginUtils.checkCode(editCode)) return;
                presenter.setUserPass(editCode.getText().toString().trim(), edtPass.getText().toString().trim());
                break;
        }
    }


    @Override
    public void onSuccess() {
        onBackClick();
    }

    @Override
    public void validateCodeSucceed() {
        // The countdown starts only after the presenter confirms the code was sent, so a failed
        // request leaves the button usable.
        ToastUtils.show("发送成功！");
        tvCode.startCountDown();
    }
}
