/*
 * Carries display flags and texts: is_show, a popup flag with popup_content, and a notice flag
 * with notice_content, plus audit_status. The flags are ints rather than booleans and stay 0 when
 * never set, and every field is read-only through its getter.
 */
package com.belveren.module_base.bean;

public class DemotionTaskBean {
    private int audit_status;
    private int is_show;
    private int is_show_popup;
    private String popup_content;
    private int is_show_notice;
    private String notice_content;

    public int getAudit_status() {
        return audit_status;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_show_popup() {
        return is_show_popup;
    }

    public String getPopup_content() {
        return popup_content;
    }

    public int getIs_show_notice() {
        return is_show_notice;
    }

    public String getNotice_content() {
        return notice_content;
    }
}
