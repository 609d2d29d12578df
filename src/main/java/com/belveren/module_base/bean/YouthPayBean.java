/*
 * Holds the openId, originalId and path that youthPay delivers to PayListView.onYouthPay, all of
 * them read-only.
 */
package com.belveren.module_base.bean;

public class YouthPayBean {
    private String openId;
    private String originalId;
    private String path;

    public String getOpenId() {
        return openId;
    }

    public String getOriginalId() {
        return originalId;
    }

    public String getPath() {
        return path;
    }
}
