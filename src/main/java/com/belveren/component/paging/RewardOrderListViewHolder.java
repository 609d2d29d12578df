/*
 * Shows one reward order: order number, buyer nickname, phone, pay time, income, and a settlement
 * label taken from type. Below these is a non-scrolling nested list of the order's goods, where
 * tapping an item opens its goods detail.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.RewardOrderBean;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

public class RewardOrderListViewHolder extends BaseRecyclerViewHolder<RewardOrderBean> {

    RecyclerView mRvGoods;

    TextView mTvOrderNo;

    TextView mTvStatus;

    TextView mTvUsername;

    TextView mTvPhone;

    TextView mTvTime;

    TextView mTvReward;

    RewardOrderListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(RewardOrderBean data) {
        // Every text comes straight from the bean's fields; only the order number gets a fixed
        // prefix.
        mTvOrderNo.setText("订单编号：" + data.order_sn);
        mTvUsername.setText(data.nickname);
        mTvPhone.setText(data.mobile);
        mTvTime.setText(data.pay_time);
        mTvReward.setText(data.income);

        // type 1待结算，其余已结算
        mTvStatus.setText(data.type == 1 ? "待结算" : "已结算");

        // A new layout manager and adapter are made on every bind, so a reused row drops its
        // previous goods list. Scrolling is off so the outer list keeps the scroll gestures.
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(itemView.getContext());
        mLayoutManager.setScrollEnabled(false);
        mRvGoods.setLayoutManager(mLayoutManager);
        RewardGoodsListAdapter adapter = new RewardGoodsListAdapter();
        // The lambda parameter is named data1 so it does not clash with data. The tap passes the
        // tapped item's goods_id and the constant 1 to RouterUtils.openGoodsDetail.
        adapter.setOnItemClickListener((v, data1, position) -> RouterUtils.openGoodsDetail(data1.goods_id, 1));
        mRvGoods.setAdapter(adapter);
        adapter.setData(data.goods);
    }

}
