/*
 * Collects the phone number for the cash-out password recovery flow, shows it grouped as 3-4-4
 * digits while it is typed, and enables the next button only when all 11 digits are present.
 * PhoneActivity_ViewBinding fills the view fields and routes clicks on the next button to onClick.
 * On click, the spaces are stripped and the digits are compared with User.getPhone(). Only a match
 * opens the code-input screen with that number, and a matching event later closes this screen.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.LogUtils;
import com.belveren.module_base.wegit.ClearEditText;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

/**
 * 输入手机号
 */
public class PhoneActivity extends BaseActivity {


    AppCompatTextView tvCashOutFindTitle;
    ClearEditText mCetCashOutFindPhone;
    //点击下一步
    AppCompatButton btnCashOutNext;

    AppCompatEditText etCashOutCode;
    //点击验证码
    CountDownButton cdbCashOutCode;
    AppCompatTextView mTvCashOutCodeTips;

    /**
     * Digits of the entered number without spaces, set by checkCode and passed on to the
     * code-input screen.
     */
    private String mMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_code;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("找回密码");

        // Only the phone field is used here, so the countdown button is hidden and the title is
        // set for the phone number.
        mCetCashOutFindPhone.setVisibility(View.VISIBLE);
        mCetCashOutFindPhone.addTextChangedListener(mTextWatcher);
        cdbCashOutCode.setVisibility(View.GONE);
        tvCashOutFindTitle.setText("手机号码");

    }

    void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_cash_out_next) {         //点击下一步
            // Navigation happens only when checkCode finds the digits equal to the user's stored
            // phone.
            if (checkCode()) {
                RouterUtils.openCashOutInputCode(mMobile);
            }
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Any edit of non-empty text first restores the unchecked background, and
            // afterTextChanged switches it back once the number is complete.
            if (!TextUtils.isEmpty(s.toString())) {
                btnCashOutNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_uncheck_button));
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String str = s.toString();
            int length = s.length();

            int selectionStart = mCetCashOutFindPhone.getSelectionStart();

            // Records whether the cursor was at the end, so that after reformatting it can go back
            // to the end or to its old index.
            boolean isLast = selectionStart == length;

            // Between 4 and 8 characters the text should read as three digits, a space, then the
            // rest, so typing "1381" is rewritten to "138 1". The rewritten text already has its
            // space at index 3, so when setText re-enters this watcher the condition does not
            // match again.
            if (length >= 4 && length <= 8 && (!str.contains(" ") || str.indexOf(" ") != 3)) {

                String format = mCetCashOutFindPhone.getText().toString().trim().replace(" ", "");
                int length1 = format.length();
                String s1 = format.substring(0, 3);
                String s2 = format.substring(3, length1);
                format = s1 + " " + s2;
                mCetCashOutFindPhone.setText(format);
                if (isLast) {
                    mCetCashOutFindPhone.setSelection(format.length());
                } else {
                    mCetCashOutFindPhone.setSelection(selectionStart);
                }

            } else if (length >= 9 && (str.indexOf(" ") != 3 || str.lastIndexOf(" ") != 8)) {
                String format1 = mCetCashOutFindPhone.getText().toString().trim().replace(" ", "");
                int length1 = format1.length();
                String s1 = format1.substring(0, 3);
                String s2 = format1.substring(3, 7);
                String s3 = format1.substring(7, length1);
                format1 = s1 + " " + s2 + " " + s3;
                mCetCashOutFindPhone.setText(format1);
                // More than 13 characters means more than 11 digits, and in that case the cursor
                // is kept one place before the end.
                if (format1.length() > 13) {
                    mCetCashOutFindPhone.setSelection(format1.length() - 1);
                    return;
                }
                if (isLast) {
                    mCetCashOutFindPhone.setSelection(format1.length());
                } else {
                    mCetCashOutFindPhone.setSelection(selectionStart);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String valueOf = s.toString();
            // 13 characters is 11 digits plus two spaces, as in "138 1234 5678", and it is the
            // only length that enables the next button.
            if (!TextUtils.isEmpty(valueOf) && valueOf.trim().length() == 13) {
                btnCashOutNext.setEnabled(true);
                btnCashOutNext.setBackgroundDrawable(getResources().getDrawable(R.drawable.cash_out_check_button));
            } else {
                btnCashOutNext.setEnabled(false);
            }
        }
    };

    /**
     * 检查输入的手机号是否与当前用户的手机号一致
     *
     * @return
     */
    private boolean checkCode() {
        // The spaces added by the formatter are removed before the comparison.
        mMobile = mCetCashOutFindPhone.getText().toString().trim().replace(" ", "");
        LogUtils.e("mMobile", mMobile);
        boolean b = false;
        if (mMobile.isEmpty()) {
            ToastUtils.show("手机号码为空");
        } else {
            // A mismatch shows the tips view and keeps the user on this screen, while a match
            // hides the tips again.
            if (mMobile.equals(User.getPhone())) {
                mTvCashOutCodeTips.setVisibility(View.INVISIBLE);
                b = true;
            } else {
                mTvCashOutCodeTips.setVisibility(View.VISIBLE);
            }
        }
        return b;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        // Closes this screen when the event equals the password-change success key.
        if (event.equals("cash_out_change_pw_success")) {
            finish();
        }
    }
}
