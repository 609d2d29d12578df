/*
 * Binds the views of one bank list row into BankListAdapter.CardListBeanViewHolder and routes
 * clicks to the holder's onViewClicked. Both the whole row and its change button lead there. The
 * constructor sets the holder's fields and the two listener views together, and unbind clears both
 * sets. unbind may run only once.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BankListAdapter$CardListBeanViewHolder_ViewBinding implements Unbinder {
    private BankListAdapter.CardListBeanViewHolder target;
    private View rlBankListCardItemView;
    private View btnBankListCardChangeView;

    /**
     * source is the row's item view. Any required id missing from it throws during the lookup.
     */
    public BankListAdapter$CardListBeanViewHolder_ViewBinding(final BankListAdapter.CardListBeanViewHolder target, View source) {
        this.target = target;

        target.tvBankListName = Utils.findRequiredViewAsType(source, R.id.tv_bank_list_name, "field 'tvBankListName'", AppCompatTextView.class);
        target.mTvBankListCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_list_card_no, "field 'mTvBankListCardNo'", AppCompatTextView.class);
        View view = Utils.findRequiredView(source, R.id.rl_bank_list_card_item, "field 'rlBankListCardItem' and method 'onViewClicked'");
        target.rlBankListCardItem = Utils.castView(view, R.id.rl_bank_list_card_item, "field 'rlBankListCardItem'", RelativeLayout.class);
        rlBankListCardItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llcBankListCardItem = Utils.findRequiredViewAsType(source, R.id.llc_bank_list_card_item, "field 'llcBankListCardItem'", LinearLayoutCompat.class);
        // The change button has no field in the holder, only a listener, so the only reference
        // kept to it is btnBankListCardChangeView.
        view = Utils.findRequiredView(source, R.id.btn_bank_list_card_change, "method 'onViewClicked'");
        btnBankListCardChangeView = view;
        // Both listeners call the same onViewClicked. The clicked view is passed along, and
        // BankListActivity tells the row and the button apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BankListAdapter.CardListBeanViewHolder target = this.target;
        // Checking and clearing target before anything else makes a second unbind throw instead of
        // detaching listeners again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBankListName = null;
        target.mTvBankListCardNo = null;
        target.rlBankListCardItem = null;
        target.llcBankListCardItem = null;

        // The change button was never stored in the holder, so its listener can only be removed
        // through this saved reference.
        rlBankListCardItemView.setOnClickListener(null);
        rlBankListCardItemView = null;
        btnBankListCardChangeView.setOnClickListener(null);
        btnBankListCardChangeView = null;
    }
}
