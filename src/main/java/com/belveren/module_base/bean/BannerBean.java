/*
 * Carries one XBanner item whose single url field is returned by both getUrl and getXBannerUrl, so
 * setUrl changes both at once.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerBean extends SimpleBannerInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }
}
