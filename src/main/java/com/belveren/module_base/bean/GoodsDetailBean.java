/*
 * Describes a goods detail page: identity, images, prices as strings, shipping, stock, sale and
 * collect flags, promotion ids, brand, rich content, a review summary and the spec data. Most
 * fields are private with getters, so they can only be filled reflectively. Only is_collect and
 * slide have setters and can change after loading, while the slogan fields and spread_price are
 * public. spec_attr gives each attribute and its items, whose check flag is toggled through
 * setCheck, and spec_price lists priced variants that sort by price.
 */
package com.belveren.module_base.bean;

import java.math.BigDecimal;
import java.util.List;

public class GoodsDetailBean {
    public String spread_price;
    public int slogan_switch;
    public String slogan;
    public String slogan_background_color;
    public String slogan_font_color;
    /**
     * goods_id and store_count are strings here, whereas FlashGoodsDetailsBean keeps goods_id as
     * an int and each variant keeps store_count as an int, so compare them as text or parse them
     * first.
     */
    private String goods_id;
    private String goods_name;
    private String original_img;
    private List<String> images;
    private String shop_price;
    private String market_price;
    private int gift;
    private int is_free_shipping;
    private String shipping_price;
    private String store_count;
    private int is_on_sale;
    private int is_collect;
    private String collect_id;
    private String prom_type;
    private String prom_id;
    private String brand_name;
    private String brand_logo;
    private String goods_content;
    private String comment_count;
    private String high_rate;
    private List<CommentsBean> comments;
    private List<SpecPriceBean> spec_price;
    private List<SpecAttrBean> spec_attr;
    private List<RightsBanner> slide;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public List<String> getImages() {
        return images;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public int getGift() {
        return gift;
    }

    public int getIs_free_shipping() {
        return is_free_shipping;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public String getStore_count() {
        return store_count;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public int getIs_collect() {
        return is_collect;
    }

    /**
     * This is one of only two setters on the class; it lets the collect flag change after loading
     * without reloading the rest of the object.
     */
    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public String getProm_type() {
        return prom_type;
    }

    public String getProm_id() {
        return prom_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getGoods_content() {
        return goods_content;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getHigh_rate() {
        return high_rate;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<SpecPriceBean> getSpec_price() {
        return spec_price;
    }

    public List<SpecAttrBean> getSpec_attr() {
        return spec_attr;
    }

    public List<RightsBanner> getSlide() {
        return slide;
    }

    /**
     * Replaces the whole slide list reference with the list passed in, stored as is.
     */
    public void setSlide(List<RightsBanner> slide) {
        this.slide = slide;
    }

    public String getSpread_price() {
        return spread_price;
    }

    /**
     * A comment shown on the detail page: the same fields as a row of the comment list.
     */
    public static class CommentsBean extends CommentListBean {
    }

    /**
     * Each entry is one priced variant; unlike FlashGoodsDetailsBean.SpecPrice it has no is_flash
     * or limit_num fields.
     */
    public static class SpecPriceBean implements Comparable<SpecPriceBean> {
        public String key;
        public String item_id;
        public String image;
        public String price;
        public String spread_price;
        public int store_count;

        // Orders by price, lowest first.
        @Override
        public int compareTo(SpecPriceBean o) {
            // The comparison is numeric, so "9.90" comes before "10", and "10.0" and "10.00" tie
            // at 0 because BigDecimal.compareTo ignores scale. A null or non-numeric price throws
            // instead of comparing.
            return new BigDecimal(price).compareTo(new BigDecimal(o.price));
        }
    }

    public static class SpecAttrBean {
        private String name;
        private List<SpecItemBean> spec_item;

        public String getName() {
            return name;
        }

        public List<SpecItemBean> getSpec_item() {
            return spec_item;
        }

        public static class SpecItemBean {
            private String id;
            private String item;
            private boolean check;

            public String getId() {
                return id;
            }

            public String getItem() {
                return item;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * check is the only mutable field in the spec tree; it starts false and changes only
             * through this setter.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
