/*
 * Holds two read-only ints, count and total, which default to zero.
 */
package com.belveren.module_base.bean;

public class CurMonthOgBean {
    private int count;
    private int total;

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }
}
