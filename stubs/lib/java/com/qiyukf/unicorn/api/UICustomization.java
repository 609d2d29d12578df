// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): UI options of the consultation screen.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean hideKeyboardOnEnterConsult;
    public String rightAvatar;
}
