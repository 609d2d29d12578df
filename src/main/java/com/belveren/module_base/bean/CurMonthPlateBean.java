/*
 * Holds a single public string field, dish, with no logic.
 */
package com.belveren.module_base.bean;

public class CurMonthPlateBean {
    public String dish;
}
