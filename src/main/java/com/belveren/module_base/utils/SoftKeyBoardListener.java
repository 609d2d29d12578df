/*
 * A global-layout callback on the decor view compares each visible height with the last height it
 * accepted. A drop of more than 200 pixels reports the keyboard as shown, with its height, and a
 * rise of the same size reports it as hidden. Each reported change becomes the new baseline.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard of an activity opens or closes, from the change of the visible
 * height of its window.
 */
public class SoftKeyBoardListener {

    /**
     * In pixels. Smaller changes, such as a bar appearing, are ignored and do not move the
     * baseline.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first layout pass only records the baseline.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // From a baseline of 1800, a visible height of 1000 is a drop of 800:
            // keyBoardShow(800) is called and 1000 becomes the baseline. Going back to 1800 then
            // calls keyBoardHide.
            if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.keyBoardHide();
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The listener is set before any layout pass can run when this is called on the main
        // thread. The observer is never removed, and each call registers one more.
        new SoftKeyBoardListener(activity).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide();
    }
}
