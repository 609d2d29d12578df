/*
 * Application subclass whose onCreate stores itself for the static getContext, works out the ROM
 * type once and starts the helpers the pages use. getContext returns null until onCreate has run.
 */
package com.belveren.module_base;

import android.app.Application;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.module_base.utils.UnicornUtils;
import com.belveren.module_base.utils.Utils;
import com.hjq.toast.ToastUtils;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * 应用入口: sets up what the pages rely on (Utils' context, the router, toasts, utilcode, customer
 * service).
 */
public class App extends Application {

    /**
     * 七鱼客服 app key, a setting like the server address (property "belveren.unicorn_app_key").
     */
    private static final String UNICORN_APP_KEY = System.getProperty("belveren.unicorn_app_key", "");

    /**
     * Static reference shared by the whole process, set only in onCreate.
     */
    private static App sApp;
    private int mSysType;

    public static App getContext() {
        return sApp;
    }

    /**
     * ROM type for the status bar helpers: 1 MIUI, 2 Flyme, 3 Android 6.0+, 0 other.
     */
    public int getSysType() {
        return mSysType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so any helper started below that calls getContext already gets this instance.
        sApp = this;
        // The manufacturer checks come first, so a phone matching either one keeps 1 or 2 even on
        // Android 6.0 or later; any other maker below 6.0 gets 0.
        mSysType = "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ? 1
                : "Meizu".equalsIgnoreCase(Build.MANUFACTURER) ? 2
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 3 : 0;
        Utils.init(this);
        com.blankj.utilcode.util.Utils.init(this);
        ARouter.init(this);
        ToastUtils.init(this);
        // The key comes from the system property above, and UnicornUtils supplies the options and
        // the image loader.
        Unicorn.init(this, UNICORN_APP_KEY, UnicornUtils.options(this), new UnicornUtils.GlideImageLoader(this));
    }
}
