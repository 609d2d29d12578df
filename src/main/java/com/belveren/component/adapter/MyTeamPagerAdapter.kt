/*
 * Gives a view pager two team fragments, for types 0 and 1, and takes each page title from the
 * array the caller passes in.
 */
package com.belveren.component.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.belveren.component.biz.mine.MyTeamFragment

class MyTeamPagerAdapter(fm: FragmentManager, val mTitles: Array<String>) : FragmentPagerAdapter(fm) {

    /**
     * Built on first use. Position 0 holds type 0 and position 1 holds type 1. mTitles needs at
     * least two entries, or getPageTitle throws for the missing position.
     */
    private val mFragments: ArrayList<MyTeamFragment> by lazy {
        arrayListOf(MyTeamFragment.instance(0), MyTeamFragment.instance(1))
    }

    /**
     * 获得每个界面
     */
    override fun getItem(position: Int): Fragment = mFragments[position]

    /**
     * 获得界面数
     */
    override fun getCount() = mFragments.size

    /**
     * 获得界面名字
     */
    override fun getPageTitle(position: Int): CharSequence = mTitles[position]
}
