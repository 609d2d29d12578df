/*
 * Feeds a caller-supplied fragment list and an optional title array to a pager, taking the page
 * count and titles from the array.
 */
package com.belveren.component.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyChunCodeAdapter extends FragmentPagerAdapter {

  private String[] mTitles;
    private List<Fragment> mFragments;



    public MyChunCodeAdapter(FragmentManager fm, String[] mTitles, List<Fragment> fragments) {
        super(fm);
        this.mTitles = mTitles;
        this.mFragments = fragments;
    }

    public MyChunCodeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from mTitles, not mFragments, so the two-argument constructor gives 0
        // pages; a titles array longer than the fragment list makes getItem throw.
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null ? "" : mTitles[position];
    }


}
