/*
 * Carries a third-party login reply: token, openid and unionid are read-only, while username and
 * header have setters so they can be filled in afterwards.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

/**
 * Serializable, and every field is a String, so the whole object serializes with no extra work.
 */
public class ThirdLoginResultBean implements Serializable {
    // Named as WeChat's token reply.
    private String access_token;
    private String openid;
    private String unionid;
    private String username;
    private String header;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getUsername() {
        return username;
    }

    public String getHeader() {
        return header;
    }

    public String getAccessToken() {
        return access_token;
    }
}
