/*
 * Blends two ARGB colours by a fraction, for a colour that moves with scroll or animation
 * progress.
 */
package com.belveren.module_base.utils;

import android.graphics.Color;

public class MyColorUtils {

    /**
     * The colour at fraction (0..1) of the way from startColor to endColor, channel by channel.
     */
    public static int getCurrentColor(float fraction, int startColor, int endColor) {
        int a = mix(fraction, Color.alpha(startColor), Color.alpha(endColor));
        int r = mix(fraction, Color.red(startColor), Color.red(endColor));
        int g = mix(fraction, Color.green(startColor), Color.green(endColor));
        int b = mix(fraction, Color.blue(startColor), Color.blue(endColor));
        return Color.argb(a, r, g, b);
    }

    private static int mix(float fraction, int start, int end) {
        // The cast truncates: fraction 0.5 from 0 to 255 gives 127.5, which is stored as 127.
        // Fractions 0 and 1 give back the exact end channels.
        return (int) (start + (end - start) * fraction);
    }
}
