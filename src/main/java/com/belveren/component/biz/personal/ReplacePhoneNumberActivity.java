/*
 * Changes the account's phone number in two steps. First a code sent to the current number, shown
 * masked, is checked through verifyOldMobile. onVerifyOldMobileSuccess then swaps the old-number
 * section for the new-number section. There a code is sent to the new number, and changeMobile
 * submits the new number, its code, the current number and the old code entered in step one. Text
 * watchers format the new number as 3-4-4 with spaces and enable buttons only when the inputs
 * reach the required lengths.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

/**
 * @说明 重新绑定手机号
 */
public class ReplacePhoneNumberActivity extends BasePresenterActivity<MvpContract.ReplacePhoneNumberPresenter>
        implements MvpContract.ReplacePhoneNumberView, MvpContract.ValidateCodeSucceed {

    CountDownButton tvCode;
    EditText editPhone;
    TextView next;
    EditText etCode;
    CountDownButton mOldMobileCd;
    EditText mOldMobileCodeEt;
    TextView mOldMobileNextTv;
    TextView tvOldMobile;
    LinearLayout mVerifyNewMobileLl;
    LinearLayout mVerifyOldMobileLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone_number;
    }

    @Override
    protected MvpContract.ReplacePhoneNumberPresenter createPresenter() {
        return new MvpContract.ReplacePhoneNumberPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setToolbar("验证手机号");
        setFitSystem(true);
        // Masks the middle, e.g. 13812345678 shows as 138****5678; the stored phone needs at least
        // 7 characters or substring throws.
        tvOldMobile.setText("当前手机号码："+
                String.format("%s****%s", User.getPhone().substring(0, 3),
                        User.getPhone().substring(User.getPhone().length() - 4)));
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count 1 means one character was typed: at length 4, "1381" becomes "138 1" with
                // the cursor at 5; at length 9, "138 12345" becomes "138 1234 5" with the cursor
                // at 10.
                if (count == 1) {
                    //限制手机号的输入格式
                    if (s.length() == 4) {
                        // setText calls this watcher again with count equal to the whole new
                        // length, so neither branch fires on that call.
                        editPhone.setText(s.subSequence(0, s.length() - 1) + " " + s.subSequence(s.length() - 1, s.length()));
                        editPhone.setSelection(5);
                    }
                    if (s.length() == 9) {
                        editPhone.setText(s.subSequence(0, s.length() - 1) + " " + s.subSequence(s.length() - 1, s.length()));
                        editPhone.setSelection(10);
                    }
                } else if (count == 0) {
                    // On deletion, a trailing space is dropped too: "138 1" minus one character is
                    // "138 ", cut to "138" with the cursor at 3; "138 1234 " becomes "138 1234"
                    // with the cursor at 8.
                    if (s.length() == 4) {
                        editPhone.setText(s.subSequence(0, s.length() - 1));
                        editPhone.setSelection(3);
                    }
                    if (s.length() == 9) {
                        editPhone.setText(s.subSequence(0, s.length() - 1));
                        editPhone.setSelection(8);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 13 characters is 11 digits plus the two inserted spaces.
                tvCode.setEnabled(s.length() == 13);
                next.setEnabled(s.length() == 13 && LoginUtils.checkCode(etCode));
            }
        });

        etCode.addTextChangedListener(getTextWatcher(1));

        mOldMobileCodeEt.addTextChangedListener(getTextWatcher(0));
    }

    /**
     * type 1 watches the new-number code and also needs a valid phone; type 0 watches the
     * old-number code; both need exactly 4 characters.
     */
    private TextWatcher getTextWatcher(int type) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (type == 1) {
                    next.setEnabled(s.length() == 4 && LoginUtils.checkPhoneOk(editPhone));
                } else if (type == 0) {
                    mOldMobileNextTv.setEnabled(s.length() == 4);
                }

            }
        };
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_old_mobile: {
                // The old-number step always uses the stored phone and type 19, never the typed
                // input.
                presenter.sendCode(User.getPhone(), 19);
                break;
            }
            case R.id.tv_old_mobile_next: {
                presenter.verifyOldMobile(User.getPhone(), mOldMobileCodeEt.getText().toString().trim(), 19);
                break;
            }
            case R.id.cd_btn:
                if (LoginUtils.checkPhoneOk(editPhone)) {
                    // Spaces are removed so the presenter receives only the digits.
                    String phone = editPhone.getText().toString().replace(" ", "");
                    presenter.sendCode(phone, 4);
                }
                break;
            case R.id.tv_replace_phone:
                if (LoginUtils.checkPhoneOk(editPhone)
                        && LoginUtils.checkCodeOk(etCode)) {
                    String phone = editPhone.getText().toString().replace(" ", "");
                    // The old-number code typed in step one is sent with the new number and its
                    // code; type 4 matches the one used when sending the new code.
                    presenter.changeMobile(etCode.getText().toString().trim(), phone,
                            4, User.getPhone(),
                            mOldMobileCodeEt.getText().toString().trim());
                }

                break;
        }
    }


    @Override
    public void validateCodeSucceed() {
        ToastUtils.show("发送成功！");
        // The visible section decides which countdown starts: while the new-number section is
        // hidden, the code was sent to the old number.
        if (mVerifyNewMobileLl.getVisibility() == View.GONE) {
            mOldMobileCd.startCountDown();
        } else {
            tvCode.startCountDown();
        }
    }

    @Override
    public void onVerifyOldMobileSuccess() {
        mVerifyOldMobileLl.setVisibility(View.GONE);
        mVerifyNewMobileLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerifyNewMobileSuccess() {
        // After the change succeeds, the binding-success screen is opened with 0 and this screen
        // closes.
        RouterUtils.openBindingSuccess(0);
        onBackClick();
    }

}
