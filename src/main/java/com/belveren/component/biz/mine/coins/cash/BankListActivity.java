/*
 * Shows the user's bank cards in a refreshable list and lets the user either pick one or start
 * changing one. The list is fetched from MvpCoins.BankListPresenter on every onResume and on each
 * pull-to-refresh. The presenter returns the data through getBankListData, which fills the adapter
 * created in getPageAdapter. Tapping a row returns that card's name, number and id to the caller
 * as an activity result. Tapping a card's change button asks the presenter to change that card,
 * and when onChangeBank is called back the change-binding route opens for the same id.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.api.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.bean.coin.BankBeans;
import com.belveren.module_base.eventbus.MessageEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * function：银行卡列表
 */
public class BankListActivity extends BaseListActivity<MvpCoins.BankListPresenter, CardListBean>
        implements MvpCoins.IBankListView {
    private BankListAdapter mBankListAdapter;
    /**
     * Id of the card whose change button was tapped last. The click handler writes it and
     * onChangeBank reads it later, so a second tap before the reply replaces the id that will be
     * opened.
     */
    private int mId;

    @Override
    protected MvpCoins.BankListPresenter createPresenter() {
        return new MvpCoins.BankListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected String getPageTitle() {
        return "提现";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
    }

    @Override
    protected void initRecyclerView(RecyclerView r) {
        r.setLayoutManager(new LinearLayoutManager(this));
        r.setHasFixedSize(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume reloads the list each time the screen returns to the front, not
        // only when it is first shown.
        presenter.getBankListData();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mBankListAdapter = new BankListAdapter();
        // position is the index the holder reports. Both branches read the card from getData() at
        // that index.
        mBankListAdapter.setOnItemClickListener((v, data, position) -> {
            switch (v.getId()) {
                case R.id.btn_bank_list_card_change:
                    mId = mBankListAdapter.getData().get(position).getId();
                    presenter.onChangeBankCard(String.valueOf(mId));

                    break;
                case R.id.rl_bank_list_card_item:
                    String bankName = mBankListAdapter.getData().get(position).getBankName();
                    String bankNo = mBankListAdapter.getData().get(position).getBankNo();

                    // The extras are keyed bankName, bankNo and bankId. bankId goes out as a
                    // String (id 12 becomes "12"), so the caller must read it with getStringExtra.
                    Intent intent = new Intent();
                    intent.putExtra("bankName",bankName);
                    intent.putExtra("bankNo",bankNo);
                    intent.putExtra("bankId", String.valueOf(mBankListAdapter.getData().get(position).getId()));
                    setResult(RESULT_OK, intent);

                    finish();
                    break;
            }
        });
        return mBankListAdapter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getBankListData();
    }

    @Override
    public void getBankListData(List<BankBeans> cardListBeanList) {
        // Stops the pull-to-refresh indicator whether the load was started by onRefresh or by
        // onResume.
        refreshLayout.finishRefresh();
        mBankListAdapter.setData(cardListBeanList);

    }


    @Override
    public void onChangeBank(NetBean<Object> bankBeanResponse) {
        // Opens the route with mId saved in the click handler; the response passed in is not read.
        RouterUtils.openSmallChangeBindBank(mId);
        Log.e("initViews", " --- " + mId);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.equals("bind_success_event")) {
            finish();
        }
    }
}
