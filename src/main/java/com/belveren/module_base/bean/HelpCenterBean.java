/*
 * The outer class is empty; HelpCenterBean1 holds an icon, a category name and sub-entries, each
 * with a name and an int cat_id.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class HelpCenterBean {

    public static class HelpCenterBean1 {
        public String icon;
        public String cat_name;
        public List<HelpCenterSubBean> sub;

        public static class HelpCenterSubBean {
            public String cat_name;
            public int cat_id;
        }
    }
}
