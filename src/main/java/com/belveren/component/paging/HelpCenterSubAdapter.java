/*
 * Inner grid adapter for one help-center category, showing each child bean with
 * item_help_center_sub through a HelpCenterSubViewHolder. HelpCenterViewHolder creates a fresh
 * instance on every bind and attaches the click listener itself, so this class holds no state of
 * its own.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HelpCenterBean;

import java.util.List;

public class HelpCenterSubAdapter extends BaseRecyclerAdapter<HelpCenterBean.HelpCenterBean1.HelpCenterSubBean, HelpCenterSubViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_help_center_sub;
    }

    @Override
    public HelpCenterSubViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HelpCenterSubViewHolder(itemView);
    }

    @Override
    public void onConvert(HelpCenterSubViewHolder holder, HelpCenterBean.HelpCenterBean1.HelpCenterSubBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

}
