/*
 * Shows a dialog where the user enters a four-digit SMS code for a cash-out. As soon as exactly
 * four characters are present, the code is sent to the presenter's getCashOutData together with
 * the stored amount and bank id. The caller configures the dialog through the chained setters
 * (presenter, amount, bank id, password) before showing it. onCreateView binds the views and fills
 * a message with the user's phone. onBindView installs the text watcher, sets numeric masked input
 * and starts the retry countdown; the retry button restarts the countdown and asks the presenter
 * for a new code.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.biz.mine.coins.verify.dialog.BaseVerifyDialog;
import com.belveren.module_base.User;
import com.belveren.module_base.wegit.CountDownButton;
import com.kenny.separatededittext.SeparatedEditText;

public class CashOutVerifyDialog extends BaseVerifyDialog {
    /**
     * Package-private so CashOutVerifyDialog_ViewBinding can assign them during ButterKnife.bind.
     */
    SeparatedEditText mSeparatedEditText;
    AppCompatButton mTvCashOutRetry;
    AppCompatTextView tvCashOutDismiss;
    CountDownButton mBtnCashOutRetry;
    AppCompatEditText mEtCashOutSendCode;
    Unbinder unbinder;
    private MvpCoins.CashOutPresenter mCashOutPresenter;
    /**
     * Set through setCashOutCount, which stores the empty string for null input. It stays null if
     * that setter is never called.
     */
    private String mCashOutCount;
    private String mCashOutPassword;
    private String mBankId;

    public CashOutVerifyDialog() {

    }

    @Override
    public Object setLayout() {
        return R.layout.cash_out_code_dialog;
    }

    /**
     * if u have view hosting, u must deal with {@link View} here<p>
     * if u don't, you can simply ignore this method
     */
    @Override
    public void onBindView(View rootView) {
        // The watcher fires on every edit, but only a four-character value sends a request.
        mSeparatedEditText.addTextChangedListener(mTextWatcher);
        // The number class with the password variation gives a digit keyboard and masks the
        // entered characters.
        mSeparatedEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        //设置按钮可点击
        mBtnCashOutRetry.setEnabled(true);
        // The countdown starts as soon as the views are bound, before any retry click.
        mBtnCashOutRetry.startCountDown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // Runs after bind, so the field is already assigned. The message is built from
        // User.getPhone() each time the view is created.
        mEtCashOutSendCode.setText("已发送验证码到" + User.getPhone());
        return view;
    }

    void onClick(View view) {
        int id = view.getId();
        // Retry restarts the countdown locally, then calls onVerifyUserInfo with "15" and the
        // user's phone.
        if (id == R.id.btn_cash_out_retry) {
            //重试
            mBtnCashOutRetry.startCountDown();
            mCashOutPresenter.onVerifyUserInfo("15", User.getPhone());
        } else if (id == R.id.tv_cash_out_dismiss) {
            // Only dismisses when a dialog exists and is showing, so a stray click after closing
            // does nothing.
            if (getDialog() != null && getDialog().isShowing()) {
                dismiss();
                getDialog().dismiss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Created when the dialog object is constructed, so it already exists when onBindView attaches
     * it.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

        }

        @Override
        public void afterTextChanged(Editable p0) {
            String code = p0.toString();

            // Example: typing 1, 12 and 123 returns early; 1234 has length 4 and sends a request.
            // Deleting back to 123 returns early again, and typing a fourth digit sends another
            // request.
            if (TextUtils.isEmpty(code) || p0.length() != 4) {
                return;
            }

            // The amount and bank id come from the setters, so they must be set before the user
            // finishes typing.
            mCashOutPresenter.getCashOutData(mCashOutCount, mBankId, code);
            LogUtils.e("mTextWatcher"," count == [" + mCashOutCount + "]");
        }
    };

    /*
     * 设置CashOutPresenter
     * */
    public CashOutVerifyDialog setCashOutPresenter(MvpCoins.CashOutPresenter cashOutPresenter) {
        mCashOutPresenter = cashOutPresenter;
        return this;
    }

    /*
     * 设置提现数额
     * */
    public CashOutVerifyDialog setCashOutCount(String count) {
        // Example: null or "" becomes "", while "50" is stored unchanged.
        mCashOutCount = TextUtils.isEmpty(count) ? "" : count;
        return this;
    }

    /*
     * 设置提现密码
     * */

    public CashOutVerifyDialog setBankId(String bankId) {
        // Stored as given, with no empty check, unlike the amount.
        mBankId = bankId;
        return this;
    }

    public CashOutVerifyDialog setCashOutPassword(String cashOutPassword) {
        mCashOutPassword = cashOutPassword;
        return this;
    }

    /**
     * Returns the tv_cash_out_retry button, which is a different view from the CountDownButton
     * returned by getBtnCashOutRetry.
     */
    public AppCompatButton getTvCashOutRetry() {
        return mTvCashOutRetry;
    }

    public CountDownButton getBtnCashOutRetry() {
        return mBtnCashOutRetry;
    }
}
