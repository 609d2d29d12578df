/*
 * Gives every item a left offset of either zero or the given space, picked by the item's adapter
 * position modulo four.
 */
package com.belveren.component.biz.mine.coins;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LeftAndRightTagDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public LeftAndRightTagDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 5 gives 5 % 4 == 1, so left = space, and position 4 gives left = 0. Remainders
        // 2 and 3, and -1 for a position of -1, keep whatever offsets the base call set.
        if (parent.getChildAdapterPosition(view) % 4 == 0) {
            outRect.left = 0;
        } else if (parent.getChildAdapterPosition(view) % 4 == 1) {
            outRect.left = space;
        }
    }
}
