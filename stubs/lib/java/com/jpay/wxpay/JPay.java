// Stand-in for JPay's WeChat Pay client (com.jpay.wxpay.JPay): no payment service here, so a payment answers
// cancelled unless a test has called setNextResult(true).
package com.jpay.wxpay;

import android.app.Activity;
import android.text.TextUtils;

// Asks the build to generate this package's R (R.id.title, read by the app's DialogClass).
import com.jpay.wxpay.R;

public class JPay {
    public static final int PAY_PARAMETERS_ERROR = 1;

    private static boolean sNextPaid;

    public interface WxPayListener {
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

    public void toWxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp,
                        String sign, WxPayListener listener) {
        boolean paid = sNextPaid;
        sNextPaid = false;
        for (String value : new String[]{appId, partnerId, prepayId, nonceStr, timeStamp, sign}) {
            if (TextUtils.isEmpty(value)) {
                listener.onPayError(PAY_PARAMETERS_ERROR, "missing pay parameter");
                return;
            }
        }
        if (paid) {
            listener.onPaySuccess();
        } else {
            listener.onPayCancel();
        }
    }
}
