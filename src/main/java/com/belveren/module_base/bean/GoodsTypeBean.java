/*
 * Carries a goods-type page: an info string, a background color, tag_curl, banner slides and a
 * goods list whose prices are strings.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import java.util.List;

public class GoodsTypeBean {
    public String info;
    public String bgcolor;
    public String tag_curl;
    public List<Slider> slider;
    public List<Goods> goods;

    public static class Slider extends SimpleBannerInfo {
        public String ad_code;

        @Override
        public Object getXBannerUrl() {
            // Hands ad_code to XBanner as the slide's url, so a null ad_code gives the banner a
            // null value.
            return ad_code;
        }
    }

    public static class Goods {
        public String goods_id;
        public String original_img;
        public String goods_name;
        public String shop_price;
        public String spread_price;
    }
}
