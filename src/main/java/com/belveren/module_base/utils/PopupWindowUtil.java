/*
 * Works out the screen position of a popup beside its anchor, choosing below or above from the
 * room left under the anchor.
 */
package com.belveren.module_base.utils;

import android.view.View;

public class PopupWindowUtil {

    /**
     * Screen position for a popup of contentView next to anchorView: below the anchor when it fits
     * under it, otherwise above; right-aligned with the anchor.
     *
     * @return {x, y} for showAtLocation with Gravity.START | Gravity.TOP
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        // Measured with no size limit because the content has not been laid out yet and would
        // otherwise report 0.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popHeight = contentView.getMeasuredHeight();
        int popWidth = contentView.getMeasuredWidth();
        // On a screen 2000 high, an anchor whose top is at 1800 and that is 100 high leaves 100
        // below it. A 300-high popup does not fit, so y = 1800 - 300 = 1500.
        boolean showUp = screenHeight - anchorLoc[1] - anchorHeight < popHeight;
        // Right edges line up; x is not clamped, so a popup wider than the anchor's right edge
        // gets a negative x.
        int x = anchorLoc[0] + anchorView.getWidth() - popWidth;
        int y = showUp ? anchorLoc[1] - popHeight : anchorLoc[1] + anchorHeight;
        return new int[]{x, y};
    }
}
