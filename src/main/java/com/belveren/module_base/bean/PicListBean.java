/*
 * Groups a ListBean row of type, title, des, path, count and total; the outer class has no fields
 * and only names the row type.
 */
package com.belveren.module_base.bean;

public class PicListBean {

    public static class ListBean {
        private String type;
        private String title;
        private String des;
        private String path;
        /**
         * count and total are separate ints, and nothing here keeps count within total.
         */
        private int count;
        private int total;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getPath() {
            return path;
        }

        public int getCount() {
            return count;
        }

        public int getTotal() {
            return total;
        }
    }
}
