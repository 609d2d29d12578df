// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the answer of UnicornImageLoader.loadImage.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
