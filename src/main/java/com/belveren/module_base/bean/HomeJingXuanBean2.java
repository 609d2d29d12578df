/*
 * Carries a richer home page payload: banner slides, a Banner holding three MidBanner lists,
 * promotion groups, hot goods, a top brand plus further brands, and a ColorBean of theme colors
 * and an image. Its nested Slider and MidBanner are separate classes from the ones of the same
 * name in HomeJingXuanBean, so values cannot pass between the two without copying field by field.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import java.util.List;

public class HomeJingXuanBean2 {
    public List<Slider> slider;
    public Banner banner;
    public List<PromGoods> prom_goods;
    public List<HotBean> hot_goods;
    public BrandData top_brand;
    public List<BrandData> brand_data;
    public ColorBean color;

    public static class Slider extends SimpleBannerInfo {
        public String ad_code;
        public String ad_link;
        public String ad_name;
        public int media_type;
        public String bgcolor;

        @Override
        public Object getXBannerUrl() {
            // As in HomeJingXuanBean, ad_code rather than ad_link becomes the XBanner url.
            return ad_code;
        }
    }

    public static class Banner {
        public List<MidBanner> topCate;
        public List<MidBanner> midCate;
        public List<MidBanner> thirdCate;
    }

    /**
     * This MidBanner uses a string id and adds title, imageUrl, img_height, cateType and jumpUrl,
     * but has no link_content.
     */
    public static class MidBanner {
        public String id;
        public String title;
        public String name;
        public String imageUrl;
        public String logo;
        public int img_height;
        public int cateType;
        public String jumpUrl;
        public int ptype;
        public int type;
        public int goods_count;
        public long current_time;
        public long start_time;
        public long end_time;
        /**
         * canShow is not computed from the time fields here either; it stays false unless set.
         */
        public boolean canShow;
    }

    public static class PromGoods {
        public String date;
        public String title;
        public int selected;
        public long start_time;
        /**
         * The group closes with over_time rather than end_time, while each Goods inside it uses
         * end_time.
         */
        public long over_time;
        public List<Goods> data;

        public static class Goods {
            public int id;
            public int goods_id;
            public String goods_name;
            public String cover;
            public String price;
            public String market_price;
            public String commission;
            public int goods_num;
            public int buy_num;
            public long start_time;
            public long end_time;
        }
    }

    public static class HotBean {
        public String goods_id;
        public String goods_name;
        public String original_img;
        public String shop_price;
        public String market_price;
        public String commission;
    }

    public static class BrandData {
        public String brand_id;
        public String image;
        public List<BrandListBean> data_list;
    }

    public static class BrandListBean {
        public String goods_id;
        public String goods_name;
        public String original_img;
        public String shop_price;
        public String commission;
    }

    public static class ColorBean {
        public String main_color;
        public String main_image;
        public String underline_color;
        public String title_color;
    }
}
