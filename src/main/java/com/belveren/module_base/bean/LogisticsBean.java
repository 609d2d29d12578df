/*
 * Wraps a list of log entries, each a time string and a context string; getLog returns null when
 * no list was set.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class LogisticsBean {
    private List<LogBean> log;

    public List<LogBean> getLog() {
        return log;
    }

    public static class LogBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
