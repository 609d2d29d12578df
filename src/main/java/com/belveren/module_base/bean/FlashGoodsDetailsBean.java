/*
 * Describes one flash-sale goods page: identity, images, prices as decimal strings, start and end
 * times as longs, stock and buy counts with buy_limit, shipping, comments, brand, slogan styling
 * and the spec data. spec_attr lists each attribute with its selectable items, while spec_price
 * lists priced variants that sort by price through compareTo. Every field is public and mutable,
 * so the same object also holds UI state such as SpecItem.check, which starts false.
 */
package com.belveren.module_base.bean;

import java.math.BigDecimal;
import java.util.List;

public class FlashGoodsDetailsBean {
    public String id;
    public int goods_id;
    public String goods_name;
    public String original_img;
    public List<String> images;
    public String price;
    public String market_price;
    public String spread_price;
    public long start_time;
    public long end_time;
    public int goods_num;
    public int buy_num;
    public int buy_limit;
    public int is_free_shipping;
    public String shipping_price;
    public List<Comment> comments;
    public String comment_count;
    public String high_rate;
    public String brand_name;
    public String brand_logo;
    public String goods_content;
    public int is_collect;
    public String collect_id;
    public int is_on_sale;
    public int is_end;
    public int slogan_switch;
    public String slogan;
    public String slogan_background_color;
    public String slogan_font_color;
    public List<SpecPrice> spec_price;
    public List<SpecAttr> spec_attr;

    public static class Comment {
        public String head_pic;
        public String nickname;
        public float goods_rank;
        public String content;
        public List<String> img;
        public String spec_key_name;
        public String add_time;
    }

    public static class SpecPrice implements Comparable<SpecPrice> {
        public String key;
        public String item_id;
        public String image;
        public String price;
        public String spread_price;
        public int store_count;
        public int is_flash;
        public int limit_num;

        // Orders by price, lowest first.
        @Override
        public int compareTo(SpecPrice o) {
            // The comparison is numeric, so "9.90" comes before "10", and "10.0" ties with
            // "10.00". price must be a non-null decimal string: a null price throws
            // NullPointerException and text such as "abc" throws NumberFormatException.
            return new BigDecimal(price).compareTo(new BigDecimal(o.price));
        }
    }

    public static class SpecAttr {
        public String name;
        public List<SpecItem> spec_item;

        public static class SpecItem {
            public String id;
            public String item;
            public boolean check;
        }
    }
}
