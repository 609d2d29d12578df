/*
 * Holds the application context for static helpers and answers two device questions: whether the
 * app is built debuggable, and whether the screen is tall enough to count as full-screen. init
 * must run before getContext or getString, which throw NullPointerException until it has.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

/**
 * desc   : 工具类
 */
public class Utils {

    /**
     * The class offers only static helpers; the constructor throws even if it is reached through
     * reflection.
     */
    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static Context mContext;

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Only the application context is stored, so a passed Activity is not retained.
        Utils.mContext = context.getApplicationContext();
    }

    /**
     * 获取Context
     *
     * @return Context
     */
    public static Context getContext() {
        if (mContext != null) return mContext;
        throw new NullPointerException("u should init first");
    }

    /**
     * 获取字符串资源
     *
     * @return String
     */
    public static  String getString(int red) {
        if (mContext != null) return mContext.getString(red);
        throw new NullPointerException("u should init first");
    }

    /**
     * Cache for isAllScreenDevice: one flag marks that a check has run, the other holds its
     * result.
     */
    private static volatile boolean mIsAllScreenDevice;
    private static volatile boolean mHasCheckAllScreen;


    /**
     * Reads FLAG_DEBUGGABLE from this package's ApplicationInfo. A blank package name or a failed
     * lookup gives false.
     */
    public static boolean isAppDebug() {
        if (StringUtils.isSpace(mContext.getPackageName())) {
            return false;
        }
        try {
            PackageManager pm = mContext.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(mContext.getPackageName(), 0);
            return ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否是全面屏
     **/
    public static boolean isAllScreenDevice(Context context) {
        // The first call decides the answer for the whole process; later calls return the cached
        // value and ignore their context.
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width;
            float height;
            // The sides are sorted into short and long, so orientation does not matter. Example:
            // 1080×2340 gives 2340/1080 ≈ 2.17, which is at least 1.97, so true; 1080×1920 gives
            // about 1.78, so false.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }
}
