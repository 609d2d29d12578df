/*
 * Implements Serializable with no declared serialVersionUID, so the runtime derives one from the
 * class shape and changing the fields changes that value.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

public class MyChunCodeBean implements Serializable {
    public String id;
    public String code_worth;
    public String valid_code;
    public int ctype;
    public boolean isChecked;
}
