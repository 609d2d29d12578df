/*
 * Holds a card number and a bank info string, both read-only with no setters.
 */
package com.belveren.module_base.bean.coin;

public class AutoBankCard {
    private String cardNo;
    private String bankInfo;

    public String getCardNo() {
        return cardNo;
    }

    public String getBankInfo() {
        return bankInfo;
    }
}
