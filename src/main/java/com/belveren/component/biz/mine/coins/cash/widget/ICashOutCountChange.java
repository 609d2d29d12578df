/*
 * Callbacks through which DecimalEditText tells its host how to update the submit button and tips
 * as the amount changes.
 */
package com.belveren.component.biz.mine.coins.cash.widget;

import android.text.Editable;

public interface ICashOutCountChange {


    void normalTips();
    void deletePointOverDigit(CharSequence substring, String text, Editable s);

    void autoAddZero(String text);

    void  filterPoint(String text);
    void limitCount();
    void completeButton();
    void initButton();
    // 所提现金额大于余额
    void overSettleStatus();
}
