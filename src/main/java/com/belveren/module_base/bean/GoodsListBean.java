/*
 * Holds one goods list row with its id, image, name, shop price and commission as strings behind
 * getters. market_price alone is a public field with no getter, so callers read it directly.
 */
package com.belveren.module_base.bean;

public class GoodsListBean {
    public String market_price;
    private String goods_id;
    private String original_img;
    private String goods_name;
    private String shop_price;
    private String commission;

    public String getGoods_id() {
        return goods_id;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getCommission() {
        return commission;
    }
}
