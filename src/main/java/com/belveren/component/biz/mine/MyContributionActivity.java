/*
 * Lists the screenshot tasks from MinePresenter.getPicList in a PicListAdapter. The request sits
 * in onResume rather than initViews, so it runs on first show and again every time the page
 * returns to the front, such as when an upload page closes.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.adapter.PicListAdapter;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.bean.PicListBean;

import java.util.List;

/**
 * 我的贡献值: the screenshot tasks with their progress; a task opens its upload page, and the list
 * reloads on return.
 */
public class MyContributionActivity extends BasePresenterActivity<MinePresenter>
        implements MinePresenter.DataView<List<PicListBean.ListBean>> {

    private PicListAdapter mAdapter;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contribution;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("贡献值");
        RecyclerView recyclerView = findViewById(R.id.rv_contribution);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PicListAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initViews has created the adapter, so setData always has a list to fill.
        presenter.getPicList();
    }

    @Override
    public void setData(List<PicListBean.ListBean> data) {
        // A null reply keeps the tasks already shown.
        if (data != null) {
            mAdapter.setData(data);
        }
    }
}
