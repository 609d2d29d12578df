/*
 * Holds the contact_qrcode and contact_phone strings as public fields.
 */
package com.belveren.module_base.bean;

public class ContactInfoBean {
    public String contact_qrcode;
    public String contact_phone;
}
