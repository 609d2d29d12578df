/*
 * Holds the list that getPicInfo hands to PicInfoView.onPicInfoSuccess, each entry carrying a
 * status code, a status text and a path.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class PicInfoBean {
    /**
     * Stays null unless something fills it from outside, since the class never creates the list
     * itself.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int status_code;
        private String status;
        private String path;

        public int getStatus_code() {
            return status_code;
        }

        public String getStatus() {
            return status;
        }

        public String getPath() {
            return path;
        }
    }
}
