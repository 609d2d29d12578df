/*
 * Holds an int id and a brand_img string, read through getters only.
 */
package com.belveren.module_base.bean;

public class HomePinPaiBean {
    private int id;
    private String brand_img;

    public int getId() {
        return id;
    }

    public String getBrand_img() {
        return brand_img;
    }
}
