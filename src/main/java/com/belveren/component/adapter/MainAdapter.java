/*
 * Supplies the five fixed pages of a pager, in the order home, classify, rights-up, shop car and
 * my. The fragment instances are created once in the constructor and returned again by position.
 */
package com.belveren.component.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belveren.component.fragment.ClassifyFragment;
import com.belveren.component.fragment.HomeFragment2;
import com.belveren.component.fragment.MyFragment2;
import com.belveren.component.fragment.RightsUpFragment;
import com.belveren.component.fragment.ShopCarFragment;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public MainAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new HomeFragment2());
        fragments.add(new ClassifyFragment());
        fragments.add(new RightsUpFragment());
        fragments.add(new ShopCarFragment());
        fragments.add(new MyFragment2());
    }

    @Override
    public Fragment getItem(int i) {
        // i must be 0 to 4; any other index throws IndexOutOfBoundsException from the list.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
