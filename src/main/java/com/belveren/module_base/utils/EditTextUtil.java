/*
 * Rewrites the text of an amount field in place so it fits a fixed number of integer digits and at
 * most two decimals.
 */
package com.belveren.module_base.utils;

import android.widget.EditText;

public class EditTextUtil {

    /**
     * Limits a money field to integerDigits digits before the point and two after it; a leading
     * "." becomes "0." and a leading 0 may only be followed by ".". The text is only rewritten
     * when it changes, so calling this from a TextWatcher ends.
     */
    public static void keepTwoDecimals(EditText editText, int integerDigits) {
        String s = editText.getText().toString();
        String result = s;
        int dot = result.indexOf('.');
        // With integerDigits 6, "1234567" becomes "123456". "1234567.891" has its point at index
        // 7, so it becomes "123456" + ".891".
        if (dot < 0 && result.length() > integerDigits) {
            result = result.substring(0, integerDigits);
        } else if (dot > integerDigits) {
            result = result.substring(0, integerDigits) + result.substring(dot);
        }
        // The point is found again because the cut above may have moved it; ".891" then keeps two
        // digits, giving "123456.89".
        dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > 2) {
            result = result.substring(0, dot + 3);
        }
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        // Drops one leading zero, so "05" becomes "5"; "0" alone and "0.5" stay as they are.
        if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            result = result.substring(1);
        }
        if (!result.equals(s)) {
            editText.setText(result);
            // setText moves the cursor, so it is put back at the end for further typing.
            editText.setSelection(result.length());
        }
    }
}
