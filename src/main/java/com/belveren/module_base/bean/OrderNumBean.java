/*
 * Holds three order counts (unpaid, unshipped and unreceived) as ints with plain getters and
 * setters; a count that is never set reads as 0.
 */
package com.belveren.module_base.bean;

public class OrderNumBean {

    private int unPay;
    private int unShipping;
    private int unReceive;

    public int getUnPay() {
        return unPay;
    }

    public void setUnPay(int unPay) {
        this.unPay = unPay;
    }

    public int getUnShipping() {
        return unShipping;
    }

    public void setUnShipping(int unShipping) {
        this.unShipping = unShipping;
    }

    public int getUnReceive() {
        return unReceive;
    }

    public void setUnReceive(int unReceive) {
        this.unReceive = unReceive;
    }
}
