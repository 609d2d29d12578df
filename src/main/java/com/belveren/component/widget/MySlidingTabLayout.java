/*
 * Extends SlidingTabLayout with a setViewPager overload. It first builds the tabs from the pager,
 * then loads one picture per tab with Glide and sets it as that tab's background whenever the load
 * arrives.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * SlidingTabLayout whose tabs can carry a picture behind their title.
 */
public class MySlidingTabLayout extends SlidingTabLayout {

    public MySlidingTabLayout(Context context) {
        super(context);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param tabImages one picture url per tab (entry i for tab i), loaded as the tab's background
     */
    public void setViewPager(ViewPager vp, ArrayList<String> tabImages) {
        // The tabs are created from the pager here, so getTitleView has views to return in the
        // loop below.
        setViewPager(vp);
        for (int i = 0; i < tabImages.size(); i++) {
            TextView tab = getTitleView(i);
            String url = tabImages.get(i);
            // A missing tab or an empty url leaves that tab's background as it was, and the loop
            // moves on to the next index.
            if (tab == null || TextUtils.isEmpty(url)) {
                continue;
            }
            Glide.with(getContext()).load(url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Runs later, when the load finishes; each callback holds the tab of its own
                    // index, so loads that finish out of order still land on the right tab.
                    tab.setBackground(resource);
                }
            });
        }
    }
}
