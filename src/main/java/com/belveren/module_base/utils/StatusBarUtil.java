/*
 * Adjusts an activity's status bar: its height, background colour, icon tone and whether content
 * draws beneath it. Each change is guarded by the API level that introduced it and does nothing on
 * older releases. The system UI flag changes keep the flags that are already set.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, and the height is then
        // reported as 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Without this flag the window does not draw the bar background, and setStatusBarColor
            // has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Back to light (white) status bar icons. sysType is the ROM type the App reports; the
     * standard Android (6.0+) flag is what is changed.
     */
    public static void clearStatusBarLightMode(Activity activity, int sysType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Clearing only this bit turns the icons light and leaves the other flags alone;
            // sysType is not read.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Lets the content draw under the status bar.
     */
    public static void setLayoutFullscreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decor = activity.getWindow().getDecorView();
            // LAYOUT_STABLE keeps the insets constant while bars show or hide. The content must
            // add its own top space, for example from getStatusBarHeight.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Transparent status bar over full-screen content.
     */
    public static void transparencyBar(Activity activity) {
        // Content is moved under the bar first, and then the bar is made see-through.
        setLayoutFullscreen(activity);
        setStatusBarColor(activity, Color.TRANSPARENT);
    }
}
