/*
 * Holds an order id and a code's serial, worth, price and count, all as strings.
 */
package com.belveren.module_base.bean;

public class WaitPayChunCodeBean {

    public String orderId;
    public String code_sn;
    public String code_worth;
    public String code_price;
    public String count;

}
