/*
 * Requests runtime permissions through the utilcode PermissionUtils builder and, once they are
 * granted, reports back through a GetInterface callback. requestPermission asks for the storage
 * and camera groups, and requestStorage asks for storage only. Both show a rationale dialog on the
 * top activity before asking again, and both repeat the request after an ordinary denial. After a
 * permanent denial they show a dialog whose button opens the app's settings page. Neither dialog
 * appears when there is no top activity.
 */
package com.belveren.module_base.utils.permission;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.belveren.module_base.interfaceutils.GetInterface;

import java.util.List;

public class PermissUtils {
    public static void requestPermission(final GetInterface getInterface) {
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.CAMERA")
                .rationale(PermissUtils::showRationaleDialog)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        // The callback is optional; with a null callback a grant is simply not
                        // reported.
                        if (null != getInterface) {
                            getInterface.getpermission();
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // Once a permission is denied for ever, the system prompt no longer
                        // appears, so the only route left is the settings page rather than another
                        // request.
                        if (!deniedForever.isEmpty()) {
                            showOpenAppSettingDialog();
                            return;
                        }
                        // After an ordinary denial the whole request starts again with the same
                        // callback, so the user is asked each time until they grant or pick "never
                        // ask again".
                        requestPermission(getInterface);
                    }
                })
                .request();
    }

    public static void requestStorage(final GetInterface getInterface) {
        PermissionUtils.permission("android.permission-group.STORAGE")
                .rationale(PermissUtils::showRationaleDialog)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        if (null != getInterface) {
                            getInterface.getpermission();
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        if (!deniedForever.isEmpty()) {
                            showOpenAppSettingDialog();
                            return;
                        }
                        // Same retry rule as requestPermission, but only the storage group is
                        // asked for again.
                        requestStorage(getInterface);
                    }
                })
                .request();
    }



    /**
     * Dialog对话框提示用户手动打开权限
     */
    private static void showOpenAppSettingDialog() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Without a top activity there is no window to attach the dialog to, so the user sees
        // nothing.
        if (topActivity == null) return;
        new AlertDialog.Builder(topActivity)
                .setTitle("提示")
                .setMessage("请同允许APP所需权限")
                .setPositiveButton("确定", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                .create()
                .show();
    }

    /**
     * Dialog对话框提示用户
     */
    private static void showRationaleDialog(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) return;
        new AlertDialog.Builder(topActivity)
                .setTitle("提示")
                .setMessage("请同允许APP所需权限")
                .setPositiveButton("确定", (dialog, which) -> shouldRequest.again(true))
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .create()
                .show();
    }


}
