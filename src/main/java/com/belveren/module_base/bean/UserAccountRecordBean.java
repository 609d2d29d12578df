/*
 * One account change record: log and user ids, money and frozen amounts, change time, description
 * and title, all as strings.
 */
package com.belveren.module_base.bean;

public class UserAccountRecordBean {

    public String log_id;
    public String user_id ;
    public String user_money;
    public String frozen_money;
    public String change_time;
    public String desc;
    public String title;
}
