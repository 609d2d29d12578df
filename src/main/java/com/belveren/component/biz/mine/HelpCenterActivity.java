/*
 * Loads the help sections once in initViews and hands them to a HelpCenterAdapter. Each section
 * holds a sub list, and a tap on an entry reports two positions: the section and the entry within
 * it. The listener turns those positions back into the sub bean by indexing the adapter's own
 * data, then opens the detail page with the entry's name and id.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.paging.HelpCenterAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.HelpCenterBean;

import java.util.List;

/**
 * 帮助中心: the help sections with their entries; an entry opens its detail.
 */
public class HelpCenterActivity extends BasePresenterActivity<MinePresenter>
        implements MinePresenter.DataView<List<HelpCenterBean.HelpCenterBean1>> {

    private HelpCenterAdapter mAdapter;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("帮助中心");
        RecyclerView recyclerView = findViewById(R.id.rv_help_center);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HelpCenterAdapter();
        // Set before the adapter makes its rows, which take the listener when they are created.
        mAdapter.setOnHelpSubItemClickListener((parentPos, childPos) -> {
            // Both positions index the adapter's current data; for example, (1, 2) is the third
            // entry of the second section.
            HelpCenterBean.HelpCenterBean1.HelpCenterSubBean sub = mAdapter.getData().get(parentPos).sub.get(childPos);
            RouterUtils.openHelpDetail(sub.cat_name, sub.cat_id);
        });
        recyclerView.setAdapter(mAdapter);
        presenter.getHelpCenter();
    }

    @Override
    public void setData(List<HelpCenterBean.HelpCenterBean1> data) {
        // A null reply leaves the sections already shown in place.
        if (data != null) {
            mAdapter.setData(data);
        }
    }
}
