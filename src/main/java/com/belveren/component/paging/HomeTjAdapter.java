/*
 * Adapter that lists HomeJingXuanBean2.HotBean items with the item_home_tj layout for every view
 * type, wrapping each item view in a HomeTjViewHolder whose setData does all binding.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeJingXuanBean2;

import java.util.List;

public class HomeTjAdapter extends BaseRecyclerAdapter<HomeJingXuanBean2.HotBean, HomeTjViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_tj;
    }

    @Override
    public HomeTjViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeTjViewHolder(itemView);
    }

    @Override
    public void onConvert(HomeTjViewHolder holder, HomeJingXuanBean2.HotBean item, int position, List<Object> payloads) {
        // Payloads are not inspected, so every update rebinds the full row.
        holder.setData(item);
    }
}
