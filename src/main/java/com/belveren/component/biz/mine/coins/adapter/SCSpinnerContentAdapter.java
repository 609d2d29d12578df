/*
 * Adapts the filter options of the small-change popup. Every row in one list shares a single view
 * type set by the caller: 1 picks the settle-state layout, and anything else the content layout.
 * The holder writes the option's type name into the row's root view.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.coin.SmallChangeSpinnerBeans;

import java.util.List;

/**
 * 零钱筛选弹窗的选项: type 0 (类型) items are buttons, type 1 (结算状态) items are texts. The item
 * view itself is R.id.btn_sc_content, so the click listener gets that view.
 */
public class SCSpinnerContentAdapter extends BaseRecyclerAdapter<SmallChangeSpinnerBeans, SCSpinnerContentAdapter.ContentViewHolder> {

    /**
     * One type for the whole list, not per row; it starts at 0, the content layout, until
     * setItemType is called.
     */
    private int mItemType;

    public void setItemType(int itemType) {
        mItemType = itemType;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so changing the type affects rows bound afterwards; rows
        // already shown keep their old layout until rebound.
        return mItemType;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // Only 1 selects the settle layout; 0, 2 or a negative value all use the content layout.
        return viewType == 1 ? R.layout.item_sc_spinner_settle : R.layout.item_sc_spinner_content;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onConvert(ContentViewHolder holder, SmallChangeSpinnerBeans data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    static class ContentViewHolder extends BaseRecyclerViewHolder<SmallChangeSpinnerBeans> {

        ContentViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The row's root view is cast straight to TextView, so both layouts must have a TextView,
         * or a subclass such as a button, as their root.
         */
        @Override
        public void setData(SmallChangeSpinnerBeans data) {
            ((TextView) itemView).setText(data.getTypeName());
        }
    }
}
