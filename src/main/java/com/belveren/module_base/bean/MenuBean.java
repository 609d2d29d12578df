/*
 * Pairs an int drawable with a title; the constructor sets both, but both stay public and
 * writable.
 */
package com.belveren.module_base.bean;

public class MenuBean {
    public int drawable;
    public String title;

    public MenuBean(int drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }
}
