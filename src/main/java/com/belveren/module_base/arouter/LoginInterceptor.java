/*
 * Works as an ARouter interceptor. When a route in a login group is opened while the user is
 * logged out, it is stopped, the login page is opened instead, and its postcard is held in a
 * static field. Only the most recent interrupted route is kept, because each new interruption
 * overwrites the field.
 */
package com.belveren.module_base.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.belveren.module_base.User;

/**
 * 登录拦截：未登录时打开登录分组的页面，先进入登录页。
 * The interrupted page is kept; continuePending() opens it once the login has succeeded.
 */
public class LoginInterceptor implements IInterceptor {

    private static Postcard sPending;

    public LoginInterceptor() {
        // The router makes its interceptors once a start of the app: a new start has no interrupted page.
        sPending = null;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (LoginPath.isLoginGroup(postcard.getGroup()) && !User.isLogin()) {
            sPending = postcard;
            callback.onInterrupt(new IllegalStateException("login required for " + postcard.getPath()));
            RouterUtils.openLogin();
            return;
        }
        callback.onContinue(postcard);
    }

    /**
     * 登录成功后调用：继续被拦截的页面
     */
    public static void continuePending() {
        Postcard pending = sPending;
        // The field is cleared before navigating, so the replayed postcard, which passes through
        // process() again, cannot be replayed twice. If the user is still logged out, the postcard
        // is dropped.
        sPending = null;
        if (pending != null && User.isLogin()) {
            pending.navigation();
        }
    }
}
