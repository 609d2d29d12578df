// Stand-in for com.stx.xhb.xbanner.entity.SimpleBannerInfo (XBanner): base class of banner models.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** The page's image address; subclasses return their own field. */
    public Object getXBannerUrl() {
        return null;
    }
}
