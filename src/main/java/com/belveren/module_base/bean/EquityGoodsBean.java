/*
 * Wraps a single int, goodImg, which the constructor sets once but which stays public and
 * writable.
 */
package com.belveren.module_base.bean;

public class EquityGoodsBean {
    public int goodImg;

    public EquityGoodsBean(int goodImg) {
        this.goodImg = goodImg;
    }
}
