/*
 * Adapter that lists whole HomeListBean objects with the item_jingpin layout. Each row holds both
 * a banner and a cl_jp section, and the row's position decides which one is visible before the
 * JingPinViewHolder binds the banner.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeListBean;

import java.util.List;

public class JingPinAdapter extends BaseRecyclerAdapter<HomeListBean, JingPinViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_jingpin;
    }

    @Override
    public JingPinViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new JingPinViewHolder(itemView);
    }

    @Override
    public void onConvert(JingPinViewHolder holder, HomeListBean item, int position, List<Object> payloads) {
        // Position 0 shows the banner and hides cl_jp; every later position does the reverse. Both
        // visibilities are set on every bind so a recycled holder does not keep the other
        // position's state.
        holder.itemView.findViewById(R.id.banner).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.cl_jp).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.setData(item);
    }
}
