/*
 * Holds the userName and path that wxPay delivers to PayListView.onWxPay.
 */
package com.belveren.module_base.bean;

public class WxPayBean {
    private String userName;
    private String path;

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }
}
