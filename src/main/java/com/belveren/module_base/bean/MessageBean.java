/*
 * Holds one message: an int type, an int read flag, its text and a long send_time.
 */
package com.belveren.module_base.bean;

public class MessageBean {
    public int messageType;
    public int is_read;
    public String description;
    public long send_time;
}
