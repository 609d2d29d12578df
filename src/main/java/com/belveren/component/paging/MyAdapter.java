/*
 * Shows a list of HomePageBean items. Every row uses the same layout and a MyViewHolder, and each
 * row is filled by passing its item to the holder's setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomePageBean;

import java.util.List;

public class MyAdapter extends BaseRecyclerAdapter<HomePageBean, MyViewHolder> {
    @Override
    protected int getItemLayoutId(int viewType) {
        // viewType is ignored, so the list cannot mix row layouts.
        return R.layout.item_list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new MyViewHolder(convertView);
    }

    @Override
    public void onConvert(MyViewHolder holder, HomePageBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
