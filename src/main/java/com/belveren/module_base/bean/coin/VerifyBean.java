/*
 * Holds a real name and an ID card string, read-only, with no checks on either.
 */
package com.belveren.module_base.bean.coin;

public class VerifyBean {
    private String realname;
    private String idCard;

    public String getRealname() {
        return realname;
    }

    public String getIdCard() {
        return idCard;
    }
}
