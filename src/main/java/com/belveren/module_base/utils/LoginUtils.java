/*
 * Validates login and payment form fields one at a time. Each *Ok method reads the field, stops at
 * the first rule that fails, shows that rule's toast and returns false.
 */
package com.belveren.module_base.utils;

import android.widget.EditText;

import com.hjq.toast.ToastUtils;

/**
 * Input checks for the phone/code/password forms. The *Ok checks tell the user what is wrong;
 * checkCode is silent, as it also decides whether buttons are enabled while typing.
 */
public class LoginUtils {

    private static String text(EditText editText) {
        // Removes every space, not only those at the ends, so a phone typed as "138 0013 8000" is
        // checked as "13800138000".
        return editText.getText().toString().replace(" ", "").trim();
    }

    public static boolean checkPhoneOk(EditText editText) {
        String phone = text(editText);
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号");
            return false;
        }
        // matches needs the whole string to be a 1 followed by ten digits, eleven in all; "+86…"
        // and twelve-digit input both fail.
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 验证码: 4 to 6 digits.
     */
    public static boolean checkCode(EditText editText) {
        return text(editText).matches("\\d{4,6}");
    }

    public static boolean checkCodeOk(EditText editText) {
        String code = text(editText);
        if (code.isEmpty()) {
            ToastUtils.show("请输入验证码");
            return false;
        }
        // checkCode reads and strips the field again, so both checks see the same text.
        if (!checkCode(editText)) {
            ToastUtils.show("请输入正确的验证码");
            return false;
        }
        return true;
    }

    /**
     * 登录密码: 6 to 18 characters.
     */
    public static boolean checkPwdOk(EditText editText) {
        // Only the ends are trimmed here, so inner spaces count toward the 6 to 18 characters;
        // "abc def" counts as 7.
        String pwd = editText.getText().toString().trim();
        if (pwd.isEmpty()) {
            ToastUtils.show("请输入密码");
            return false;
        }
        if (pwd.length() < 6 || pwd.length() > 18) {
            ToastUtils.show("密码长度为6-18位");
            return false;
        }
        return true;
    }

    /**
     * 支付密码: 6 digits.
     */
    public static boolean checkPayPwdOk(EditText editText) {
        String pwd = editText.getText().toString().trim();
        if (pwd.isEmpty()) {
            ToastUtils.show("请输入支付密码");
            return false;
        }
        // Six digits exactly: "12345a" and "1234567" both get this toast.
        if (!pwd.matches("\\d{6}")) {
            ToastUtils.show("支付密码为6位数字");
            return false;
        }
        return true;
    }
}
