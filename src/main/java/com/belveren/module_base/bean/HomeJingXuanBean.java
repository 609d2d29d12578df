/*
 * Carries a home page payload in three parts: banner slides, mid banners and promotion groups,
 * where each group pairs a date string with its goods. Times are longs and prices are strings
 * throughout.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import java.util.List;

public class HomeJingXuanBean {
    public List<Slider> slider;
    public List<MidBanner> mid_banner;
    public List<PromGoods> prom_goods;

    public static class Slider extends SimpleBannerInfo {
        public String ad_code;
        public String ad_link;
        public String ad_name;
        public int media_type;
        public String bgcolor;

        @Override
        public Object getXBannerUrl() {
            // Returns ad_code, not ad_link, as the XBanner url.
            return ad_code;
        }
    }

    public static class MidBanner {
        public int id;
        public String name;
        public String logo;
        public int ptype;
        public int type;
        public int goods_count;
        public String link_content;
        public long current_time;
        public long start_time;
        public long end_time;
        /**
         * Nothing in this class derives canShow from current_time, start_time or end_time; it
         * stays false unless set.
         */
        public boolean canShow;
    }

    public static class PromGoods {
        public String date;
        public List<Goods> list;

        public static class Goods {
            public int id;
            public int goods_id;
            public String goods_name;
            public String cover;
            public String price;
            public String market_price;
            public int goods_num;
            public int buy_num;
            public long start_time;
            public long end_time;
        }
    }
}
