/*
 * Amount field for cash-out that checks each edit and tells an ICashOutCountChange listener
 * whether the amount is over the balance, too large, has too many decimals or can be submitted.
 * The host supplies the balance, the bank name and the listener through chained setters. The
 * listener must be set before the text first changes, because every watcher callback calls it
 * without a null check. Input without a point is held to five characters, and decimals are held to
 * two.
 */
package com.belveren.component.biz.mine.coins.cash.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import com.belveren.component.R;
import com.belveren.module_base.User;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 两位小数点编辑控件
 */
public class DecimalEditText extends AppCompatEditText {

    /**
     * Compared with User.getIsStart() and User.getIsFrozen(); submission is offered only when
     * neither of them returns 1.
     */
    private static final int IS_START_CODE = 1;
    private static final int IS_FROZEN = 1;
    /**
     * Balance as text; an empty value counts as 0 when the over-balance status is decided.
     */
    private String mSettledMoney;   //账户余额
    private String mBankName;
    private ICashOutCountChange mICashOutCountChange;

    public DecimalEditText(Context context) {
        this(context, null, R.attr.editTextStyle);
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.addTextChangedListener(mTextWatcher);
    }

    /**
     * Matches "12.5" and "0.05". "0.00" fails, because the second alternative needs a non-zero
     * digit after the zero.
     */
    public boolean isNumber(String str) {
        String checkStr = "[1-9]\\d*.\\d*|0.\\d*[1-9]\\d*" ;
        Pattern pattern = Pattern.compile(checkStr);

        Matcher matcher = pattern.matcher(str);

        return matcher.matches();
    }


    public DecimalEditText setSettledMoney(String settledMoney) {
        this.mSettledMoney = settledMoney;
        return this;
    }

    public DecimalEditText setBankName(String bankName) {
        this.mBankName = bankName;
        return this;
    }

    public DecimalEditText setICashOutCountChange(ICashOutCountChange ICashOutCountChange) {
        this.mICashOutCountChange = ICashOutCountChange;
        return this;
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            // Unless the old text starts with a point, each edit first resets the button, and
            // later callbacks may complete it again.
            String text = s.toString();
            if (!TextUtils.isEmpty(text)) {
                if (text.startsWith(".")) {
                    return;
                }
            }
            mICashOutCountChange.initButton();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String text = s.toString();

            // A lone point or a leading point is reported as the amount with a zero in front, so
            // ".5" gives "0.5".
            if (text.trim().equals(".")) {
                s = "0" + s;
                mICashOutCountChange.autoAddZero(s.toString());

            } else if (text.trim().startsWith(".")) {
                int value = Integer.valueOf(text.trim().substring(1));
                if (value >= 0) {
                    s = "0" + s;
                    mICashOutCountChange.autoAddZero(s.toString());

                }
            }
            //判断第一个输入零
            if (text.startsWith("0") && text.trim().length() > 1) {
                if (!text.substring(1, 2).equals(".")) {
                    mICashOutCountChange.filterPoint(s.toString());
                    if (!isNumber(text)){
                        mICashOutCountChange.initButton();
                    }
                }
            }

            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (text.startsWith(".")) {
                return;
            }

            double aDouble = Double.parseDouble(text);
            double aDoubleSettledMoney =
                    Double.parseDouble(TextUtils.isEmpty(mSettledMoney) ? "0" : mSettledMoney);

            // An amount over the balance reports overSettleStatus, and one within both limits
            // shows normal tips. An amount above 99999.99 but within the balance triggers neither
            // call here and is left to afterTextChanged.
            if (aDouble > 99999.99
                    || aDouble > aDoubleSettledMoney) {
                if (aDouble > aDoubleSettledMoney) {
                    Log.e("mTextWatcher", "true == " + aDouble);
                    mICashOutCountChange.overSettleStatus();
                }
            } else {
                mICashOutCountChange.normalTips();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            if (text.contains(".")) {
                int index = text.indexOf(".");
                // Counts the digits after the point on the untrimmed text. For example, "12.345"
                // has 3, so "12.34" is handed to deletePointOverDigit and the remaining checks are
                // skipped.
                int length = s.length() - 1 - index;
                if (length > 2) {
                    CharSequence charSequence = text.subSequence(0, index + 3);
                    mICashOutCountChange.deletePointOverDigit(charSequence, text, s);
                    return;
                }
            }
            // Whole numbers are capped at five characters, so typing "123456" deletes the last
            // digit and leaves "12345".
            if (text.length() > 5 && !text.contains(".")) {
                s.delete(text.length() - 1, text.length());
            }

            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (text.contains(".")) {
                if (!text.startsWith(".")) {
                    double value = Double.parseDouble(text);
                    int index = text.indexOf(".");
                    int digit = s.length() - 1 - index;
                    if (value > 0 && digit > 2) {
                        mICashOutCountChange.completeButton();
                    } else {
                        mICashOutCountChange.initButton();
                    }
                }
            }
            if (text.startsWith(".")) {

                return;
            }

            if (!TextUtils.isEmpty(mSettledMoney) && !mSettledMoney.equals("0.00")) {
                double settle = Double.parseDouble(mSettledMoney);
                if (settle > 0) {
                    double current = Double.parseDouble(text);
                    // With a balance of 150000.00, "100000.5" is above 99999.99 yet within the
                    // balance, so limitCount is reported instead of completing.
                    if (current > 99999.99 && current <= settle) {
                        mICashOutCountChange.limitCount();
                        return;
                    }
                }
            }
            if (!TextUtils.isEmpty(mSettledMoney)) {
                // Submission needs a bank name, neither status flag at 1, an amount that passes
                // isNumber or is at least 1.00, and an amount no more than the balance, so "30.5"
                // against "50.00" completes. Otherwise, with a non-zero balance, an amount over it
                // resets the button.
                if (text.length() > 0 && !TextUtils.isEmpty(mBankName) &&
                        User.getIsStart() != IS_START_CODE && User.getIsFrozen() != IS_FROZEN
                        && (isNumber(text) || Double.parseDouble(text) >= 1.00)
                        && (Double.parseDouble(text) <= Double.parseDouble(mSettledMoney))) {
                    mICashOutCountChange.completeButton();
                } else if (!mSettledMoney.equals("0.00")
                        && !text.equals("0.00")
                        && (Double.parseDouble(text) > Double.parseDouble(mSettledMoney))) {
                    mICashOutCountChange.initButton();
                }
            }
        }
    };
}
