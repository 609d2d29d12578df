/*
 * Getter-only record of a remark, a message and a create_time held as a long, set by reflection
 * when it is parsed.
 */
package com.belveren.module_base.bean;

public class AfterSaleApplyProcessBean {
    private String remark;
    private String msg;
    private long create_time;

    public String getRemark() {
        return remark;
    }

    public String getMsg() {
        return msg;
    }

    public long getCreate_time() {
        return create_time;
    }
}
