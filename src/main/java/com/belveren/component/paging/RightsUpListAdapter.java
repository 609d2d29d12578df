/*
 * Feeds GoodsDetailBean items into a RecyclerView, inflating item_rights_up for each row and
 * passing each item to a RightsUpListViewHolder for display. setTopBanner puts banner data into
 * the first item and rebinds only that row.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.RightsBanner;

import java.util.List;

public class RightsUpListAdapter extends BaseRecyclerAdapter<GoodsDetailBean, RightsUpListViewHolder> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_rights_up;
    }

    @Override
    public RightsUpListViewHolder onCreateViewHolder(ViewGroup parent, View layout, final int viewType) {
        return new RightsUpListViewHolder(layout);
    }

    @Override
    public void onConvert(RightsUpListViewHolder holder, final GoodsDetailBean data, final int position, List<Object> payload) {
        // Rows 0 and 1 get a 10 pt top padding converted to pixels, and every other row gets 0.
        // Recycled holders have their padding reset on each bind.
        int temp = position == 0 | position == 1 ? AdaptScreenUtils.pt2Px(10) : 0;
        holder.itemView.setPadding(0, temp, 0, 0);
        holder.setData(data);
    }

    /**
     * Requires at least one item, because it writes into mData.get(0). notifyItemChanged(0)
     * rebinds that row, so its holder loads the new banner list.
     */
    public void setTopBanner(List<RightsBanner> topList) {
        mData.get(0).setSlide(topList);
        notifyItemChanged(0);
    }
}
