// Part of the FlycoTabLayout stand-in: the row of title TextViews with the selected-tab indicator.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

class TabStrip extends LinearLayout {

    interface OnTabClick {
        void onTabClick(int position);
    }

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean mEqualWidth;
    private final int mIndicatorHeight;
    private final int mTabPadding;
    private int mSelectColor = 0xFF222222;
    private int mUnselectColor = 0xFF999999;
    private int mCurrent = -1;
    private OnTabClick mOnTabClick;

    TabStrip(Context context, boolean equalWidth) {
        super(context);
        mEqualWidth = equalWidth;
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        mIndicatorHeight = dp(2);
        mTabPadding = dp(10);
        mIndicatorPaint.setColor(mSelectColor);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    void setOnTabClick(OnTabClick onTabClick) {
        mOnTabClick = onTabClick;
    }

    void setTitles(List<? extends CharSequence> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setPadding(mTabPadding, 0, mTabPadding, 0);
            final int position = i;
            tv.setOnClickListener(v -> {
                if (mOnTabClick != null) {
                    mOnTabClick.onTabClick(position);
                }
            });
            LayoutParams lp = mEqualWidth
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(tv, lp);
        }
        if (mCurrent >= titles.size()) {
            mCurrent = titles.size() - 1;
        }
        select(Math.max(mCurrent, 0));
    }

    TextView getTitleView(int position) {
        return position >= 0 && position < getChildCount() ? (TextView) getChildAt(position) : null;
    }

    int getCurrent() {
        return mCurrent;
    }

    void select(int position) {
        if (getChildCount() == 0) {
            mCurrent = position;
            return;
        }
        mCurrent = Math.max(0, Math.min(position, getChildCount() - 1));
        updateColors();
        invalidate();
    }

    void setSelectColor(int color) {
        mSelectColor = color;
        updateColors();
    }

    void setUnselectColor(int color) {
        mUnselectColor = color;
        updateColors();
    }

    void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    private void updateColors() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == mCurrent ? mSelectColor : mUnselectColor);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = mCurrent >= 0 && mCurrent < getChildCount() ? getChildAt(mCurrent) : null;
        if (tab != null) {
            canvas.drawRect(tab.getLeft() + mTabPadding, getHeight() - mIndicatorHeight,
                    tab.getRight() - mTabPadding, getHeight(), mIndicatorPaint);
        }
    }
}
