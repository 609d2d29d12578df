/*
 * Shows a list of HomeListBean.Jactivity entries, each inflated from item_home_jx and handed to a
 * new HomeJxViewHolder. onConvert passes the item to setData and ignores position and payloads, so
 * any payload still leads to a full rebind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeListBean;

import java.util.List;

public class HomeJxAdapter extends BaseRecyclerAdapter<HomeListBean.Jactivity, HomeJxViewHolder> {

    @Override
    public HomeJxViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeJxViewHolder(itemView);
    }

    @Override
    public void onConvert(HomeJxViewHolder holder, HomeListBean.Jactivity jactivity, int position, List<Object> payloads) {
        holder.setData(jactivity);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_jx;
    }
}
