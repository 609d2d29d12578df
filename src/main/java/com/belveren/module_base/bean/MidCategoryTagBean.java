/*
 * Holds one tag, with an int tag_id, its tag_name and an int active_id, all read-only through
 * getters.
 */
package com.belveren.module_base.bean;

public class MidCategoryTagBean {
    private int tag_id;
    private String tag_name;
    private int active_id;

    public int getTag_id() {
        return tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public int getActive_id() {
        return active_id;
    }
}
