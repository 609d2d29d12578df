/*
 * Adapter that lists LogisticsBean.LogBean entries with the item_logistics_list layout, wrapping
 * each item view in a LogisticsListViewHolder that formats and styles the entry.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.LogisticsBean;

import java.util.List;

public class LogisticsListAdapter extends BaseRecyclerAdapter<LogisticsBean.LogBean, LogisticsListViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_logistics_list;
    }

    @Override
    public LogisticsListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LogisticsListViewHolder(itemView);
    }

    @Override
    public void onConvert(LogisticsListViewHolder holder, LogisticsBean.LogBean item, int position, List<Object> payloads) {
        // Styling in the holder depends on its adapter position, so a change in order needs a
        // rebind of the affected rows.
        holder.setData(item);
    }
}
