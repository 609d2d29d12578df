/*
 * Holds one category header entry, an int id with a mobile_name string.
 */
package com.belveren.module_base.bean;

public class HeadCateBean {
    public int id;
    public String mobile_name;
}
