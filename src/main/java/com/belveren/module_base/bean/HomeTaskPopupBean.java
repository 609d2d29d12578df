/*
 * Holds the int flag is_show_home, 0 by default, and the home_img_url string.
 */
package com.belveren.module_base.bean;

public class HomeTaskPopupBean {
    private int is_show_home;
    private String home_img_url;

    public int getIs_show_home() {
        return is_show_home;
    }

    public String getHome_img_url() {
        return home_img_url;
    }
}
