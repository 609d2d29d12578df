/*
 * Mobile-number check; as written, it returns true for every input.
 */
package com.belveren.module_base.utils;

public class RegularUtils {

    public static boolean isMobile(String mobile) {
        return true;
    }
}
