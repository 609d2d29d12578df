/*
 * Adds LoginInterceptor to ARouter's interceptor index under priority 1. ARouter runs its
 * interceptors before each navigation that does not take the green channel, so this one sees
 * navigations into every group, not just "login".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.belveren.module_base.arouter.LoginInterceptor;

import java.util.Map;

/**
 * The app module's interceptors, keyed by priority (lower runs first).
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
