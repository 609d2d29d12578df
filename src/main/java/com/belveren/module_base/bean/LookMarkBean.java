/*
 * Groups goods under a date string. The group and each item carry separate isCheck flags, and
 * nothing in these classes keeps the two in step.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class LookMarkBean {
    public String date;
    public boolean isCheck;
    public List<LookGoods> goods;

    public static class LookGoods {
        public String goods_id;
        public String original_img;
        public String goods_name;
        public String shop_price;
        public boolean isCheck;
    }
}
