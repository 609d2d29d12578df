/*
 * Adapter that lists HomeListBean.HotSale items: every view type uses the item_home_rx layout,
 * each supplied item view is wrapped in a HomeRxViewHolder, and binding is handed to that holder's
 * setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeListBean;

import java.util.List;

public class HomeRxAdapter extends BaseRecyclerAdapter<HomeListBean.HotSale, HomeRxViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_rx;
    }

    @Override
    public HomeRxViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeRxViewHolder(itemView);
    }

    @Override
    public void onConvert(HomeRxViewHolder holder, HomeListBean.HotSale item, int position, List<Object> payloads) {
        holder.setData(item);
    }
}
