// Stand-in for utilcode's ActivityUtils (com.blankj:utilcode, served only for AndroidX).
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.Iterator;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * The most recently created or resumed activity that is not finishing; null when there is none.
     */
    public static Activity getTopActivity() {
        for (Iterator<Activity> it = Utils.ACTIVITIES.descendingIterator(); it.hasNext(); ) {
            Activity activity = it.next();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }
}
