/*
 * A grid layout manager that can refuse to scroll, so that an enclosing scrolling view handles the
 * gesture.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager whose scrolling can be switched off (grids inside a scrolling page).
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        // Read on every scroll check, so the change takes effect on the next gesture without a
        // relayout.
        isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // The flag can only turn scrolling off; the orientation still decides which axis super
        // allows.
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
