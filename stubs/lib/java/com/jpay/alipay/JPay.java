// Stand-in for JPay's Alipay client (com.jpay.alipay.JPay): no payment service here, so a payment answers
// cancelled unless a test has called setNextResult(true).
package com.jpay.alipay;

import android.app.Activity;
import android.text.TextUtils;

public class JPay {
    public static final int PAY_PARAMETERS_ERROR = 1;

    private static boolean sNextPaid;

    public interface AliPayListener {
        void onPaySuccess();

        void onPayError(int code, String msg);

        void onPayCancel();
    }

    public static JPay getIntance(Activity activity) {
        return new JPay();
    }

    /**
     * For tests only: the next payment answers paid (true) or cancelled (false).
     */
    public static void setNextResult(boolean paid) {
        sNextPaid = paid;
    }

    public void toAliPay(String orderInfo, AliPayListener listener) {
        boolean paid = sNextPaid;
        sNextPaid = false;
        if (TextUtils.isEmpty(orderInfo)) {
            listener.onPayError(PAY_PARAMETERS_ERROR, "orderInfo is empty");
        } else if (paid) {
            listener.onPaySuccess();
        } else {
            listener.onPayCancel();
        }
    }
}
