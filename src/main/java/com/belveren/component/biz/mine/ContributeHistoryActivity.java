/*
 * Paged list screen titled "历史贡献指数", built on the base list activity with ContributeHistoryAdapter
 * rows. Each page request calls the message presenter's getMessageList, and the empty state uses
 * the CONTRIBUTE page type.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.ContributeHistoryAdapter;
import com.belveren.module_base.bean.MessageBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 历史贡献指数
 */
public class ContributeHistoryActivity extends BaseListActivity<MvpContract.MsgPresenter, MessageBean> implements MvpContract.MsgView {

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new ContributeHistoryAdapter();
    }

    @Override
    protected MvpContract.MsgPresenter createPresenter() {
        return new MvpContract.MsgPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        setStateEmpty(Config.PAGE_TYPE.CONTRIBUTE);
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The page number is not passed on, so every page issues the same request.
        presenter.getMessageList();
    }

    @Override
    protected String getPageTitle() {
        return "历史贡献指数";
    }

}
