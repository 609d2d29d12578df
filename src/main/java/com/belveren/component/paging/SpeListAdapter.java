/*
 * Shows a product's spec attributes, one row per SpecAttrBean inflated from item_spe_list, each
 * row holding a flow of selectable options. The click listener is copied into each holder at
 * creation, so it must be set before rows are created.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.GoodsDetailBean;

import java.util.List;

public class SpeListAdapter extends BaseRecyclerAdapter<GoodsDetailBean.SpecAttrBean, SpeListViewHolder> {
    /**
     * Null until setOnSpeClickListener is called. Holders created earlier keep the value they
     * received, so a later call does not reach them.
     */
    private OnSpeClickListener mOnSpeClickListener;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_spe_list;
    }

    @Override
    public SpeListViewHolder onCreateViewHolder(ViewGroup viewGroup, View view, int viewType) {
        return new SpeListViewHolder(view, mOnSpeClickListener);
    }

    @Override
    public void onConvert(SpeListViewHolder holder, GoodsDetailBean.SpecAttrBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }


    public void setOnSpeClickListener(OnSpeClickListener onSpeClickListener) {
        mOnSpeClickListener = onSpeClickListener;
    }


    public interface OnSpeClickListener {
        /**
         * Called with the attribute row's position and the option that just became checked.
         */
        void itemClick(int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean bean);
    }

}
