/*
 * Supplies BankBeans rows for the bank list and inflates bank_list_recycler_item for every view
 * type. onConvert hands each item to the holder's setData, which shows the bank name and a masked
 * card number. Clicks bound on the holder go through onViewClicked to the item click listener,
 * which receives the clicked view, the item and its position.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.coin.BankBeans;

import java.util.List;

/**
 * function：银行卡列表adapter
 */
public  class BankListAdapter  extends BaseRecyclerAdapter<BankBeans, BankListAdapter.CardListBeanViewHolder> {

    @Override
    public CardListBeanViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // The holder binds its fields and listeners to itemView in its constructor, so they are
        // ready before the first onConvert.
        return new CardListBeanViewHolder(itemView);
    }

    @Override
    public void onConvert(CardListBeanViewHolder holder, BankBeans item, int position, List<Object> payloads) {
        // payloads are not used, so a partial update still redraws the whole row.
        holder.setData(item);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.bank_list_recycler_item;
    }

    public class CardListBeanViewHolder extends BaseRecyclerViewHolder<BankBeans> {
        AppCompatTextView tvBankListName;
        AppCompatTextView mTvBankListCardNo;
        RelativeLayout rlBankListCardItem;
        LinearLayoutCompat llcBankListCardItem;

        public CardListBeanViewHolder(View itemView) {
            super(itemView);
            // Until ButterKnife.bind returns, the view fields are null and no click listener is
            // attached.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Masks all but the last four digits. For "6222020012345678", result is "622202001234",
         * and the text shown becomes "**** **** **** 5678". The characters after result are appended
         * to the mask. A number shorter than four characters throws from substring.
         */
        @Override
        public void setData(BankBeans data) {
            tvBankListName.setText(data.getBankName());
            String bankNo = data.getBankNo();
            String result = bankNo.substring(0, bankNo.length() - 4);
            String bn = "**** **** **** " + bankNo.substring(result.length());
            mTvBankListCardNo.setText(bn);
        }

        public void onViewClicked(View v) {
            if (itemClickListener != null) {
                // getLayoutPosition gives the row's current place in the layout. It is used both
                // to index getData() and as the position passed to the listener.
                int position = getLayoutPosition();
                @SuppressWarnings("unchecked")
                BankBeans item = (BankBeans) BankListAdapter.this.getData().get(position);
                itemClickListener.onItemClicked(v, item, position);
            }
        }
    }
}
