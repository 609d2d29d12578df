/*
 * Holds a title and content string pair, read through getters only.
 */
package com.belveren.module_base.bean;

public class GoodsCheckBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
