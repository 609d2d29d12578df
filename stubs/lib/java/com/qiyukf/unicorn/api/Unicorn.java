// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): no service here; the calls return without a server
// and openServiceActivity opens a plain screen with the title.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qiyukf.unicorn.ServiceActivity;
import com.qiyukf.unicorn.api.msg.UnicornMessage;

public final class Unicorn {
    public static final int CODE_NO_USER_ID = 400;

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return context != null && !TextUtils.isEmpty(appKey);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceActivity.class).putExtra(ServiceActivity.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        boolean valid = userInfo != null && !TextUtils.isEmpty(userInfo.userId);
        if (callback != null) {
            if (valid) {
                callback.onSuccess(null);
            } else {
                callback.onFailed(CODE_NO_USER_ID);
            }
        }
        return valid;
    }

    /**
     * Without a server no message arrives, so the unread count never changes and no listener is called.
     */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }

    /**
     * Without a server there is no message.
     */
    public static UnicornMessage queryLastMessage() {
        return null;
    }

    public static void clearCache() {
    }

    public static void logout() {
    }
}
