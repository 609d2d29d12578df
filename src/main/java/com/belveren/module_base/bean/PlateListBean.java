/*
 * Holds the rows delivered to PlateListView; each row exposes min, max and dish as public String
 * fields rather than getters.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class PlateListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String min;
        public String max;
        public String dish;
    }
}
