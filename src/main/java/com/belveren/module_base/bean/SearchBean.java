/*
 * Wraps a list of search strings; the no-argument constructor leaves the list null.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class SearchBean {

    public List<String> searchList;

    public SearchBean(List<String> searchList) {
        this.searchList = searchList;
    }

    public SearchBean() {
    }
}
