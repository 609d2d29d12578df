/*
 * Draws one category group: its title, and beneath it a nested three-column grid of the group's
 * children shown through a ClassRightAdapter3. Clicking a child opens the category screen through
 * RouterUtils with the child's ids and the group's name. It then posts the group's full child list
 * as a sticky event.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R2;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.CategoryBean2;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;

public class ClassRightViewHolder2 extends BaseRecyclerViewHolder<CategoryBean2.CateListBean> {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;


    ClassRightViewHolder2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CategoryBean2.CateListBean data) {
        if (data == null) return;
        mTvTitle.setText(data.mobile_name);

        // A new layout manager and a new adapter are made on every bind, so a recycled row never
        // keeps the previous group's children or listener.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(itemView.getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
        ClassRightAdapter3 adapter = new ClassRightAdapter3();
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<CategoryBean2.CateListBean>() {
            @Override
            public void onItemClicked(View view, CategoryBean2.CateListBean data2, int position) {
                RouterUtils.openCategoryActivity(position, data2.id, data2.parent_id, data.mobile_name);
                // The listener reads data from the enclosing setData call, so it reports the group
                // of this bind. Receivers must use this exact key string.
                EventUtil.postSticky("categoty_list", data.getData());
            }
        });

        adapter.setData(data.getData());


    }
}
