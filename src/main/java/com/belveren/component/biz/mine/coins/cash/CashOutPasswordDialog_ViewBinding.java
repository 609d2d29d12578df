/*
 * Binds the password dialog's four views into its fields and forwards clicks from three of them to
 * the dialog's onClick. There is only the two-argument constructor, which takes the dialog and the
 * root view to search, matching a dialog whose view is created separately and then passed to
 * ButterKnife.bind. The clicked views are kept here so unbind can detach their listeners after the
 * dialog's own fields are nulled. unbind may run only once; a second call throws.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.jyn.vcview.VerificationCodeView;

public class CashOutPasswordDialog_ViewBinding implements Unbinder {
    private CashOutPasswordDialog target;

    /**
     * References kept only so unbind can remove the listeners set in the constructor.
     */
    private View view2131297271;
    private View view2131297269;
    private View view2131297615;

    public CashOutPasswordDialog_ViewBinding(final CashOutPasswordDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing under source or the view cannot be cast to
        // AppCompatTextView. The quoted text only names the field in that error.
        view = Utils.findRequiredView(source, R.id.tv_cash_out_password_dismiss, "field 'tvCashOutPasswordDismiss' and method 'onClick'");
        target.tvCashOutPasswordDismiss = Utils.castView(view, R.id.tv_cash_out_password_dismiss, "field 'tvCashOutPasswordDismiss'", AppCompatTextView.class);
        view2131297271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cash_out_forget_pw, "field 'tvCashOutForgetPw' and method 'onClick'");
        target.tvCashOutForgetPw = Utils.castView(view, R.id.tv_cash_out_forget_pw, "field 'tvCashOutForgetPw'", AppCompatTextView.class);
        view2131297269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tips view is bound as a field only and gets no listener.
        target.tvCashOutPasswordTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_password_tips, "field 'tvCashOutPasswordTips'", AppCompatTextView.class);
        // The code-entry view also gets a click listener into onClick, but the dialog's onClick
        // has no branch for its id, so these clicks change nothing.
        view = Utils.findRequiredView(source, R.id.vcd_cash_out, "field 'mVcdCashOut' and method 'onClick'");
        target.mVcdCashOut = Utils.castView(view, R.id.vcd_cash_out, "field 'mVcdCashOut'", VerificationCodeView.class);
        view2131297615 = view;
        // Debounced like the others, so a burst of taps produces one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CashOutPasswordDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw above.
        this.target = null;

        target.tvCashOutPasswordDismiss = null;
        target.tvCashOutForgetPw = null;
        target.tvCashOutPasswordTips = null;
        target.mVcdCashOut = null;

        // Listeners are removed through these stored references, since the dialog's fields are
        // already null.
        view2131297271.setOnClickListener(null);
        view2131297271 = null;
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
        view2131297615.setOnClickListener(null);
        view2131297615 = null;
    }
}
