/*
 * Shares the gap around grid cells so every column ends up the same width: column c gets space -
 * c*space/n on the left and (c+1)*space/n on the right.
 */
package com.belveren.module_base.wegit;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gaps of space around and between the cells of a grid (one column for other layouts).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with space 30 and 3 columns: left/right is 30/10, 20/20 and 10/30, so every gap
        // is 30 and each cell gives up 40.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Only the first row gets top space; every row gets bottom space, so rows end up exactly
        // space apart.
        outRect.top = position < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
