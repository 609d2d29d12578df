/*
 * Holds a single url string, set from outside and read through getUrl.
 */
package com.belveren.module_base.bean;

public class H5Bean {
    private String url;

    public String getUrl() {
        return url;
    }
}
