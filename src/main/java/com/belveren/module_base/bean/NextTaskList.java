/*
 * Holds a list of task entries and a list of Integer values in loop. Each entry has public int
 * ctype, count and begin fields and a des string behind a getter.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class NextTaskList {
    private List<NextTaskInfoBean> list;
    private List<Integer> loop;

    public List<NextTaskInfoBean> getList() {
        return list;
    }

    public List<Integer> getLoop() {
        return loop;
    }

    public static class NextTaskInfoBean {
        public int ctype;
        public int count;
        public int begin;
        private String des;

        public String getDes() {
            return des;
        }
    }
}
