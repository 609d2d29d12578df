/*
 * Holds one earnings row as public strings only, including the amounts commission, fee, fee_week
 * and fee_month, which are text, not numbers.
 */
package com.belveren.module_base.bean;

public class EarnBean {
    public String level_name;
    public String level_name2;
    public String nickname2;
    public String head_pic;
    public String order_sn;
    public String cur_time;
    public String commission;
    public String fee;
    public String fee_week;
    public String fee_month;
}
