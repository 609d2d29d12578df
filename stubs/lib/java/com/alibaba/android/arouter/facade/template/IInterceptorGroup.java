// Stand-in for arouter-api's IInterceptorGroup (com.alibaba:arouter-api): the interceptors by priority.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IInterceptorGroup {
    void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors);
}
