/*
 * Describes one order: ids, status codes, times, consignee and address parts, money amounts as
 * strings, goods grouped by brand, and optional refund and after-sale blocks. Every field is
 * private with a getter only, so the object is read-only once filled. brand reuses
 * ShopCartListBean.CartBean, so a change to that class changes what this order carries.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class OrderDetailBean {
    private String order_id;
    private String order_sn;
    private String add_time;
    /**
     * status, pay_type and shipping_status are bare int codes with no named constants in this
     * class.
     */
    private int status;
    private int pay_type;
    private int shipping_status;
    private int gift;
    private int is_edited_address;
    /**
     * end_time, shipping_time and now_time are longs, while add_time is a string, so add_time must
     * be parsed before it can be compared with them.
     */
    private long end_time;
    private long tickTime;
    private long shipping_time;
    private long now_time;
    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private String user_note;
    private String goods_price;
    private String shipping_price;
    private String order_amount;
    private List<ShopCartListBean.CartBean> brand;
    /**
     * refund and after_sale are single objects, not lists, and stay null unless filled.
     */
    private RefundBean refund;
    private AfterSaleBean after_sale;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public int getStatus() {
        return status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public int getGift() {
        return gift;
    }

    public int getIs_edited_address() {
        return is_edited_address;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getTickTime() {
        return tickTime;
    }

    public long getShipping_time() {
        return shipping_time;
    }

    public long getNow_time() {
        return now_time;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getUser_note() {
        return user_note;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public List<ShopCartListBean.CartBean> getBrand() {
        return brand;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public AfterSaleBean getAfter_sale() {
        return after_sale;
    }

    public static class RefundBean {
        private String refund_time;
        private String reason;

        public String getRefund_time() {
            return refund_time;
        }

        public String getReason() {
            return reason;
        }
    }

    /**
     * apply_type and return_type are int codes kept next to the free-text apply_msg.
     */
    public static class AfterSaleBean {
        private int apply_type;
        private String apply_msg;
        private int return_type;

        public int getApply_type() {
            return apply_type;
        }

        public String getApply_msg() {
            return apply_msg;
        }

        public int getReturn_type() {
            return return_type;
        }
    }
}
