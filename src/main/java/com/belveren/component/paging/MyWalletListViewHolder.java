/*
 * Fills one wallet row with the entry's title, time, amount and status text. The four TextViews
 * are attached by ButterKnife.bind in the constructor.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MyWalletBean;

public class MyWalletListViewHolder extends BaseRecyclerViewHolder<MyWalletBean.WalletListBean> {

    TextView mTvName;

    TextView mTvTime;

    TextView mTvStatus;

    TextView mTvMoney;


    MyWalletListViewHolder(final View itemView) {
        super(itemView);
        // This must run before setData, which dereferences all four fields.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MyWalletBean.WalletListBean data) {
        mTvName.setText(data.title);
        mTvTime.setText(data.add_time);
        // The amount always gets a plus sign; for example, money 12.5 displays as +12.5.
        mTvMoney.setText("+" + data.money);
        mTvStatus.setText(data.getStatus());
    }

}
