/*
 * Shows the small-change records as a list. Each row comes from one layout, and its holder copies
 * four fields of a SmallChangeDetail into four text views: title, time, amount and status
 * description. The base adapter calls onConvert for each position, and the work passes straight to
 * the holder's setData.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.coin.SmallChangeDetail;

import java.util.List;

/**
 * 零钱明细: one row per record (what, when, how much, its state).
 */
public class SmallChangeAdapter extends BaseRecyclerAdapter<SmallChangeDetail, SmallChangeAdapter.DetailViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        // Single row layout, so the view type is never consulted.
        return R.layout.item_small_change_detail;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new DetailViewHolder(itemView);
    }

    @Override
    public void onConvert(DetailViewHolder holder, SmallChangeDetail data, int position, List<Object> payloads) {
        // Payloads are ignored; every bind rewrites all four texts.
        holder.setData(data);
    }

    static class DetailViewHolder extends BaseRecyclerViewHolder<SmallChangeDetail> {

        private final TextView mTvTitle;
        private final TextView mTvTime;
        private final TextView mTvMoney;
        private final TextView mTvStatus;

        /**
         * The four lookups run once per holder and are reused when RecyclerView recycles the row,
         * so setData does no view searches.
         */
        DetailViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_small_change_title);
            mTvTime = itemView.findViewById(R.id.tv_small_change_time);
            mTvMoney = itemView.findViewById(R.id.tv_small_change_money);
            mTvStatus = itemView.findViewById(R.id.tv_small_change_status);
        }

        /**
         * The fields are passed to setText as they are, with no formatting, so the server's text
         * for the time, amount and status appears unchanged.
         */
        @Override
        public void setData(SmallChangeDetail data) {
            mTvTitle.setText(data.title);
            mTvTime.setText(data.add_time);
            mTvMoney.setText(data.money);
            mTvStatus.setText(data.status_desc);
        }
    }
}
