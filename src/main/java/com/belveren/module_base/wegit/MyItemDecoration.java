/*
 * Reserves room below every grid cell, and to the right of every cell outside the last column,
 * then paints the divider drawable into that room in onDraw. Both passes find the last column the
 * same way, from the adapter position modulo the span count. The span count is 1 for any manager
 * that is not a GridLayoutManager, so a plain list gets only horizontal lines. A null drawable
 * turns the decoration off entirely: no offsets and no drawing.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid dividers: a line under every cell and between the columns, drawn with the given drawable
 * (the theme's list divider by default).
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public MyItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    private int width() {
        // Math.max turns the -1 that a drawable with no intrinsic size reports into 0, so such a
        // drawable reserves no gap.
        return Math.max(0, mDivider.getIntrinsicWidth());
    }

    private int height() {
        return Math.max(0, mDivider.getIntrinsicHeight());
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // Example with 3 spans: positions 2, 5 and 8 give (p+1)%3 == 0 and get no right gap. This
        // holds only while every item takes one span and rows start at position 0.
        boolean lastColumn = (position + 1) % spanCount(parent) == 0;
        outRect.set(0, 0, lastColumn ? 0 : width(), height());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int spanCount = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getBottom() + params.bottomMargin;
            // The horizontal line runs width() past the cell's right edge, so it also fills the
            // corner under the vertical gap.
            mDivider.setBounds(left, top, right + width(), top + height());
            mDivider.draw(c);
            if ((parent.getChildAdapterPosition(child) + 1) % spanCount != 0) {
                mDivider.setBounds(right, child.getTop() - params.topMargin, right + width(), top);
                mDivider.draw(c);
            }
        }
    }
}
