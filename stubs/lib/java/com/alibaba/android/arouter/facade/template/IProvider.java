// Stand-in for arouter-api's IProvider (com.alibaba:arouter-api): a part the router makes and starts.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    /**
     * Called once by the router, right after it makes the part.
     */
    void init(Context context);
}
