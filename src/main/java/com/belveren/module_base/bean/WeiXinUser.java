/*
 * Holds a user's nickname and head image url; no code here sets them.
 */
package com.belveren.module_base.bean;

public class WeiXinUser {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
