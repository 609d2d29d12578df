/*
 * Pager adapter for the fans tabs. Each page is created by FansListFragment.getInstance with its
 * page index, so the order of mTitles fixes which list each index shows.
 */
package com.belveren.component.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belveren.component.biz.mine.FansListFragment;

/**
 * 粉丝分页: 直属粉丝 (page 0) and 间接粉丝 (page 1).
 */
public class MyFansAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;

    public MyFansAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return FansListFragment.getInstance(position);
    }

    /**
     * The number of pages is the number of titles passed in; getItem receives only indices below
     * it.
     */
    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
