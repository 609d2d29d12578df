/*
 * Pages category fragments in a ViewPager, taking tab titles from each category's mobile_name. The
 * page count comes from the title list while the pages come from the fragment list. Both lists
 * must therefore have the same length and order.
 */
package com.belveren.component.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belveren.component.biz.mine.CategoryFragment;
import com.belveren.module_base.bean.CategoryBean2;

import java.util.List;

/**
 * 分类页面的标题
 **/
public class CategoryAdapter extends FragmentPagerAdapter {
    private List<CategoryBean2.CateListBean> mTitles;
    private List<CategoryFragment> mFragmentList;

    public CategoryAdapter(FragmentManager fm, List<CategoryFragment> fragments, List<CategoryBean2.CateListBean> titles) {
        super(fm);
        this.mTitles = titles;
        this.mFragmentList = fragments;
    }

    @Override
    public int getCount() {
        // If the fragment list is shorter than the title list, getItem throws for the extra
        // positions.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).mobile_name;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }
}
