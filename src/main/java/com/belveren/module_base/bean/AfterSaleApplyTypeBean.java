/*
 * Immutable pair of an int id and a title, given once through the constructor and only read
 * afterwards.
 */
package com.belveren.module_base.bean;

public class AfterSaleApplyTypeBean {
    private int id;
    private String title;

    public AfterSaleApplyTypeBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
