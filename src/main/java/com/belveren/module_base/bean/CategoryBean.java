/*
 * Groups the public fields of one goods item inside an otherwise empty outer class.
 */
package com.belveren.module_base.bean;

public class CategoryBean {

    public static class Goods {
        public String original_img;
        public String goods_name;
        public String shop_price;
        public String spread_price;
    }
}
