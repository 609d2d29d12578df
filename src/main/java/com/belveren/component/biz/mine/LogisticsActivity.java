/*
 * Reads the order JSON from the "data" extra, takes its "order_id" and asks MinePresenter for the
 * tracking. The answer comes back through MvpContract.LogisticsView.setLogistics, and its log
 * entries fill the list.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.paging.LogisticsListAdapter;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.mvp.MvpContract;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 查看物流: the tracking of the order in "data" (the order list's or detail's bean as JSON).
 */
public class LogisticsActivity extends BasePresenterActivity<MinePresenter> implements MvpContract.LogisticsView {

    private LogisticsListAdapter mAdapter;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("物流详情");
        RecyclerView recyclerView = findViewById(R.id.rv_logistics);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LogisticsListAdapter();
        recyclerView.setAdapter(mAdapter);
        // The extra must be JSON text with an "order_id" field; no other field is read, so a bean
        // from either the order list or the order detail works.
        JsonObject order = new JsonParser().parse(getIntent().getStringExtra("data")).getAsJsonObject();
        // getAsString accepts a number as well as text; for example, {"order_id":123} asks for
        // order "123".
        presenter.getLogistics(order.get("order_id").getAsString());
    }

    @Override
    public void setLogistics(LogisticsBean bean) {
        // A reply without a log leaves the list as it was.
        if (bean != null && bean.getLog() != null) {
            mAdapter.setData(bean.getLog());
        }
    }
}
