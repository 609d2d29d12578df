/*
 * Holds one card entry, a numeric id with bank_name and account strings, exposed through getters
 * only.
 */
package com.belveren.module_base.bean;

public class CardListBean {
    private int id;
    private String bank_name;
    private String account;

    public int getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount() {
        return account;
    }
}
