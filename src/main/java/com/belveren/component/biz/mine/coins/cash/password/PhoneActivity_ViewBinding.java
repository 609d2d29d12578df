/*
 * Connects PhoneActivity's view fields to the views of its layout and sends taps on the next
 * button to its onClick. Each view is found by id under a root view and cast to the field's type.
 * unbind clears those fields and the click listener, and it may run only once per binding.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.ClearEditText;
import com.belveren.module_base.wegit.CountDownButton;

public class PhoneActivity_ViewBinding implements Unbinder {
    private PhoneActivity target;

    /**
     * Holds the next button so that unbind can remove the listener set on it here.
     */
    private View view7f090050;

    public PhoneActivity_ViewBinding(PhoneActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs, or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
        this.target = target;

        View view;
        target.tvCashOutFindTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_find_title, "field 'tvCashOutFindTitle'", AppCompatTextView.class);
        target.mCetCashOutFindPhone = Utils.findRequiredViewAsType(source, R.id.cet_cash_out_find_phone, "field 'mCetCashOutFindPhone'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_cash_out_next, "field 'btnCashOutNext' and method 'onClick'");
        target.btnCashOutNext = Utils.castView(view, R.id.btn_cash_out_next, "field 'btnCashOutNext'", AppCompatButton.class);
        view7f090050 = view;
        // The debouncing listener ignores a tap that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etCashOutCode = Utils.findRequiredViewAsType(source, R.id.et_cash_out_code, "field 'etCashOutCode'", AppCompatEditText.class);
        target.cdbCashOutCode = Utils.findRequiredViewAsType(source, R.id.cdb_cash_out_code, "field 'cdbCashOutCode'", CountDownButton.class);
        target.mTvCashOutCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_code_tips, "field 'mTvCashOutCodeTips'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PhoneActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCashOutFindTitle = null;
        target.mCetCashOutFindPhone = null;
        target.btnCashOutNext = null;
        target.etCashOutCode = null;
        target.cdbCashOutCode = null;
        target.mTvCashOutCodeTips = null;

        view7f090050.setOnClickListener(null);
        view7f090050 = null;
    }
}
