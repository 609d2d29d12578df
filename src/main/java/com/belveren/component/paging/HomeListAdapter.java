/*
 * Shows a list of HomeListBean items, each inflated from item_list into a HomeListViewHolder and
 * bound through its setData. Position and payloads are not used, so every bind is a full rebind of
 * the row.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeListBean;

import java.util.List;

public class HomeListAdapter extends BaseRecyclerAdapter<HomeListBean, HomeListViewHolder> {

    @Override
    public HomeListViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeListViewHolder(itemView);
    }

    @Override
    public void onConvert(HomeListViewHolder holder, HomeListBean homeListBean, int position, List<Object> payloads) {
        holder.setData(homeListBean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_list;
    }
}
