/*
 * Describes one order row in a list: ids, status codes, a string add_time and a long end_time,
 * amounts as strings, an int goods count and the goods grouped by brand. BrandBean here is a
 * nested class distinct from the top-level BrandBean; it holds a name, a logo and goods rows with
 * a spec name, member price, quantity and prom_type.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class OrderListBean {
    private String order_id;
    private String order_sn;
    private String add_time;
    private int status;
    private int shipping_status;
    private int gift;
    private int is_edited_address;
    private long end_time;
    /**
     * total_amount and shipping_price are strings, so parse them, for example with BigDecimal,
     * before doing any arithmetic.
     */
    private String total_amount;
    private String shipping_price;
    private int goods_num;
    private List<BrandBean> brand;
    // Sent on as JSON to the refund page, which reads them as OrderDetailBean.
    private String order_amount;
    /**
     * order_amount and pay_type are the only fields without getters, so they can only be read
     * reflectively, for example when the object is serialized.
     */
    private int pay_type;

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

    public String getTotal_amount() {
        return total_amount;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public List<BrandBean> getBrand() {
        return brand;
    }

    public static class BrandBean {
        private String name;
        private String logo;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * prom_type is an int in each row here, whereas GoodsDetailBean keeps prom_type as a
         * string.
         */
        public static class ListBean {
            private String goods_name;
            private String spec_key_name;
            private String original_img;
            private String member_goods_price;
            private int goods_num;
            private int prom_type;

            public String getGoods_name() {
                return goods_name;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public String getMember_goods_price() {
                return member_goods_price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public int getProm_type() {
                return prom_type;
            }
        }
    }
}
