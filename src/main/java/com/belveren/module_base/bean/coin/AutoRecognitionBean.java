/*
 * Holds a name and an ID number string, read-only; nothing here checks their format.
 */
package com.belveren.module_base.bean.coin;

public class AutoRecognitionBean {
    private String name;
    private String idNumber;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
