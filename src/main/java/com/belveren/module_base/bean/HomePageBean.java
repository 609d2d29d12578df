/*
 * Holds three public strings, title, link and niceDate, with no logic.
 */
package com.belveren.module_base.bean;

public class HomePageBean {
    public String title;
    public String link;
    public String niceDate;
}
