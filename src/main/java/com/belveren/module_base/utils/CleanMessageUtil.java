/*
 * Empties the app's internal and external cache directories recursively and leaves the two
 * directories themselves in place.
 */
package com.belveren.module_base.utils;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存
 */
public class CleanMessageUtil {

    /**
     * Deletes the contents of the internal and external cache directories.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // getExternalCacheDir can be null when external storage is unavailable, and listFiles
        // returns null for a non-directory or on an I/O error; both cases end here.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go first because File.delete removes only an empty directory; failed
                // deletes are ignored.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
