/*
 * One detail row with a title, add time, money and status text, held as public String fields.
 */
package com.belveren.module_base.bean.coin;

public class SmallChangeDetail {
    public String title;
    public String add_time;
    public String money;
    public String status_desc;
}
