/*
 * Adapter that lists HomeListBean.PromGoods items with the item_home_xs layout, wrapping each item
 * view in a HomeXsViewHolder. It also sets the row's left padding from its position before the
 * holder binds the data.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeListBean;

import java.util.List;

public class HomeXsAdapter extends BaseRecyclerAdapter<HomeListBean.PromGoods, HomeXsViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_xs;
    }

    @Override
    public HomeXsViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeXsViewHolder(itemView);
    }

    @Override
    public void onConvert(HomeXsViewHolder holder, HomeListBean.PromGoods item, int position, List<Object> payloads) {
        // Only position 0 gets a left padding of 13 pt converted to pixels; other rows get 0
        // explicitly, because a recycled holder would otherwise keep padding from an earlier first
        // row.
        holder.itemView.setPadding(position == 0 ? AdaptScreenUtils.pt2Px(13f) : 0, 0, 0, 0);
        holder.setData(item);
    }
}
