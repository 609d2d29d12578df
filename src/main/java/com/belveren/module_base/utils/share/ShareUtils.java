/*
 * Checks whether another app is installed by asking the package manager for its package info.
 */
package com.belveren.module_base.utils.share;

import android.content.Context;
import android.content.pm.PackageManager;

public class ShareUtils {

    /**
     * @return whether the app with this package name is installed
     */
    public static boolean isAppAvailable(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo throws this for an unknown package. On newer Android releases,
            // package visibility rules can also hide an installed app.
            return false;
        }
    }
}
