/*
 * Reads its system properties once, when the class is first used, so a property set later has no
 * effect; baseUrl can change only through setBaseUrl, and WX_APPID only by assignment.
 */
package com.belveren.module_base.config;

/**
 * App-wide settings. Values that depend on where the app runs (server, WeChat ids) are read from
 * system properties at start and can be replaced at run time; none has a built-in address.
 */
public class Config {

    /**
     * 服务器地址, e.g. "http://host:port/". Empty until set (property "belveren.base_url" or
     * {@link #setBaseUrl(String)}).
     */
    private static String baseUrl = System.getProperty("belveren.base_url", "");

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Nothing is checked here, so null or a value without a trailing slash is stored as given.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * 微信开放平台 AppID. Payment screens overwrite WX_APPID with the id of the order's pay bean;
     * WX_APP_ID keeps the app's own id.
     */
    public static final String WX_APP_ID = System.getProperty("belveren.wx_app_id", "");
    /**
     * Starts as WX_APP_ID when the class loads; it is public and not final, so any assignment is
     * seen by every later reader.
     */
    public static String WX_APPID = WX_APP_ID;
    public static final String WX_APP_SERECET = System.getProperty("belveren.wx_app_secret", "");

    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";

    /**
     * 空页面类型: picks the empty-state text and picture of a list page.
     */
    public enum PAGE_TYPE {
        CLASSIFY, ORDER, ADDRESS, CONTRIBUTE, MESSAGE, SEARCH
    }
}
