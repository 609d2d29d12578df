// Stand-in for arouter-api's IInterceptor (com.alibaba:arouter-api): runs before each navigation.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor extends IProvider {
    /**
     * Must answer once through the callback: onContinue lets the navigation go on, onInterrupt stops it.
     */
    void process(Postcard postcard, InterceptorCallback callback);
}
