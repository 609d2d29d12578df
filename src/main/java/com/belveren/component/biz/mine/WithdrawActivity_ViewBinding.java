/*
 * Binds the withdraw screen: it fills mEtMoney and mTvMoney from the layout and gives tv_submit a
 * debounced click listener. That listener passes the clicked view to onClick, which checks its id.
 * unbind clears both fields and the listener.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;

    private View tvSubmitView;

    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the view and casts it in one step, throwing if the id is
        // missing or the view is of another type.
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        // tv_submit has no field in the activity; only this binding holds it, so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw rather than clear twice.
        this.target = null;

        target.mEtMoney = null;
        target.mTvMoney = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
