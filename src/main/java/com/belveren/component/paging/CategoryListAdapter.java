/*
 * Shows a list of GoodsListBean items, each inflated from item_cate_list and drawn by a
 * CategoryListViewHolder. The base adapter creates holders through onCreateViewHolder, and for
 * each bound position onConvert hands the bean to holder.setData. Position and payloads are
 * ignored, so every bind redraws the whole row.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.GoodsListBean;

import java.util.List;

public class CategoryListAdapter extends BaseRecyclerAdapter<GoodsListBean, CategoryListViewHolder> {


    @Override
    public CategoryListViewHolder onCreateViewHolder(ViewGroup viewGroup, View itemView, int viewType) {
        return new CategoryListViewHolder(itemView);
    }

    @Override
    public void onConvert(CategoryListViewHolder holder, GoodsListBean goodsListBean, int i, List<Object> payLoads) {
        holder.setData(goodsListBean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_cate_list;
    }
}
