/*
 * The constructor sets id, name and user_id, while isCheck stays false until it is assigned.
 */
package com.belveren.module_base.bean;

public class LabelBean {
    public String id;
    public String name;
    public int user_id;
    public boolean isCheck;

    public LabelBean(String id, String name, int user_id) {
        this.id = id;
        this.name = name;
        this.user_id = user_id;
    }
}
