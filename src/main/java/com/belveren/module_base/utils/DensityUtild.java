/*
 * Gives the current display size in pixels from the context's resources; width and height follow
 * the current orientation.
 */
package com.belveren.module_base.utils;

import android.content.Context;

public class DensityUtild {

    public static int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhoneHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
