/*
 * Shows orders as five tabs over a ViewPager, and keeps the tab bar and pager in step both ways.
 * Selecting a tab moves the pager, and swiping a page moves the tab highlight. The starting page
 * comes from the "pos" intent extra, defaulting to 0. An "order_success" event jumps to page index
 * 2.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.belveren.component.R;
import com.belveren.component.adapter.AllOrderAdapter;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 全部订单
 */
public class AllOrderActivity extends BasePresenterActivity {

    /**
     * Assigned by AllOrderActivity_ViewBinding.
     */
    CommonTabLayout mTab;
    ViewPager mPager;

    /**
     * These titles fix both the adapter's page count and the tab entries, so their order defines
     * the indices used by "pos" and by the jump to 2, which is the "待发货" tab.
     */
    private String[] mTitles = {"全部", "待付款", "待发货", "已发货", "待评价"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("全部订单");
        setFitSystem(true);
        int position = getIntent().getIntExtra("pos", 0);
        mPager.setAdapter(new AllOrderAdapter(getSupportFragmentManager(), mTitles));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTab.setTabData(mTabEntities);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This is applied after both listeners are attached. A "pos" of 3 selects page 3, and
        // onPageSelected then moves the tab bar to "已发货".
        mPager.setCurrentItem(position);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.equals("order_success")) {
            // Skips the jump when the pager field is not bound.
            if(null != mPager){
                mPager.setCurrentItem(2);
            }
        }
    }

}
