/*
 * Makes an app-bar fling follow the direction of the most recent drag. onNestedPreScroll records
 * whether the last pre-scroll delta was positive in isPositive, and onNestedFling later reads that
 * flag to set the sign of the fling velocity. For a RecyclerView target flung with negative
 * velocity, it also sets the consumed flag from how far down the list is before handing everything
 * to the base behaviour.
 */
package com.belveren.component.biz.mine.coins;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 让列表跟手
 */
public class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Written by onNestedPreScroll on each pre-scroll and read by the next fling, so it always
     * reflects the last drag delta seen before that fling.
     */
    private boolean isPositive;// 判断用户是向上滑动还是向下滑动

    // 列表首个可见条目位置超过该值时才消费fling
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                 float velocityX, float velocityY, boolean consumed) {
        // Forces the velocity sign to agree with the last drag: after dy = -12, a velocityY of 800
        // becomes -800. A zero velocity is left unchanged.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // With first visible adapter position 5, 5 > 3 gives consumed = true; at positions 0
            // to 3 it is false.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy,
                                  int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        isPositive = dy > 0;
    }

}
