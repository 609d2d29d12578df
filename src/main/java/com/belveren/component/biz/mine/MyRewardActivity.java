/*
 * Shows the reward orders as a paged list: the base list activity runs the paging,
 * RewardOrderListAdapter draws each RewardOrderBean, and every page load asks MinePresenter for
 * the reward orders.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.RewardOrderListAdapter;
import com.belveren.module_base.bean.RewardOrderBean;

/**
 * 我的奖励: the reward orders with their goods.
 */
public class MyRewardActivity extends BaseListActivity<MinePresenter, RewardOrderBean> {

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new RewardOrderListAdapter();
    }

    @Override
    protected String getPageTitle() {
        return "我的奖励";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The presenter call takes no page number, so the first page and every later page issue
        // the same request; the page value only reaches the base class.
        presenter.getRewardOrder();
    }
}
