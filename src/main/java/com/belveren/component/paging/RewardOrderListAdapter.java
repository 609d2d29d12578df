/*
 * Lists reward orders, each bound by a RewardOrderListViewHolder. It gives rows with view type 0
 * extra top padding before binding.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.RewardOrderBean;

import java.util.List;

public class RewardOrderListAdapter extends BaseRecyclerAdapter<RewardOrderBean, RewardOrderListViewHolder> {

    @Override
    public RewardOrderListViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new RewardOrderListViewHolder(view);
    }

    @Override
    public void onConvert(RewardOrderListViewHolder holder, RewardOrderBean data, int type, List<Object> payloads) {
        // Type 0 gets a top padding of 10 pt, converted to pixels by AdaptScreenUtils; any other
        // type gets 0. Left, right and bottom padding are always set to 0, and resetting on every
        // bind stops a reused row from keeping the padding.
        holder.itemView.setPadding(0, type == 0 ? AdaptScreenUtils.pt2Px(10) : 0, 0, 0);
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_reward_order;
    }

}
