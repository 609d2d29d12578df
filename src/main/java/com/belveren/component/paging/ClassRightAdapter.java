/*
 * Lists CategoryBean.Goods entries, inflating item_class_right for every row whatever the view
 * type and letting ClassRightViewHolder draw each one. onConvert forwards only the item to
 * setData, so position and payloads have no effect on what is shown.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.CategoryBean;

import java.util.List;

public class ClassRightAdapter extends BaseRecyclerAdapter<CategoryBean.Goods, ClassRightViewHolder> {
    @Override
    public ClassRightViewHolder onCreateViewHolder(ViewGroup viewGroup, View itemView, int viewType) {
        return new ClassRightViewHolder(itemView);
    }

    @Override
    public void onConvert(ClassRightViewHolder holder, CategoryBean.Goods goods, int i, List<Object> payLoads) {
        holder.setData(goods);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_class_right;
    }
}
