// Stand-in for utilcode's AdaptScreenUtils (com.blankj:utilcode, served only for AndroidX).
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class AdaptScreenUtils {
    private AdaptScreenUtils() {
    }

    /**
     * A point is 1/72 inch: converted with the display's horizontal dots per inch.
     */
    public static int pt2Px(float ptValue) {
        return (int) (ptValue * Resources.getSystem().getDisplayMetrics().xdpi / 72f + 0.5f);
    }
}
