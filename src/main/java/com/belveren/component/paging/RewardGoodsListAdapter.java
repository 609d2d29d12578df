/*
 * Lists the goods entries of one reward order. Every view type uses the same layout, and each
 * entry is bound by a RewardGoodsListViewHolder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.RewardOrderBean;

import java.util.List;

public class RewardGoodsListAdapter extends BaseRecyclerAdapter<RewardOrderBean.GoodsBean, RewardGoodsListViewHolder> {

    @Override
    public RewardGoodsListViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new RewardGoodsListViewHolder(view);
    }

    @Override
    public void onConvert(RewardGoodsListViewHolder holder, RewardOrderBean.GoodsBean goodsBean, int type, List<Object> payloads) {
        // type and payloads are not used; the whole row is set again on each bind.
        holder.setData(goodsBean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_reward_order_goods;
    }

}
