/*
 * Holds one bank entry: a numeric id with a bank name and a bank number string, all read-only.
 */
package com.belveren.module_base.bean.coin;

public class BankBeans {
    private int id;
    private String bankName;
    private String bankNo;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }
}
