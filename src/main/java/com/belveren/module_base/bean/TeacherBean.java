/*
 * Holds a leader's name, head picture and title, and an int first_leader flag.
 */
package com.belveren.module_base.bean;

public class TeacherBean {

    public String leader_name;
    public String leader_head_pic;
    public String leader_head_title;
    public int first_leader;// 1 老师徒弟


}
