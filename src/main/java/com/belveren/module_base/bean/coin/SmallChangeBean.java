/*
 * Holds account money figures as Strings (settled, balance, unsettled and cash-out surplus) plus a
 * message about the surplus.
 */
package com.belveren.module_base.bean.coin;

public class SmallChangeBean {
    private String settledMoney;
    private String accountAlance;
    private String unsettledMoney;
    /**
     * cashOutSurplus and cashoutSurplusMsg differ in the case of one letter, so the two names are
     * not interchangeable.
     */
    private String cashOutSurplus;
    private String cashoutSurplusMsg;

    public String getSettledMoney() {
        return settledMoney;
    }

    public String getAccountAlance() {
        return accountAlance;
    }

    public String getUnsettledMoney() {
        return unsettledMoney;
    }

    public String getCashOutSurplus() {
        return cashOutSurplus;
    }

    public String getCashoutSurplusMsg() {
        return cashoutSurplusMsg;
    }
}
