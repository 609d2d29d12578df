/*
 * Debug logging helper that applies String.format only when arguments are given.
 */
package com.belveren.module_base.utils;

import android.util.Log;

/**
 * Debug logging with String.format arguments.
 */
public class XTimber {

    private static final String TAG = "XTimber";

    public static void debug(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void debug(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        // Without arguments msg is logged as is, so a literal "%" in it is not read as a format.
        // With arguments, a mismatched format throws.
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }
}
