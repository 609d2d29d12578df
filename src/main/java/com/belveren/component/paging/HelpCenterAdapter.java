/*
 * Top-level help-center list in which each row inflates item_help_center and gets a
 * HelpCenterViewHolder that carries this adapter's sub-item listener. The listener is read only
 * when a holder is created, so call setOnHelpSubItemClickListener before rows are built; holders
 * created earlier keep the value they were given.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HelpCenterBean;

import java.util.List;

/**
 * @Description 帮助中心
 */
public class HelpCenterAdapter extends BaseRecyclerAdapter<HelpCenterBean.HelpCenterBean1, HelpCenterViewHolder> {
    private OnHelpSubItemClickListener listener;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_help_center;
    }

    @Override
    public HelpCenterViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HelpCenterViewHolder(itemView, listener);
    }

    @Override
    public void onConvert(HelpCenterViewHolder holder, HelpCenterBean.HelpCenterBean1 data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    public void setOnHelpSubItemClickListener(OnHelpSubItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Called with the outer row's position and the tapped child's position inside that row's grid.
     */
    public interface OnHelpSubItemClickListener{
        void onSubItemClick(int parentPos, int childPos);
    }
}
