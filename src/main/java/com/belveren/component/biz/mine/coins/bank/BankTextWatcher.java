/*
 * Tracks whether six bank-form fields hold text and switches one button's background between
 * checked and unchecked drawables; it also reformats the phone field and filters the branch field
 * as the user types. Each instance gets a tag from 1 to 6, which picks the pair of static flags it
 * updates, so all instances share one view of the form's state. Text is checked both before and
 * after each change, and the after call decides the final flags. Tags 4 and 5 need their edit text
 * supplied through the chained setters before any text change arrives.
 */
package com.belveren.component.biz.mine.coins.bank;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.belveren.component.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class BankTextWatcher implements TextWatcher {

    /**
     * Static, so every instance shares these flags and they outlive a single screen; a field that
     * has never received text keeps its fill flag false.
     */
    private static boolean isFill, isEmpty, isFill2, isEmpty2, isFill3, isEmpty3, isFill4, isEmpty4, isFill5, isEmpty5, isFill6, isEmpty6;

    private int tag;
    private Context mContext;
    private AppCompatButton button;

    public BankTextWatcher(int tag, Context mContext, AppCompatButton button) {
        this.tag = tag;
        this.mContext = mContext;
        this.button = button;
    }

    private AppCompatEditText mEtBindBankMobile;

    public BankTextWatcher setEtBindBankMobile(AppCompatEditText editText) {
        this.mEtBindBankMobile = editText;
        return this;
    }

    private AppCompatEditText mEtBindBankBranch;

    public BankTextWatcher setEtBindBankBranch(AppCompatEditText editText) {
        this.mEtBindBankBranch = editText;
        return this;
    }

    //文本变化之前
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs on the old text; afterTextChanged runs again on the new text and overrides this
        // result.
        watcherTextStatus(s.toString());
    }

    //文本变化的时候
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (tag == 4) {
            //设置电话分离显示
            String text = s.toString();
            int len = s.length();
            boolean flag = false;
            int etLength = mEtBindBankMobile.getSelectionStart();
            if (etLength == len) {
                flag = true;
            }

            // Inserts a space after the third digit once there are four to eight characters, e.g.
            // typing the fourth digit of 1381 gives 138 1. Calling setText re-enters this method;
            // the second pass finds the space at index 3 and skips, which ends the recursion.
            if (len >= 4 && len <= 8 && !(text.contains(" ") && text.indexOf(" ") == 3)) {
                String tem = mEtBindBankMobile.getText().toString().trim().replace(" ", "");
                if (tem.length() < 3) return;
                String head = tem.substring(0, 3);
                String foot = tem.substring(3, tem.length());
                String sum = head + " " + foot;
                mEtBindBankMobile.setText(sum);
                // If the cursor was at the end before the rewrite it stays at the end; otherwise
                // the old offset is kept, clamped to the new length.
                if (flag) {
                    mEtBindBankMobile.setSelection(sum.length());
                } else {
                    mEtBindBankMobile.setSelection(Math.min(etLength, sum.length()));
                }
            } else if (len >= 9 && !(text.indexOf(" ") == 3 && text.lastIndexOf(" ") == 8)) {
                // From nine characters on, the digits are regrouped as 3-4-rest. For example, 138
                // 12345 has its last space at index 3, not 8, so it becomes 138 1234 5; the
                // regrouped text passes this test when the method re-enters.
                String tem = mEtBindBankMobile.getText().toString().trim().replace(" ", "");
                if (tem.length() < 7) return;
                String head = tem.substring(0, 3);
                String middle = tem.substring(3, 7);
                String foot = tem.substring(7, tem.length());
                String sum = head + " " + middle + " " + foot;
                mEtBindBankMobile.setText(sum);
                // Eleven digits format to 13 characters, so a longer result means more than eleven
                // digits are present.
                if (sum.length() > 13) { //这里考虑到粘贴过程中多一个空格的情况，直接定位到最后一个
                    mEtBindBankMobile.setSelection(sum.length() - 1);
                    return;
                }
                if (flag) {
                    mEtBindBankMobile.setSelection(sum.length());
                } else {
                    mEtBindBankMobile.setSelection(Math.min(etLength, sum.length()));
                }
            }

        }

        if (tag == 5) {
            //只保留汉字输入
            String input = mEtBindBankBranch.getText().toString();
            String output = stringFilter(input);
            // setText re-enters this watcher; on that pass the text already equals its filtered
            // form, so nothing is set again.
            if (!input.equals(output)) {
                mEtBindBankBranch.setText(output);
                mEtBindBankBranch.setSelection(output.length());
            }
        }

    }

    //文本变化之后
    @Override
    public void afterTextChanged(Editable s) {
        watcherTextStatus(s.toString());
    }

    private void watcherTextStatus(String s) {
        if (!TextUtils.isEmpty(s)) {
            switch (tag) {
                case 1:
                    // The fill flag is raised before setCheckStatus so that this field counts
                    // toward the all-filled test; the empty flag is lowered afterwards, which does
                    // not affect that test.
                    isFill = true;
                    setCheckStatus();
                    isEmpty = false;
                    break;
                case 2:
                    isFill2 = true;
                    setCheckStatus();
                    isEmpty2 = false;
                    break;
                case 3:
                    isFill3 = true;
                    setCheckStatus();
                    isEmpty3 = false;
                    break;
                case 4:
                    isFill4 = true;
                    setCheckStatus();
                    isEmpty4 = false;
                    break;
                case 5:
                    isFill5 = true;
                    setCheckStatus();
                    isEmpty5 = false;
                    break;
                case 6:
                    isFill6 = true;
                    setCheckStatus();
                    isEmpty6 = false;
                    break;

            }

        } else {
            switch (tag) {
                case 1:
                    // Raising the empty flag first means setUncheckStatus always switches the
                    // background whenever any single field becomes empty.
                    isEmpty = true;
                    setUncheckStatus();
                    isFill = false;
                    break;
                case 2:
                    isEmpty2 = true;
                    setUncheckStatus();
                    isFill2 = false;
                    break;
                case 3:
                    isEmpty3 = true;
                    setUncheckStatus();
                    isFill3 = false;
                    break;
                case 4:
                    isEmpty4 = true;
                    setUncheckStatus();
                    isFill4 = false;
                    break;
                case 5:
                    isEmpty5 = true;
                    setUncheckStatus();
                    isFill5 = false;
                    break;
                case 6:
                    isEmpty6 = true;
                    setUncheckStatus();
                    isFill6 = false;
                    break;

            }

        }

    }

    private void setUncheckStatus() {
        if (isEmpty || isEmpty2 || isEmpty3 || isEmpty4 || isEmpty5 || isEmpty6) {
            button.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.cash_out_uncheck_button));
        }


    }

    private void setCheckStatus() {
        // Changes the background only when all six fields hold text; otherwise the current
        // background is left as it is.
        if (isFill && isFill2 && isFill3 && isFill4 && isFill5 && isFill6) {
            button.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.cash_out_check_button));

        }


    }

    private String stringFilter(String str) throws PatternSyntaxException {
        // 只允许汉字
        String regEx = "[^\\u4E00-\\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // Removes every character outside the kept range and then trims, e.g. 工商abc银行 becomes
        // 工商银行.
        return m.replaceAll("").trim();
    }

}
