/*
 * Pager adapter for the order list tabs. It creates one OrderListFragment per title and passes the
 * page index as the "type" argument, so the titles must be given in type order.
 */
package com.belveren.component.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belveren.component.biz.mine.OrderListFragment;

/**
 * 全部订单的分页: one OrderListFragment per title; the page index is the order "type" it lists
 * (0 全部, 1 待付款, 2 待发货, 3 已发货, 4 待评价).
 */
public class AllOrderAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;

    public AllOrderAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment for the position yet. The
     * Bundle therefore reaches each page once, and the fragment reads "type" from its arguments.
     */
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("type", position);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page count follows the titles array: three titles give pages 0 to 2, i.e. types 0 to 2.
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
