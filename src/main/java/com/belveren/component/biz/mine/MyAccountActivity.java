/*
 * Puts a balance header between the toolbar and BaseListActivity's paged records. Loading the
 * first page fetches both the balances and the records, and later pages fetch only records.
 * Balances arrive through DataView.setData and fill four text views in the header, while records
 * go to the list base.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.MyAccountAdapter;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.bean.UserAccountBean;
import com.belveren.module_base.bean.UserAccountRecordBean;

/**
 * 我的账户: the balances above the account's records.
 */
public class MyAccountActivity extends BaseListActivity<MinePresenter, UserAccountRecordBean>
        implements MinePresenter.DataView<UserAccountBean> {

    private View mHead;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new MyAccountAdapter();
    }

    @Override
    protected String getPageTitle() {
        return "我的账户";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
        LinearLayout llActivity = findViewById(R.id.ll_activity);
        // Inflated against the parent but not attached, so the parent's layout params apply and
        // addView can choose where it goes.
        mHead = getLayoutInflater().inflate(R.layout.activity_my_account, llActivity, false);
        // Below the toolbar, above the list.
        llActivity.addView(mHead, 1);
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // Loading page FIRST_PAGE_INDEX makes two requests; any later page makes only the records
        // request.
        if (page == NetCallback.FIRST_PAGE_INDEX) {
            presenter.getUserAccount();
        }
        presenter.getAccountLog();
    }

    @Override
    public void setData(UserAccountBean data) {
        // A null reply keeps the values already in the header.
        if (data == null) {
            return;
        }
        ((TextView) mHead.findViewById(R.id.tv_account_user_money)).setText(data.getUser_money());
        ((TextView) mHead.findViewById(R.id.tv_account_frozen_money)).setText(data.getFrozen_money());
        ((TextView) mHead.findViewById(R.id.tv_account_service_money)).setText(data.getUser_service_money());
        ((TextView) mHead.findViewById(R.id.tv_account_frozen_service_money)).setText(data.getFrozen_service_money());
    }
}
