/*
 * Same shape as AddImageBean: a status string, a url of any type and an int state, all public and
 * mutable.
 */
package com.belveren.module_base.bean;

public class AfterSaleAddImageBean {
    public String status;
    public Object url;
    public int states;

    public AfterSaleAddImageBean(String status, Object url, int states) {
        this.status = status;
        this.url = url;
        this.states = states;
    }
}
