/*
 * Null-tolerant emptiness checks for strings.
 */
package com.belveren.module_base.utils;

public class StringUtils {

    /**
     * Prevents instances, since the class holds only static methods.
     */
    private StringUtils() {
    }

    /**
     * @return true for null or ""
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * @return true for null or a string of whitespace only
     */
    public static boolean isSpace(String s) {
        // trim removes only characters up to U+0020, so a full-width space (U+3000) counts as
        // text.
        return s == null || s.trim().isEmpty();
    }
}
