/*
 * Holds the order summary that the order info and submit calls hand to SubmitOrderView: ids, add
 * time, price strings and the cart groups under brand.
 */
package com.belveren.module_base.bean;

public class SubmitOrderBean {
    private String order_id;
    private String order_sn;
    private String add_time;
    private String goods_price;
    private String shipping_price;
    private String total_amount;
    private String order_amount;
    /**
     * Reuses the cart model, so the order's goods come as the same groups and rows that the cart
     * screen uses.
     */
    private ShopCartListBean brand;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public ShopCartListBean getBrand() {
        return brand;
    }
}
