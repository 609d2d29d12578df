/*
 * Holds two lists of one fan row type, direct and indirect, where reg_time is a string.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class MyFansBean {
    public List<FansBean> direct;
    public List<FansBean> indirect;

    public static class FansBean {
        public String head_pic;
        public String nickname;
        public String mobile;
        public String reg_time;
    }
}
