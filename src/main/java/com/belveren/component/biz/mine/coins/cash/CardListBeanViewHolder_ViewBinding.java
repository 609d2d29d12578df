/*
 * Fills the four view fields of the top-level CardListBeanViewHolder from a row view by id and
 * nulls them again in unbind. No click listeners are attached, so the binding keeps no view
 * references of its own beyond the target.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CardListBeanViewHolder_ViewBinding implements Unbinder {
    private CardListBeanViewHolder target;

    public CardListBeanViewHolder_ViewBinding(CardListBeanViewHolder cardListBeanViewHolder, View source) {
        this.target = cardListBeanViewHolder;

        // Each lookup throws if its id is missing from source or the view has another type, so the
        // row layout must contain all four ids.
        cardListBeanViewHolder.tvBankListName = Utils.findRequiredViewAsType(source, R.id.tv_bank_list_name, "field 'tvBankListName'", AppCompatTextView.class);
        cardListBeanViewHolder.mTvBankListCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_list_card_no, "field 'mTvBankListCardNo'", AppCompatTextView.class);
        cardListBeanViewHolder.rlBankListCardItem = Utils.findRequiredViewAsType(source, R.id.rl_bank_list_card_item, "field 'rlBankListCardItem'", RelativeLayout.class);
        cardListBeanViewHolder.llcBankListCardItem = Utils.findRequiredViewAsType(source, R.id.llc_bank_list_card_item, "field 'llcBankListCardItem'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind call throw IllegalStateException.
        CardListBeanViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBankListName = null;
        target.mTvBankListCardNo = null;
        target.rlBankListCardItem = null;
        target.llcBankListCardItem = null;
    }
}
