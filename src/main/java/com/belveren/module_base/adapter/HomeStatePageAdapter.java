/*
 * Reads fragments and titles straight from the lists it was given, so the owner's changes to those
 * lists show after notifyDataSetChanged.
 */
package com.belveren.module_base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments whose lists the owner may refill in place; after notifyDataSetChanged a page
 * still in the list keeps its place, and the others are rebuilt from the lists.
 */
public class HomeStatePageAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept by reference; getCount and getItemPosition read whatever the list holds now.
     */
    private final List<Fragment> fragments;
    private final List<String> titles;

    public HomeStatePageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // indexOf compares with equals. A fragment that moved from position 0 to 2 reports 2, and
        // the pager moves the page there; a fragment no longer in the list gives POSITION_NONE,
        // and its page is destroyed.
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Same title rule as HomePageAdapter: a null list or a position past its end gives "".
        return titles == null || position >= titles.size() ? "" : titles.get(position);
    }
}
