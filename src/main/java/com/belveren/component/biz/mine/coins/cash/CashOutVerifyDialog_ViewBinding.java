/*
 * Binds five views of the verification dialog into its fields and routes clicks on the dismiss
 * text and the countdown retry button to the dialog's onClick. The code input, the
 * tv_cash_out_retry button and the send-code text are bound as fields only, with no listener. The
 * two clicked views are kept here so unbind can detach their listeners after the dialog's fields
 * are cleared. unbind throws if called a second time.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;
import com.kenny.separatededittext.SeparatedEditText;

public class CashOutVerifyDialog_ViewBinding implements Unbinder {
    private CashOutVerifyDialog target;

    /**
     * Stored only so unbind can remove the listeners attached below.
     */
    private View view2131297266;
    private View view2131296338;

    public CashOutVerifyDialog_ViewBinding(final CashOutVerifyDialog target, View source) {
        this.target = target;

        View view;
        target.mSeparatedEditText = Utils.findRequiredViewAsType(source, R.id.vet_cash_out, "field 'mSeparatedEditText'", SeparatedEditText.class);
        // Bound without a listener; clicks on this button never reach the dialog's onClick.
        target.mTvCashOutRetry = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_retry, "field 'mTvCashOutRetry'", AppCompatButton.class);
        view = Utils.findRequiredView(source, R.id.tv_cash_out_dismiss, "field 'tvCashOutDismiss' and method 'onClick'");
        target.tvCashOutDismiss = Utils.castView(view, R.id.tv_cash_out_dismiss, "field 'tvCashOutDismiss'", AppCompatTextView.class);
        view2131297266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view under btn_cash_out_retry must be a CountDownButton, otherwise castView throws.
        view = Utils.findRequiredView(source, R.id.btn_cash_out_retry, "field 'mBtnCashOutRetry' and method 'onClick'");
        target.mBtnCashOutRetry = Utils.castView(view, R.id.btn_cash_out_retry, "field 'mBtnCashOutRetry'", CountDownButton.class);
        view2131296338 = view;
        // The debounced listener limits a burst of taps to one onClick call, and so to one new
        // code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtCashOutSendCode = Utils.findRequiredViewAsType(source, R.id.et_cash_out_send_code, "field 'mEtCashOutSendCode'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        CashOutVerifyDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, any further unbind call fails at the check above.
        this.target = null;

        target.mSeparatedEditText = null;
        target.mTvCashOutRetry = null;
        target.tvCashOutDismiss = null;
        target.mBtnCashOutRetry = null;
        target.mEtCashOutSendCode = null;

        // Uses the stored views, because the dialog's fields were nulled just above.
        view2131297266.setOnClickListener(null);
        view2131297266 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
    }
}
