/*
 * Writes single values to the app's main preference file; reads go through sp().
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's main preference file. Its name is the one PreferenceUtils.clearPreference clears.
 */
public class SharedPreferencesClient {

    private static final String NAME = "SharedPreferencesClient";

    public static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply changes memory at once and writes the file in the background, so a failed write is
        // not reported to the caller.
        sp().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
