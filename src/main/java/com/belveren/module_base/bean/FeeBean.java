/*
 * Has the same shape as CommissionBean and MonthFeeBean: two earnings lists with their double
 * totals, fee and un_fee.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class FeeBean {
    public List<EarnBean> list;
    public List<EarnBean> unlist;
    public double fee;
    public double un_fee;
}
