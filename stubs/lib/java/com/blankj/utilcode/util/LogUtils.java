// Stand-in for utilcode's LogUtils (com.blankj:utilcode, served only for AndroidX): logs its arguments joined by spaces.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    /**
     * Every message is logged under this one fixed tag, while the library's LogUtils by default
     * tags with the caller's file name.
     */
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    private static String join(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(content);
        }
        return sb.toString();
    }
}
