/*
 * Wires the views of a CashOutActivity into its fields and sends clicks on three of them to the
 * activity's onClick, using ButterKnife's Utils lookups against a root view. Every lookup is
 * required, so construction must happen after the activity's layout is in place; a missing id or a
 * view of the wrong class throws instead of leaving a null field. The three clickable views are
 * also kept in fields of this class so that unbind can later remove their listeners. unbind undoes
 * the binding once: it clears every field on the activity, then detaches the listeners, and
 * rejects any later call.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.cash.widget.DecimalEditText;

public class CashOutActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs. After that it is null, which is how unbind detects a
     * repeated call.
     */
    private CashOutActivity target;

    /**
     * Views that received a click listener here. They are kept because unbind clears the
     * activity's own fields first and still needs these references to remove the listeners.
     */
    private View view2131296617;
    private View view2131296329;
    private View view2131296813;

    public CashOutActivity_ViewBinding(CashOutActivity target) {
        // Searches the window's decor view, so ids anywhere in the window are found. This only
        // works after the activity's content view is set; before that the required lookups find
        // nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing under source or the view is not of the
        // given class. The quoted string only names the field in that error message.
        target.mRlBindCardItem = Utils.findRequiredViewAsType(source, R.id.rl_bind_card_item, "field 'mRlBindCardItem'", RelativeLayout.class);
        target.tvCashOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_title, "field 'tvCashOutTitle'", AppCompatTextView.class);
        target.mEtCashOutCount = Utils.findRequiredViewAsType(source, R.id.et_cash_out_count, "field 'mEtCashOutCount'", DecimalEditText.class);
        target.llCashOutMiddle = Utils.findRequiredViewAsType(source, R.id.ll_cash_out_middle, "field 'llCashOutMiddle'", LinearLayoutCompat.class);
        target.mTvCashOutTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_tips, "field 'mTvCashOutTips'", AppCompatTextView.class);
        target.mTvCashOutServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_service_charge, "field 'mTvCashOutServiceCharge'", AppCompatTextView.class);
        // Clickable views are found untyped first and then cast, so the same instance can be
        // stored on the target and kept here for removing the listener.
        view = Utils.findRequiredView(source, R.id.iv_cash_out_protocol, "field 'mIvCashOutProtocol' and method 'onClick'");
        target.mIvCashOutProtocol = Utils.castView(view, R.id.iv_cash_out_protocol, "field 'mIvCashOutProtocol'", AppCompatImageView.class);
        view2131296617 = view;
        // DebouncingOnClickListener ignores a click that comes right after another one, so rapid
        // taps reach onClick once. All three views share the activity's single onClick, which must
        // branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all_cash_out, "field 'mBtnAllCashOut' and method 'onClick'");
        target.mBtnAllCashOut = Utils.castView(view, R.id.btn_all_cash_out, "field 'mBtnAllCashOut'", AppCompatButton.class);
        view2131296329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm button is bound as a field only; this class attaches no listener to it.
        target.mBtnCashOutConfirm = Utils.findRequiredViewAsType(source, R.id.btn_cash_out_confirm, "field 'mBtnCashOutConfirm'", AppCompatButton.class);
        target.mTvBindCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_number, "field 'mTvBindCardNumber'", AppCompatTextView.class);
        target.ivBindCardArrow = Utils.findRequiredViewAsType(source, R.id.iv_bind_card_arrow, "field 'ivBindCardArrow'", AppCompatImageView.class);
        target.mTvBindCardNameItem = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_name_item, "field 'mTvBindCardNameItem'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.llc_cash_out_protocol, "field 'mLlcCashOutProtocol' and method 'onClick'");
        target.mLlcCashOutProtocol = Utils.castView(view, R.id.llc_cash_out_protocol, "field 'mLlcCashOutProtocol'", LinearLayoutCompat.class);
        view2131296813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvBindCardTips = Utils.findRequiredViewAsType(source, R.id.tv_bind_card_tips, "field 'mTvBindCardTips'", AppCompatTextView.class);
        target.mLlcBindCardTips = Utils.findRequiredViewAsType(source, R.id.llc_bind_card_tips, "field 'mLlcBindCardTips'", LinearLayoutCompat.class);
        target.tvCashOutCount = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_count, "field 'tvCashOutCount'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        CashOutActivity target = this.target;
        // The first unbind set target to null, so a second call throws here instead of passing
        // silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBindCardItem = null;
        target.tvCashOutTitle = null;
        target.mEtCashOutCount = null;
        target.llCashOutMiddle = null;
        target.mTvCashOutTips = null;
        target.mTvCashOutServiceCharge = null;
        target.mIvCashOutProtocol = null;
        target.mBtnAllCashOut = null;
        target.mBtnCashOutConfirm = null;
        target.mTvBindCardNumber = null;
        target.ivBindCardArrow = null;
        target.mTvBindCardNameItem = null;
        target.mLlcCashOutProtocol = null;
        target.mTvBindCardTips = null;
        target.mLlcBindCardTips = null;
        target.tvCashOutCount = null;

        // Listeners are cleared through this class's own references, because the activity's fields
        // were already set to null above.
        view2131296617.setOnClickListener(null);
        view2131296617 = null;
        view2131296329.setOnClickListener(null);
        view2131296329 = null;
        view2131296813.setOnClickListener(null);
        view2131296813 = null;
    }
}
