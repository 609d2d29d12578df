// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the gif loader the app lends the SDK.
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

public interface UnicornGifImageLoader {
    void loadGifImage(String uri, ImageView imageView, String tag);
}
