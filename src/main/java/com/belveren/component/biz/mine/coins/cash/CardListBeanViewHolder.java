/*
 * Row holder for BankBeans that binds its four views with ButterKnife and shows the bank name next
 * to the full card number, with no masking. Unlike the holder nested in BankListAdapter, it has no
 * click handler.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.coin.BankBeans;

public  class CardListBeanViewHolder extends BaseRecyclerViewHolder<BankBeans> {
    AppCompatTextView tvBankListName;
    AppCompatTextView mTvBankListCardNo;
    RelativeLayout rlBankListCardItem;
    LinearLayoutCompat llcBankListCardItem;

    public CardListBeanViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(BankBeans data) {
        tvBankListName.setText(data.getBankName());
        mTvBankListCardNo.setText(data.getBankNo());
    }
}
