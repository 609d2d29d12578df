/*
 * Gives the app one static place to read and write small persisted settings and profile fields by
 * fixed keys. Most getters read SharedPreferencesClient.sp() with a default, and most setters call
 * its typed put methods. Name, sex, aid and portrait go through the User class instead, and so
 * does the token getter. Only clearPreference takes a Context and works directly on the
 * preferences file named by NAME. The defaults decide what callers see before anything is stored:
 * empty strings, false flags, 0 for version code, 1 for region code, -1 for user id, and true for
 * the two first-time flags.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belveren.module_base.User;
import com.belveren.module_base.bean.UserBean;

public class PreferenceUtils {

    /**
     * Preference file name used by getPreference; the other accessors reach storage only through
     * SharedPreferencesClient.
     */
    private static final String NAME = "SharedPreferencesClient";

    /**
     * Each getter and setter pair must use the same key string, and changing a key's value strands
     * data already saved under the old one.
     */
    public static String KEY_AID = "KEY_AID";
    public static String KEY_CELLPHONE = "KEY_CELLPHONE";
    public static String KEY_SEX = "KEY_SEX";
    public static String KEY_HEADER = "KEY_HEADER";
    public static String KEY_EMAIL = "KEY_EMAIL";
    public static String KEY_USER_NAME = "KEY_USER_NAME";

    private static String KEY_VERSION_CODE = "KEY_VERSION_CODE";
    private static String KEY_VERSION_REGION_CODE = "KEY_VERSION_REGION_CODE";
    private static String KEY_CITY = "KEY_CITY";
    private static String KEY_USER_ID = "KEY_USER_ID";

    private static String KEY_GRA = "KEY_GRA";
    private static String KEY_EDU = "KEY_EDU";
    private static String KEY_BIRTH = "KEY_BIRTH";

    private static String KEY_BOOT_IMAGE = "KEY_BOOT_IMAGE";

    private static String KEY_PWD = "KEY_PWD";
    private static  String KEY_TOKEN = "KEY_TOKEN";


    private static String KEY_COORDINATE = "KEY_COORDINATE";
    private static String BOOT_ENABEL = "BOOT_ENABEL";

    private static String REMEMBER_CHECK = "remember_check";

    private static String SEARCH_RECORD = "search_record";

    public static void putUserBean(UserBean userBean) {
        if (null == userBean) {
            return;
        }
    }


    /**
     * Removes every entry from the NAME file; commit writes synchronously on the calling thread,
     * and its boolean result is ignored.
     */
    public static void clearPreference(Context context) {
        getPreference(context).edit().clear().commit();
    }

    /**
     * MODE_PRIVATE limits the file to this app, and the Context supplies the app's preferences
     * location.
     */
    private static SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getBootImage() {
        return SharedPreferencesClient.sp().getString(KEY_BOOT_IMAGE,"");
    }

    public static void putBootImage(String photo) {
        SharedPreferencesClient.putString(KEY_BOOT_IMAGE, photo);
    }

    /**
     * Returns 0 when nothing has been stored, which is below any positive version code a caller
     * compares it with.
     */
    public static int getVersionCode() {
        return SharedPreferencesClient.sp().getInt(KEY_VERSION_CODE, 0);
    }

    public static void putVersionCode(int versionCode) {
        SharedPreferencesClient.putInt(KEY_VERSION_CODE, versionCode);
    }


    /**
     * Unlike the other int reads, the default when nothing is stored here is 1, not 0.
     */
    public static int getVersionRegionCode() {
        return SharedPreferencesClient.sp().getInt(KEY_VERSION_REGION_CODE,1);
    }

    public static void putVersionRegionCode(int regionCode) {
        SharedPreferencesClient.putInt(KEY_VERSION_REGION_CODE, regionCode);
    }

    public static String getCellphone() {
        return SharedPreferencesClient.sp().getString(KEY_CELLPHONE,"");
    }

    public static void putCellphone(String cellphone) {
        SharedPreferencesClient.putString(KEY_CELLPHONE, cellphone);
    }

    public static String getPwd() {
        return SharedPreferencesClient.sp().getString(KEY_PWD,"");
    }

    public static void putPwd(String pwd) {
        SharedPreferencesClient.putString(KEY_PWD, pwd);
    }

    public static void putLocCity(String city) {
        SharedPreferencesClient.putString(KEY_CITY, city);
    }

    public static String getLocCity() {
        return SharedPreferencesClient.sp().getString(KEY_CITY, "");
    }

    /**
     * -1 marks that no user id has been stored, so callers can test for it before using the id.
     */
    public static int getUserId() {
        return SharedPreferencesClient.sp().getInt(KEY_USER_ID, -1);
    }

    public static void putUserId(int userId) {
        SharedPreferencesClient.putInt(KEY_USER_ID, userId);
    }

    /**
     * Name, sex, aid and header are not kept under the KEY_ constants; these pairs delegate to
     * User, and the name getter reads User.getShowNickname while the setter calls
     * User.setNickname.
     */
    public static String getUserName() {
        return User.getShowNickname();
    }

    public static void putUserName(String userName) {
        User.setNickname(userName);
    }



    public static String getSex() {
        return User.getSex() ;
    }

    public static void putSex(String sex) {
        User.setSex(sex);
    }



    public static String getAid() {
        return  User.getAId();
    }

    public static void putAid(String aId) {
        User.setAId(aId);
    }


    public static String getHeader() {
        return User.getPortrait();
    }

    public static void putHeader(String header) {
        User.setPortrait(header);
    }



    public static String getEmail() {
        return SharedPreferencesClient.sp().getString(KEY_EMAIL,"");
    }

    public static void putEmail(String email) {
        SharedPreferencesClient.putString(KEY_EMAIL, email);
    }


    public static String getToken() {
        return User.getToken();
    }

    public static void putToken(String token) {
        SharedPreferencesClient.putString(KEY_TOKEN, token);
    }





    public static String getBirth() {
        return SharedPreferencesClient.sp().getString(KEY_BIRTH,"");
    }

    public static void putBirth(String birth) {
        SharedPreferencesClient.putString(KEY_BIRTH, birth);
    }


    public static String getEdu() {
        return SharedPreferencesClient.sp().getString(KEY_EDU,"");
    }

    public static void putEdu(String edu) {
        SharedPreferencesClient.putString(KEY_EDU, edu);
    }

    public static String getGra() {
        return SharedPreferencesClient.sp().getString(KEY_GRA,"");
    }

    public static void putGra(String gra) {
        SharedPreferencesClient.putString(KEY_GRA, gra);
    }


    /**
     * The coordinate is stored as a single string, so the format of the pair is left to the
     * caller.
     */
    public static void putLocCoordinate(String Coordinate) {
        SharedPreferencesClient.putString(KEY_COORDINATE, Coordinate);
    }

    public static String getLocCoordinate() {
        return SharedPreferencesClient.sp().getString(KEY_COORDINATE, "");
    }


    /**
     * Stays false until putIsBootEnable(true) has been called.
     */
    public static boolean getIsBootEnable() {
        return SharedPreferencesClient.sp().getBoolean(BOOT_ENABEL, false);
    }

    public static void putIsBootEnable(boolean blEnable) {
        SharedPreferencesClient.putBoolean(BOOT_ENABEL, blEnable);
    }

    public static boolean getRememberCheck() {
        return SharedPreferencesClient.sp().getBoolean(REMEMBER_CHECK, false);
    }

    public static void putRememberCheck(boolean remember) {
        SharedPreferencesClient.putBoolean(REMEMBER_CHECK, remember);
    }

    /**
     * Holds one string; each put replaces the previous value rather than appending to it.
     */
    public static String getSearchRecord() {
        return SharedPreferencesClient.sp().getString(SEARCH_RECORD, "");
    }

    public static void putSearchRecord(String searchKey) {
        SharedPreferencesClient.putString(SEARCH_RECORD, searchKey);
    }

    private static final String IS_FIRST_OPEN_APP = "is_first_open_app";

    /**
     * True until setFirstOpenApp runs; no method here writes true back, so the flag is one-way.
     */
    public static boolean isFirstOpenApp() {
        return SharedPreferencesClient.sp().getBoolean(IS_FIRST_OPEN_APP, true);
    }

    public static void setFirstOpenApp() {
        SharedPreferencesClient.putBoolean(IS_FIRST_OPEN_APP, false);
    }

    private static final String IS_FROM_UNICORN_NOTICE = "is_from_unicorn_notice";

    /**
     * False by default; callers set and reset it explicitly through setFromUnicornNotice.
     */
    public static boolean isFromUnicornNotice() {
        return SharedPreferencesClient.sp().getBoolean(IS_FROM_UNICORN_NOTICE, false);
    }

    public static void setFromUnicornNotice(boolean fromUnicornNotice) {
        SharedPreferencesClient.putBoolean(IS_FROM_UNICORN_NOTICE, fromUnicornNotice);
    }

    private static String HOME_IMAGE = "home_image";

    public static String getHomeImage() {
        return SharedPreferencesClient.sp().getString(HOME_IMAGE,"");
    }

    public static void putHomeImage(String homeImage) {
        SharedPreferencesClient.putString(HOME_IMAGE, homeImage);
    }

    private static final String IS_FIRST_SHOW_PRO = "is_first_show_pro";

    /**
     * One-way flag like isFirstOpenApp: true until setFirstShowPro stores false.
     */
    public static boolean isFirstShowPro() {
        return SharedPreferencesClient.sp().getBoolean(IS_FIRST_SHOW_PRO, true);
    }

    public static void setFirstShowPro() {
        SharedPreferencesClient.putBoolean(IS_FIRST_SHOW_PRO, false);
    }

}
