/*
 * Forwards debug logging, with or without a tag, to XTimber's matching overloads.
 */
package com.belveren.module_base.utils;

public class XZQLog {
    public static void debug(String tag, String msg, Object... args) {
        XTimber.debug(tag, msg, args);
    }

    public static void debug(String msg, Object... args) {
        XTimber.debug(msg, args);
    }
}
