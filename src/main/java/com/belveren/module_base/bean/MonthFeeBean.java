/*
 * Has the same shape as FeeBean, with its totals named fee_month and un_fee_month.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class MonthFeeBean {
    public List<EarnBean> list;
    public List<EarnBean> unlist;
    public double fee_month;
    public double un_fee_month;
}
