/*
 * Keeps the logged-in user in SharedPreferences, the whole bean as JSON under one key and the
 * token under another. Every getter reads and parses the stored JSON again. Every setter reads the
 * bean, changes one field and writes the whole bean back, so nothing is cached between calls.
 * Login state depends on the token alone.
 */
package com.belveren.module_base;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.utils.SharedPreferencesClient;
import com.google.gson.Gson;

/**
 * 当前登录用户. The whole UserBean is kept as JSON; the token is kept under the same key that
 * PreferenceUtils.putToken writes, so both ways of storing it read back the same value.
 */
public class User {

    /**
     * Key of the whole bean's JSON, kept apart from the token key.
     */
    private static final String KEY_USER = "KEY_USER_BEAN";
    private static final String KEY_TOKEN = "KEY_TOKEN";

    /**
     * Never null: with nothing stored, a bean with every field at its default comes back.
     */
    private static UserBean bean() {
        // The null default and the empty check together map both a missing key and an empty string
        // to the same empty object.
        String json = SharedPreferencesClient.sp().getString(KEY_USER, null);
        // "{}" parses to a bean with every field at its default: 0 for the ints and null for the
        // strings.
        return new Gson().fromJson(TextUtils.isEmpty(json) ? "{}" : json, UserBean.class);
    }

    private static void save(UserBean bean) {
        SharedPreferencesClient.putString(KEY_USER, new Gson().toJson(bean));
    }

    public static void setLoginData(UserBean userBean) {
        // A null bean is ignored, and the stored user and token stay as they were.
        if (userBean == null) {
            return;
        }
        save(userBean);
        // The token is copied out of the bean, so isLogin and getToken never have to parse the
        // JSON.
        SharedPreferencesClient.putString(KEY_TOKEN, userBean.token);
    }

    public static void clearUserData() {
        SharedPreferences.Editor editor = SharedPreferencesClient.sp().edit();
        // Both keys go through one editor, so they are removed together; apply writes them out in
        // the background.
        editor.remove(KEY_USER).remove(KEY_TOKEN).apply();
    }

    public static boolean isLogin() {
        // Login depends only on the token, so a stored bean without a token still reads as logged
        // out.
        return !TextUtils.isEmpty(getToken());
    }

    public static String getToken() {
        // With no token stored this returns an empty string.
        return SharedPreferencesClient.sp().getString(KEY_TOKEN, "");
    }

    public static int getId() {
        // With nothing stored this is 0.
        return bean().user_id;
    }

    public static String getPhone() {
        return bean().mobile;
    }

    public static String getNickname() {
        return bean().nickname;
    }

    /**
     * 显示用昵称: the nickname, else the user name, else the phone.
     */
    public static String getShowNickname() {
        // Example: an empty nickname with username "abc" gives "abc"; with both empty it falls
        // back to mobile, which can itself be null.
        UserBean bean = bean();
        if (!TextUtils.isEmpty(bean.nickname)) {
            return bean.nickname;
        }
        return !TextUtils.isEmpty(bean.username) ? bean.username : bean.mobile;
    }

    public static void setNickname(String nickname) {
        // Reads the current bean first, so every other field is written back unchanged.
        UserBean bean = bean();
        bean.nickname = nickname;
        save(bean);
    }

    public static String getSex() {
        return bean().sex;
    }

    public static void setSex(String sex) {
        // Same read, change and write as setNickname.
        UserBean bean = bean();
        bean.sex = sex;
        save(bean);
    }

    public static String getAId() {
        return bean().aid;
    }

    public static void setAId(String aId) {
        // Same read, change and write as setNickname.
        UserBean bean = bean();
        bean.aid = aId;
        save(bean);
    }

    public static String getPortrait() {
        return bean().headImgUrl;
    }

    public static void setPortrait(String portrait) {
        // Same read, change and write as setNickname.
        UserBean bean = bean();
        bean.headImgUrl = portrait;
        save(bean);
    }

    public static String getMoney() {
        return bean().user_money;
    }

    public static String getSign() {
        return bean().sign;
    }

    public static String getIntegral() {
        return bean().integral;
    }

    public static String getUnreadMessage() {
        return bean().unreadMessage;
    }

    public static String getUserType() {
        return bean().user_type;
    }

    public static int getSeller() {
        return bean().seller;
    }

    /**
     * Returns the stored int as it is, not a boolean.
     */
    public static int isBind() {
        return bean().is_bind;
    }

    /**
     * first_leader: 1 有推荐人, 0 没有.
     */
    public static int getLeaderId() {
        return bean().first_leader;
    }

    public static String getLeaderName() {
        return bean().leader_name;
    }

    public static String getLeaderPic() {
        return bean().leader_head_pic;
    }

    public static String getLeaderTitle() {
        return bean().leader_head_title;
    }

    /**
     * Returns is_star exactly as it is stored.
     */
    public static int getIsStart() {
        return bean().is_star;
    }

    public static String getStartDesc() {
        return bean().is_star_desc;
    }

    public static int getIsFrozen() {
        return bean().is_frozen;
    }

    public static String getFrozenDesc() {
        return bean().is_frozen_desc;
    }

    public static int getSwitchShare() {
        return bean().share_switch;
    }
}
