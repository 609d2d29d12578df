/*
 * Holds the count that getPlateCount delivers to CurPlateCount, kept as a String.
 */
package com.belveren.module_base.bean;

public class PlateCountBean {
    private String count;

    public String getCount() {
        return count;
    }
}
