/*
 * Spaces RecyclerView items in runs of three by layout position. The first item of each run gets
 * the edge margin on its left and the third gets it on its right. Every inner side gets half of
 * space, so two neighbouring halves add up to one full space.
 */
package com.belveren.module_base.wegit;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration3 extends RecyclerView.ItemDecoration {
    private int space;
    private int edge;

    public SpaceItemDecoration3(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, final View view, final RecyclerView parent, RecyclerView.State state) {

        // With space 10 and edge 16, position 3 gets left 16 and right 5, position 4 gets 5 and 5,
        // and position 5 gets 5 and 16. Top and bottom are left unchanged.
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.left = edge;
            outRect.right = space / 2;
        } else if (parent.getChildLayoutPosition(view) % 3 == 2) {
            outRect.left = space / 2;
            outRect.right = edge;
        } else {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }
}
