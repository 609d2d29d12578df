/*
 * Shows a dialog where the user types a cash-out password into a code-entry view. When entry
 * completes, the input is hashed with MD5Utils.md5Decode32, stored, and passed to the presenter's
 * getCashOutStatus. The presenter must be supplied through setCashOutPresenter before the code is
 * completed, because the completion callback calls it directly. Views are bound with ButterKnife
 * in onCreateView and released in onDestroyView. onClick either opens the forgot-password route or
 * closes the dialog.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.component.biz.mine.coins.verify.dialog.BaseVerifyDialog;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.jyn.vcview.VerificationCodeView;

public class CashOutPasswordDialog extends BaseVerifyDialog {
    /**
     * These package-private fields are filled by CashOutPasswordDialog_ViewBinding through
     * ButterKnife.bind and set back to null by unbind.
     */
    AppCompatTextView tvCashOutPasswordDismiss;
    AppCompatTextView tvCashOutForgetPw;
    AppCompatTextView tvCashOutPasswordTips;
    VerificationCodeView mVcdCashOut;
    Unbinder unbinder;
    private MvpCoins.CashOutPresenter mCashOutPresenter;
    private String mCashOutPassword;

    public CashOutPasswordDialog() {

    }

    @Override
    public Object setLayout() {
        return R.layout.cash_out_password_dialog;
    }

    /**
     * if u have view hosting, u must deal with {@link View} here<p>
     * if u don't, you can simply ignore this method
     */
    @Override
    public void onBindView(View rootView) {
        // Only onComplete does any work. onTextChange is empty, so partial input triggers nothing.
        mVcdCashOut.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                // Only the hash is stored and sent; the typed digits are never kept in a field.
                String s = MD5Utils.md5Decode32(content);
                mCashOutPassword = s;

                mCashOutPresenter.getCashOutStatus(s);
                LogUtils.e("CashOutPasswordDialog", "password entered");
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has produced the view, and keeps the Unbinder so
        // onDestroyView can release the fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Reached from the binding's click listeners. Clicks on the code view also arrive here but
     * match neither id, so they are ignored.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cash_out_forget_pw) {
            //忘记密码
            RouterUtils.openCashOutInputMobile();
        } else if (id == R.id.tv_cash_out_password_dismiss) {
            //  退出弹窗
            if (getDialog() != null && getDialog().isShowing()) {
                // The isShowing check means a click on a dialog that is not showing does nothing.
                dismiss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onCreateView, so this relies on that method having run.
        unbinder.unbind();
    }

    /*
     * 设置CashOutPresenter
     * */
    public CashOutPasswordDialog setCashOutPresenter(MvpCoins.CashOutPresenter cashOutPresenter) {
        // Returns this so the presenter can be set in a chain before the dialog is shown.
        mCashOutPresenter = cashOutPresenter;
        return this;
    }

    public String getCashOutPassword() {
        // Null until a code is completed. After that it holds the MD5 hash, not the digits the
        // user entered.
        return mCashOutPassword;
    }

    public AppCompatTextView getTvCashOutPasswordTips() {
        // The returned view becomes null after onDestroyView, because unbind clears the field.
        return tvCashOutPasswordTips;
    }
}
