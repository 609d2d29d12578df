/*
 * Delays a callback by a fixed 1.5 seconds on the main thread.
 */
package com.belveren.module_base.utils;

import android.os.Handler;
import android.os.Looper;

public class TimerUtils {

    private static final long DELAY = 1500;

    /**
     * Runs the callback on the main thread after a short pause (time for a progress dialog to be
     * seen).
     */
    public static void timerTranslation(Runnable callback) {
        // The main looper runs the callback on the UI thread whatever thread calls this. The post
        // cannot be cancelled and runs even after the screen closes.
        new Handler(Looper.getMainLooper()).postDelayed(callback, DELAY);
    }
}
