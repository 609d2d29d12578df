/*
 * Reads and writes string values in the private "user_info" preference file, which is kept apart
 * from the app's main preference file and opened through the context from Utils.
 */
package com.belveren.module_base.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.belveren.module_base.utils.Utils;

/**
 * Per-user flags (for example "isAuth_dialog", the one-time real-name prompt).
 */
public class UserSPManager {

    private static final String SP_USER_INFO = "user_info";

    /**
     * Looked up on every call; the platform returns the same cached instance for the same file
     * name.
     */
    private static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(SP_USER_INFO, Context.MODE_PRIVATE);
    }

    /**
     * @return null when the key was never written
     */
    public static String getString(String key) {
        return sp().getString(key, null);
    }

    public static void putString(String key, String value) {
        // apply changes memory at once, so a following getString sees the value, and writes the
        // file in the background.
        sp().edit().putString(key, value).apply();
    }
}
