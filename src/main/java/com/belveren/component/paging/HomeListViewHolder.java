/*
 * Holds a row whose root view is itself the TextView; the cast in the constructor throws
 * ClassCastException if the item_list root is any other view.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeListBean;

public class HomeListViewHolder extends BaseRecyclerViewHolder<HomeListBean> {
    private TextView tv;

    HomeListViewHolder(View itemView) {
        super(itemView);
        tv = (TextView) itemView;
    }

    @Override
    public void setData(HomeListBean homeListBean) {
    }

}
