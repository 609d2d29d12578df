/*
 * Feeds a list of strings into CalculatorListViewHolder cells built from item_calculator_list, one
 * string per cell. The adapter keeps no state of its own and attaches no click handling.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class CalculatorListAdapter extends BaseRecyclerAdapter<String, CalculatorListViewHolder> {
    @Override
    public CalculatorListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new CalculatorListViewHolder(itemView);
    }

    @Override
    public void onConvert(final CalculatorListViewHolder holder, String data, final int position, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_calculator_list;
    }
}
