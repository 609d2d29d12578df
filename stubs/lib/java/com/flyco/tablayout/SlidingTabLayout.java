// Stand-in for com.flyco.tablayout.SlidingTabLayout (FlycoTabLayout): scrollable title tabs that follow a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip mStrip;
    private ViewPager mViewPager;

    /**
     * The indicator moves only when a page is selected, while the library's SlidingTabLayout also
     * slides it along with onPageScrolled as the pager is dragged.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new TabStrip(context, false);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mStrip.setOnTabClick(position -> {
            if (mViewPager != null) {
                mViewPager.setCurrentItem(position);
            }
            selectTab(position);
        });
    }

    /** Takes one tab per page of the pager's adapter, titled by getPageTitle, and follows its page changes. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = vp;
        mViewPager.addOnPageChangeListener(mPageListener);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        List<CharSequence> titles = new ArrayList<>();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                titles.add(title == null ? "" : title);
            }
        }
        mStrip.setTitles(titles);
        selectTab(mViewPager == null ? 0 : mViewPager.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        selectTab(currentTab);
    }

    public TextView getTitleView(int tab) {
        return mStrip.getTitleView(tab);
    }

    public void setTextSelectColor(int color) {
        mStrip.setSelectColor(color);
    }

    public void setTextUnselectColor(int color) {
        mStrip.setUnselectColor(color);
    }

    public void setIndicatorColor(int color) {
        mStrip.setIndicatorColor(color);
    }

    private void selectTab(int position) {
        mStrip.select(position);
        View tab = mStrip.getTitleView(mStrip.getCurrent());
        if (tab != null) {
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        }
    }
}
