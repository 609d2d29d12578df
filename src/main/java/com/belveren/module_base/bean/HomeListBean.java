/*
 * Carries two lists, promotion goods and hot-sale goods, with ids as ints and prices as strings.
 * Jactivity is declared alongside them but neither list field refers to it.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class HomeListBean {
    public List<PromGoods> prom_goods;
    public List<HotSale> hot_sale;

    public static class PromGoods {
        public int id;
        public int goods_id;
        public String title;
        public String original_img;
        public String price;
    }

    public static class HotSale {
        public int goods_id;
        public String goods_name;
        public String original_img;
        public String shop_price;
        public String spread_price;
    }

    public static class Jactivity {
        public String title;
        public String prom_img;
        public String price;
        public String shop_price;
    }
}
