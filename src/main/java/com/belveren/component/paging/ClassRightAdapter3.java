/*
 * Lists the child categories inside one group row, inflating item_class_right3 for each item and
 * drawing it with ClassRightViewHolder3. ClassRightViewHolder2 creates one of these adapters per
 * bind, sets its click listener and then its data. onConvert here just forwards each item to
 * setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.CategoryBean2;

import java.util.List;

public class ClassRightAdapter3 extends BaseRecyclerAdapter<CategoryBean2.CateListBean, ClassRightViewHolder3> {
    @Override
    public ClassRightViewHolder3 onCreateViewHolder(ViewGroup viewGroup, View itemView, int viewType) {
        return new ClassRightViewHolder3(itemView);
    }

    @Override
    public void onConvert(ClassRightViewHolder3 holder, CategoryBean2.CateListBean cateListBean, int i, List<Object> payLoads) {
        holder.setData(cateListBean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_class_right3;
    }
}
