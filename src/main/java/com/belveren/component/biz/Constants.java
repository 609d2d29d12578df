/*
 * Holds one shared static request code whose value is 100.
 */
package com.belveren.component.biz;

public class Constants {
    public static int SELECT_CM_REQUEST = 100;
}
