/*
 * Shows a horizontal row of dot views that marks the current page. setChildCount rebuilds the row
 * with gray dots, setCurrent marks the first dot red and resets the stored index to 0, and
 * setCurrentPosition moves the red mark from the stored index to a new one. Call setCurrent after
 * each rebuild, because removing the children leaves currentPos unchanged. Positions must lie
 * between 0 and the dot count minus one.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;

public class ViewPagerIndicator extends LinearLayout {

    private Context mContext;
    private int currentPos;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mContext = context;
    }

    public void setChildCount(int childCount) {
        removeAllViews();
        // Dots are 10x10 raw pixels with 15px on each side, and the same LayoutParams object is
        // passed to every added dot.
        LayoutParams params = new LayoutParams(10, 10);
        params.leftMargin = 15;
        params.rightMargin = 15;
        for (int i = 0; i < childCount; i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.shape_gray_dot);
            addView(view, params);
        }
    }

    public void setChildCount(int childCount,int dotDimensions) {
        removeAllViews();
        // Same rebuild, but the dot side is given in pt and converted to pixels, while the margins
        // stay at 15 raw pixels.
        int dimensionsPx = AdaptScreenUtils.pt2Px(dotDimensions);
        LayoutParams params = new LayoutParams(dimensionsPx, dimensionsPx);
        params.leftMargin = 15;
        params.rightMargin = 15;
        for (int i = 0; i < childCount; i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.shape_gray_dot);
            addView(view, params);
        }
    }

    public void setCurrent(){
        getChildAt(0).setBackgroundResource(R.drawable.shape_red_dot);
        currentPos = 0;
    }


    public void setCurrentPosition(int currentPosition) {
        // Skipping the same index avoids turning that dot red and then straight back to gray,
        // which would leave no dot marked.
        if (currentPos == currentPosition)
            return;
        getChildAt(currentPosition).setBackgroundResource(R.drawable.shape_red_dot);
        getChildAt(currentPos).setBackgroundResource(R.drawable.shape_gray_dot);
        currentPos = currentPosition;
    }
}
