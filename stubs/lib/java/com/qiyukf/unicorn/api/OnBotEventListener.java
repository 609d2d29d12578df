// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): robot message events.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnBotEventListener {
    boolean onUrlClick(Context context, String url);
}
