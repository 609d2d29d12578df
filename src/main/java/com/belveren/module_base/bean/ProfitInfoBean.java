/*
 * Holds one int status, whose meanings are listed beside the field.
 */
package com.belveren.module_base.bean;

public class ProfitInfoBean
{
    public int status; // 1 手机与上一次相同  2 没有办理流量卡
}
