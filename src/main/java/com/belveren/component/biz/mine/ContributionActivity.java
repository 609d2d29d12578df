/*
 * Full-screen page with its own header in place of the toolbar, holding a single
 * ContributionFragment in a ViewPager. The status bar is made transparent, and the top bar is
 * padded down by the status bar's height. The bound back icon returns through onClick.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.belveren.component.R;
import com.belveren.component.adapter.MyChunCodeAdapter;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献指数
 */
public class ContributionActivity extends BasePresenterActivity {
    ViewPager mPager;
    RelativeLayout mRlTop;

    /**
     * One empty title pairs with the single fragment given to the adapter.
     */
    private String[] mTitles = {""};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contribution;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();

        StatusBarUtil.transparencyBar(ContributionActivity.this);
        // With a transparent status bar the layout draws beneath it, so the top padding equal to
        // the bar's height keeps the header visible.
        mRlTop.setPadding(0, StatusBarUtil.getStatusBarHeight(ContributionActivity.this), 0, 0);

        fragments.add(ContributionFragment.getInstance(0));//贡献指数

        mPager.setOffscreenPageLimit(fragments.size());
        mPager.setAdapter(new MyChunCodeAdapter(getSupportFragmentManager(), mTitles, fragments));

    }

    /**
     * The binder routes only iv_back here; any other id is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
