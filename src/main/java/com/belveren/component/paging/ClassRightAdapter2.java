/*
 * Lists category groups of type CategoryBean2.CateListBean. Each row is inflated from
 * item_class_right2 and drawn by ClassRightViewHolder2, which builds a nested grid of the group's
 * children. Rows are redrawn in full on every bind, because onConvert passes only the item to
 * setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.CategoryBean2;

import java.util.List;

public class ClassRightAdapter2 extends BaseRecyclerAdapter<CategoryBean2.CateListBean, ClassRightViewHolder2> {
    @Override
    public ClassRightViewHolder2 onCreateViewHolder(ViewGroup viewGroup, View itemView, int viewType) {
        return new ClassRightViewHolder2(itemView);
    }

    @Override
    public void onConvert(ClassRightViewHolder2 holder, CategoryBean2.CateListBean cateListBean, int i, List<Object> payLoads) {
        holder.setData(cateListBean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_class_right2;
    }
}
