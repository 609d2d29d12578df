/*
 * Shows settled and pending earnings totals for one of four earnings kinds, chosen by the integer
 * passed to getInstance, with two child pages switched by a tab bar. The type is read from the
 * arguments in onAttach. It then decides which presenter requests loadData makes and whether the
 * tv_cal settle button is used. Pull-to-refresh and settleSuccess both rerun loadData. The
 * presenter answers through the set... callbacks, which stop the refresh indicator; for types 0
 * and 1 they also write the two totals. For types 2 and 3 the fee-status check turns the settle
 * button on or off through buttonEnable and buttonDisenable.
 */
package com.belveren.component.biz.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belveren.component.R;
import com.belveren.component.adapter.MyChunCodeAdapter;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.module_base.bean.CommissionBean;
import com.belveren.module_base.bean.FeeBean;
import com.belveren.module_base.bean.MonthFeeBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.bean.WeekFeeBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ContributionFragment extends BasePresenterFragment<MvpContract.ContributionPresenter>implements MvpContract.ContributionView{

    /**
     * Earnings kind, expected 0 to 3. It stays 0 when no arguments bundle was set, so such a
     * fragment behaves as type 0.
     */
    private int mType;
    /**
     * The type travels in the arguments bundle under "type", which Android restores when it
     * re-creates the fragment through its no-arg constructor.
     */
    public static ContributionFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ContributionFragment fragment = new ContributionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A missing bundle leaves mType at its default of 0.
        Bundle args = getArguments();
        if (args != null) {
            mType = args.getInt("type");
        }
    }
    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contribution;
    }
    @BindView(R.id.cl1)
    ConstraintLayout mCl1;
    @BindView(R.id.tab)
    CommonTabLayout mTab;
    @BindView(R.id.pager)
    NoScrollViewPager mPager;

    @BindView(R.id.tv_cal)
    TextView mTvCal;
    @BindView(R.id.tv_settled)
    TextView mTvSettled;
    @BindView(R.id.tv_unsettle)
    TextView mTvUnSettle;

    /**
     * Tab order must match the fragments list: index 0 holds the page built with second argument
     * 1, and index 1 the page built with 2.
     */
    private String[] mTitles = {"已结算", "待结算"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A page's position in this list is the index that both listeners below use for the tab
        // and the pager.
        fragments.add(ShouyiFragment.getInstance(mType, 1));
        fragments.add(ShouyiFragment.getInstance(mType, 2));
        // Uses the child fragment manager, so the two pages are owned by this fragment.
        mPager.setAdapter(new MyChunCodeAdapter(getChildFragmentManager(), mTitles, fragments));
        mTab.setVisibility(View.VISIBLE);
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        mTab.setTabData(mTabEntities);
        // Tab and pager are kept in step from both sides: a tab tap moves the pager, and a page
        // change moves the tab. For types 2 and 3 the settle button is hidden on page 0 and shown
        // on page 1. For types 0 and 1 its visibility is left as the layout sets it.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
                if (mType!=0&&mType!=1){
                    mTvCal.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mTab.setCurrentTab(i);
                if (mType!=0&&mType!=1){
                    mTvCal.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Opens on the first tab.
        mTab.setCurrentTab(0);

        setRefreshEnable(true);
        // A pull reruns loadData, and the refresh indicator is stopped only when one of the set...
        // callbacks answers.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    protected MvpContract.ContributionPresenter createPresenter() {
        return new MvpContract.ContributionPresenter();
    }

    @Override
    protected void loadData() {
        // Every reload first posts the "shouyi_list" event. For a type outside 0 to 3, only the
        // event is posted and no presenter call is made.
        EventUtil.post("shouyi_list");
        // Example: type 2 requests the week fee and also checks the "week" fee status, whose
        // answer arrives as buttonEnable or buttonDisenable.
        switch (mType) {
            case 0:
                presenter.getCommission();
                break;
            case 1:
                presenter.getFee();
                break;
            case 2:
                presenter.getWeekFee();
                presenter.checkoutFeeStatus("week");
                break;
            case 3:
                presenter.getMonthFee();
                presenter.checkoutFeeStatus("month");
                break;
        }
    }

    @OnClick({R.id.tv_cal})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_cal:
                if (mType!=0&&mType!=1){
                    // Type 2 settles the "week" period and type 3 the "month" period. Types 0 and
                    // 1 ignore the tap.
                    presenter.checkoutFee(this.mType == 2 ? "week" : "month");
                }
                break;
        }
    }


    @Override
    public void setCommission(CommissionBean commissionBean) {
        refreshLayout.finishRefresh();
        // Two decimals in the device's default locale, e.g. 12.5 shows as "12.50".
        mTvSettled.setText(String.format("%.2f", commissionBean.commission));
        mTvUnSettle.setText(String.format("%.2f", commissionBean.un_commission));
    }

    @Override
    public void setFee(FeeBean feeBean) {
        refreshLayout.finishRefresh();
        mTvSettled.setText(String.format("%.2f", feeBean.fee));
        mTvUnSettle.setText(String.format("%.2f", feeBean.un_fee));
    }

    @Override
    public void setWeekFee(WeekFeeBean weekFeeBean) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setMonthFee(MonthFeeBean monthFeeBean) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void buttonEnable() {
        // The button is enabled with the theme color and disabled in grey, so its look always
        // matches whether it can be tapped.
        mTvCal.setBackgroundResource(R.color.themeColor);
        mTvCal.setEnabled(true);
    }

    @Override
    public void buttonDisenable() {
        mTvCal.setBackgroundResource(R.color.color_999999);
        mTvCal.setEnabled(false);
    }

    @Override
    public void settleSuccess() {
        // After a successful settlement, the totals and the button status are fetched again.
        ToastUtils.showShort("操作成功");
        loadData();
        EventUtil.post("shouyi_list");

    }
}
