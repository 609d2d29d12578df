/*
 * Pairs two lists of earnings rows, list and unlist, with their matching double totals, commission
 * and un_commission.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class CommissionBean {
    public List<EarnBean> list;
    public List<EarnBean> unlist;
    public double commission;
    public double un_commission;
}
