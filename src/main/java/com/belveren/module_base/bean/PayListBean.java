/*
 * Read-only holder for one entry of the list PayPresenter.payList hands to PayListView.onSuccess;
 * no code here sets its fields.
 */
package com.belveren.module_base.bean;

public class PayListBean {
    private String pay_name;
    private String front_name;
    private String logo;
    private int is_default;

    public String getPay_name() {
        return pay_name;
    }

    public String getFront_name() {
        return front_name;
    }

    public String getLogo() {
        return logo;
    }

    public int getIs_default() {
        return is_default;
    }
}
