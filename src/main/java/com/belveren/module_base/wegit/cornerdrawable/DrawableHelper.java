/*
 * Static helpers that let a drawable push changes to the View registered as its callback. One asks
 * that view to lay out again, and the other copies the drawable's padding onto it. Both do nothing
 * when the callback is null or not a View, or below API 11.
 */
package com.belveren.module_base.wegit.cornerdrawable;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

class DrawableHelper {

    /**
     * reused instance for saving memory
     **/
    static Rect PADDING = new Rect();

    static void requestCallbackLayout(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && drawable.getCallback()
                != null && drawable.getCallback() instanceof View) {
            ((View) drawable.getCallback()).requestLayout();
        }
    }

    static void invalidateCallbackPadding(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 11 && drawable.getCallback()
                != null && drawable.getCallback() instanceof View) {
            View view = (View) drawable.getCallback();
            // PADDING is shared and overwritten by every call, so its values hold only until the
            // next call.
            drawable.getPadding(PADDING);
            view.setPadding(PADDING.left, PADDING.top, PADDING.right, PADDING.bottom);
        }
    }
}
