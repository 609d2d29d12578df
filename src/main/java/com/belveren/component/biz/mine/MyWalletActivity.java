/*
 * Shows the wallet screen. initViews prepares a vertical list with its adapter, then asks the
 * presenter made in createPresenter for the wallet. setData fills three amount labels and hands
 * the bean's list to the adapter.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.component.paging.MyWalletListAdapter;
import com.belveren.module_base.bean.MyWalletBean;
import com.belveren.module_base.mvp.MvpContract;

public class MyWalletActivity extends BasePresenterActivity<MvpContract.MyWalletPresenter> implements MvpContract.MyWalletView {

    RecyclerView mRv;
    TextView mTvEarn;
    TextView mTvYtx;
    TextView mTvWtx;

    private MyWalletListAdapter mAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar("我的钱包");

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyWalletListAdapter();
        // The adapter is attached before the request, so mAdapter is set by the time setData fills
        // it.
        mRv.setAdapter(mAdapter);


        presenter.getMyWallet();

    }

    @Override
    protected MvpContract.MyWalletPresenter createPresenter() {
        return new MvpContract.MyWalletPresenter();
    }

    @Override
    public void setData(MyWalletBean data) {
        // The three labels show money, out_money and not_out_money as given; a null bean would
        // throw here.
        mTvEarn.setText(data.money);
        mTvYtx.setText(data.out_money);
        mTvWtx.setText(data.not_out_money);
        mAdapter.setData(data.getList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }
}
