/*
 * Holds two lists of EarnBean, weekly and total fee figures as doubles, and two percentage values
 * as strings.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class WeekFeeBean
{
    public List<EarnBean> list;
    public List<EarnBean> unlist;
    public double fee_week;
    public double total;
    public double total_all;
    public double un_fee_week;
    public String persent;
    public String pre_persent;
}
