/*
 * Feeds GoodsListBean search results into a RecyclerView, using item_home_tj for every row and a
 * SearchResultViewHolder to show each item. Binding sets the row padding and then hands the item
 * to the holder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.GoodsListBean;

import java.util.List;

public class SearchResultAdapter extends BaseRecyclerAdapter<GoodsListBean,SearchResultViewHolder> {


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_tj;
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, View layout, final int viewType) {
        return new SearchResultViewHolder(layout);
    }

    @Override
    public void onConvert(SearchResultViewHolder holder, final GoodsListBean data, final int position, List<Object> payload) {
        // Only positions 0 and 1 get 10 pt of top padding, converted to pixels. For example,
        // position 2 gets 0. The value is set on every bind, so recycled holders never keep an old
        // padding.
        int temp = position == 0 | position == 1 ? AdaptScreenUtils.pt2Px(10) : 0;
        holder.itemView.setPadding(0, temp, 0, 0);
        holder.setData(data);
    }

}
