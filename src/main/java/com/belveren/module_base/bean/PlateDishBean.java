/*
 * Holds the dish text that the plate dish, max and min requests deliver to their views.
 */
package com.belveren.module_base.bean;

public class PlateDishBean {
    private String dish;

    public String getDish() {
        return dish;
    }
}
