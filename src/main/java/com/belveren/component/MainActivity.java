/*
 * Main screen. A NoScrollViewPager shows MainAdapter's fragments, and a CommonTabLayout is kept in
 * step with it in both directions. Every tab change, whether from a tab tap, the "pos" extra or
 * the "jump_home" event, goes through selectTab, which enforces the login rule for the last tab.
 */
package com.belveren.component;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.belveren.component.adapter.MainAdapter;
import com.belveren.component.base.BaseActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.wegit.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 主页: MainAdapter's five tabs (首页, 分类, 权益, 购物车, 我的) under a bottom tab bar. The int extra
 * "pos" picks the tab, also when the page is opened again (launchMode singleTask); 我的 needs a login.
 */
public class MainActivity extends BaseActivity {

    /**
     * The tab count and the login check both come from this array: index TITLES.length - 1, that
     * is 4, is 我的.
     */
    private static final String[] TITLES = {"首页", "分类", "权益", "购物车", "我的"};

    private NoScrollViewPager mPager;
    private CommonTabLayout mTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        mPager = findViewById(R.id.vp_main);
        mTab = findViewById(R.id.tab_main);
        mPager.setNoScroll(true);
        // Every tab stays alive once created; each loads when it is first shown.
        mPager.setOffscreenPageLimit(TITLES.length - 1);
        mPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : TITLES) {
            tabs.add(new TabEntity(title, 0, 0));
        }
        // The tab entries are created with 0 for both icon arguments.
        mTab.setTabData(tabs);
        // The tab bar already highlights a tapped tab before this runs. selectTab resets the
        // highlight when it refuses the tab.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            // Tapping the tab that is already current does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Syncs the bar when the pager changes page for any reason other than a tab tap.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
            }
        });
        // A missing extra gives 0, the first tab.
        selectTab(getIntent().getIntExtra("pos", 0));
        UnicornUtils.openUnicorn(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return the new Intent instead of the one that
        // created the screen.
        setIntent(intent);
        selectTab(intent.getIntExtra("pos", 0));
        UnicornUtils.openUnicorn(this);
    }

    private void selectTab(int pos) {
        // Example: a logged-out user asks for pos 4 while tab 2 is showing. openLogin runs, pos
        // becomes 2, and both the pager and the bar stay on tab 2.
        if (pos == TITLES.length - 1 && !User.isLogin()) {
            // 我的 is for a logged-in user: a logged-out user gets the login screen and the tab stays.
            RouterUtils.openLogin();
            pos = mPager.getCurrentItem();
        }
        // false switches pages without the scroll animation.
        mPager.setCurrentItem(pos, false);
        mTab.setCurrentTab(pos);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Any screen can post "jump_home" to bring this one back to the home tab.
        if (event.equals("jump_home")) {
            selectTab(0);
        }
    }
}
