/*
 * A banner entry for the XBanner library; its image source is ad_code, and link_type and
 * link_content are left for callers to act on.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class RightsBanner extends SimpleBannerInfo {

    public String link_type; // 1商品
    public String link_content;// 商品id
    public String ad_code; // 轮播图url


    /**
     * Returns ad_code as is, so a null ad_code gives the banner a null URL.
     */
    @Override
    public String getXBannerUrl() {
        return ad_code;
    }
}
