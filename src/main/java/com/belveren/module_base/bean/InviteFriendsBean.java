/*
 * Holds share data much like InvitationBean, adding share_thumb but without page, prices or mini
 * data. Its fields are private with getters only, so values can only be set reflectively.
 */
package com.belveren.module_base.bean;

public class InviteFriendsBean {
    private String appid;
    private String url;
    private String title;
    private String share_text;
    private String share_thumb;
    private String img;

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

    public String getShare_thumb() {
        return share_thumb;
    }

    public String getImg() {
        return img;
    }
}
