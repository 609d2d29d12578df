/*
 * Carries a single public url string and nothing else.
 */
package com.belveren.module_base.bean;

public class UploadBean {

    public String url;
}
