/*
 * Adapter that lists HomeJingXuanBean2.MidBanner items with the item_limit_kill_list layout,
 * wrapping each item view in a LimitKillListViewHolder that sets the row height and image.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeJingXuanBean2;

import java.util.List;

public class LimitKillListAdapter extends BaseRecyclerAdapter<HomeJingXuanBean2.MidBanner, LimitKillListViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_limit_kill_list;
    }

    @Override
    public LimitKillListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LimitKillListViewHolder(itemView);
    }

    @Override
    public void onConvert(LimitKillListViewHolder holder, HomeJingXuanBean2.MidBanner item, int position, List<Object> payloads) {
        // Payloads are ignored, so each update reruns the height calculation and image load.
        holder.setData(item);
    }
}
