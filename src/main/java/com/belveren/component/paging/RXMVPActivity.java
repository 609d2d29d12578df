/*
 * Paged message list built on BaseListActivity. This class supplies the presenter, the
 * MessageAdapter, the title and the empty-state type. For each page load, onPageLoad first runs
 * the base class's handling and then asks MsgPresenter for the message list; the page number is
 * not passed on.
 */
package com.belveren.component.paging;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.base.BaseListActivity;
import com.belveren.module_base.bean.MessageBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;

/**
 * paging 页面: a paged list (the messages) over BaseListActivity and its presenter.
 */
public class RXMVPActivity extends BaseListActivity<MvpContract.MsgPresenter, MessageBean> implements MvpContract.MsgView {

    @Override
    protected MvpContract.MsgPresenter createPresenter() {
        return new MvpContract.MsgPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new MessageAdapter();
    }

    @Override
    protected String getPageTitle() {
        return "paging";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // super.initViews runs first, so the base list screen is set up before the fit and
        // empty-state settings apply to it.
        super.initViews(savedInstanceState);
        setFitSystem(true);
        setStateEmpty(Config.PAGE_TYPE.MESSAGE);
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // getMessageList takes no page argument, so every page load issues the same request.
        presenter.getMessageList();
    }
}
