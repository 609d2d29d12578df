/*
 * Shows one earnings list with its formatted running total, in a fragment built through
 * getInstance, which stores type and pos as arguments. onAttach copies them into fields before the
 * views exist, initViews hands the type to the list adapter, and loadData uses the type to pick
 * one of four presenter requests. The presenter answers through one of the four set callbacks,
 * each of which uses pos to choose between two totals and two lists of the bean before handing the
 * list to hideAndShowEmptyView.
 */
package com.belveren.component.biz.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.paging.ShouyiAdapter;
import com.belveren.module_base.bean.CommissionBean;
import com.belveren.module_base.bean.EarnBean;
import com.belveren.module_base.bean.FeeBean;
import com.belveren.module_base.bean.MonthFeeBean;
import com.belveren.module_base.bean.WeekFeeBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

public class ShouyiFragment extends BasePresenterFragment<MvpContract.ContributionPresenter> implements MvpContract.ContributionView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.ll_empty)
    LinearLayout mllEmpty;

    private ShouyiAdapter mShouyiAdapter;

    /**
     * mType selects which presenter request loadData makes (0 to 3); mPos selects which half of
     * each reply is shown, with 1 taking the fields without the un prefix.
     */
    private int mType, mPos;

    /**
     * Arguments travel in a Bundle so they are restored with the fragment; the keys must match the
     * ones read in onAttach.
     */
    public static ShouyiFragment getInstance(int type, int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("pos", pos);
        ShouyiFragment fragment = new ShouyiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(me));
        mShouyiAdapter = new ShouyiAdapter(mType);
        mRecyclerView.setAdapter(mShouyiAdapter);
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shouyi;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read here because onAttach comes before view creation, so mType is already set when
        // initViews builds the adapter with it; without arguments both fields stay 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type");
            mPos = arguments.getInt("pos");
        }
    }

    @Override
    protected MvpContract.ContributionPresenter createPresenter() {
        return new MvpContract.ContributionPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        // Only types 0 to 3 issue a request; any other value loads nothing and the list keeps
        // whatever it showed before.
        switch (mType) {
            case 0: {
                presenter.getCommission();
                break;
            }
            case 1: {
                presenter.getFee();
                break;
            }
            case 2: {
                presenter.getWeekFee();
                break;
            }
            case 3: {
                presenter.getMonthFee();
                break;
            }
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Reruns the request for this fragment's own type, so each shown instance refreshes its
        // own list.
        if (event.equals("shouyi_list")) {
            loadData();
        }
    }

    @Override
    public void buttonDisenable() {

    }

    @Override
    public void buttonEnable() {

    }

    @Override
    public void setCommission(CommissionBean bean) {
        // Example: with mPos 1 and a commission of 12.5 the label reads 累计 + 12.50; any other mPos
        // shows un_commission and lists bean.unlist instead.
        mTvTotal.setText("累计 + " + String.format("%.2f", mPos == 1 ? bean.commission : bean.un_commission));
        hideAndShowEmptyView(mPos == 1 ? bean.list : bean.unlist);
    }

    @Override
    public void setFee(FeeBean bean) {
        mTvTotal.setText("累计 + " + String.format("%.2f", mPos == 1 ? bean.fee : bean.un_fee));
        hideAndShowEmptyView(mPos == 1 ? bean.list : bean.unlist);
    }

    @Override
    public void setWeekFee(WeekFeeBean bean) {
        mTvTotal.setText("累计 + " + String.format("%.2f", mPos == 1 ? bean.fee_week : bean.un_fee_week));
        hideAndShowEmptyView(mPos == 1 ? bean.list : bean.unlist);
    }

    @Override
    public void setMonthFee(MonthFeeBean bean) {
        mTvTotal.setText("累计 + " + String.format("%.2f", mPos == 1 ? bean.fee_month : bean.un_fee_month));
        hideAndShowEmptyView(mPos == 1 ? bean.list : bean.unlist);
    }

    @Override
    public void settleSuccess() {

    }

    /**
     * Shared tail of the four callbacks: replaces the adapter data, then turns the label into 0.00
     * when String.format rendered a null amount as the text null.
     */
    private void hideAndShowEmptyView(List<EarnBean> list) {
        mShouyiAdapter.setData(list);
        if ("累计 + null".equals(mTvTotal.getText().toString())) {
            mTvTotal.setText("累计 + 0.00");
        }
        // An empty list shows the empty layout; a non-empty one removes it from the layout with
        // GONE.
        if (list.size() == 0) {
            mllEmpty.setVisibility(View.VISIBLE);
        } else {
            mllEmpty.setVisibility(View.GONE);
        }
    }
}
