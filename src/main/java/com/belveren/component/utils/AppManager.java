/*
 * Process-wide registry of open activities, kept in one eagerly created singleton. Activities add
 * and remove themselves, and the two exit methods finish every registered activity except
 * MainActivity instances and, optionally, one given activity.
 */
package com.belveren.component.utils;

import android.app.Activity;

import com.belveren.component.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内 Activity 栈: every BaseActivity adds itself on create and removes itself on destroy.
 */
public class AppManager {

    private static final AppManager sInstance = new AppManager();
    /**
     * Holds strong references in insertion order. Adding the same activity twice leaves two
     * entries, and one remove call drops only the first of them.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 关闭除主页外的所有页面
     */
    public void exitAppExceptMain() {
        // A null keep matches no activity, so only MainActivity instances are spared.
        finishAllExcept(null);
    }

    /**
     * 关闭除主页和当前页外的所有页面
     */
    public void exitAppExceptMainAndCur(Activity current) {
        finishAllExcept(current);
    }

    private void finishAllExcept(Activity keep) {
        // A copy is walked because a finishing activity removes itself from the stack.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // instanceof spares every MainActivity in the list, including subclasses.
            if (activity instanceof MainActivity || activity == keep) {
                continue;
            }
            // finish only asks the activity to close; its entry leaves the list later, when it
            // removes itself.
            activity.finish();
        }
    }
}
