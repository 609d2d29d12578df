// Stand-in for com.flyco.tablayout.CommonTabLayout (FlycoTabLayout): equal-width title tabs with an indicator.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends FrameLayout {

    private final TabStrip mStrip;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrip = new TabStrip(context, true);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap on a new tab selects it and reports onTabSelect; a tap on the current one reports
        // onTabReselect.
        mStrip.setOnTabClick(position -> {
            if (position == mStrip.getCurrent()) {
                if (mListener != null) mListener.onTabReselect(position);
            } else {
                mStrip.select(position);
                if (mListener != null) mListener.onTabSelect(position);
            }
        });
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // Only each entity's title is used, while the library's CommonTabLayout also shows the
        // entity's selected and unselected icons.
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        mStrip.setTitles(titles);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** Selects the tab without calling the listener. */
    public void setCurrentTab(int currentTab) {
        mStrip.select(currentTab);
    }

    public int getCurrentTab() {
        return mStrip.getCurrent();
    }

    public TextView getTitleView(int tab) {
        return mStrip.getTitleView(tab);
    }
}
