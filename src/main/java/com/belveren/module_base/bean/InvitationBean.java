/*
 * Holds share data: appid, url, title, share_text, img, page, two prices, mini_url and a MiniData
 * block of width, page and scene strings. The fields are public, yet five of them also have
 * getters, so direct access and the getters read the same values.
 */
package com.belveren.module_base.bean;

public class InvitationBean {
    public String appid;
    public String url;
    public String title;
    public String share_text;
    public String img;
    public String page;
    public String shop_price;
    public String market_price;
    public String mini_url;
    public MiniData mini_data;

    public String getAppid() {
        return appid;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getImg() {
        return img;
    }

    public static class MiniData {
        public String width;
        public String page;
        public String scene;
    }
}
