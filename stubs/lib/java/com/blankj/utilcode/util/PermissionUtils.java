// Stand-in for utilcode's PermissionUtils (com.blankj:utilcode, served only for AndroidX): asks for the permissions
// of the named groups from the top activity and reports which were granted or denied.
package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionUtils {
    private static final String TAG = "PermissionUtils";
    /** The request waiting for the system's answer. */
    private static PermissionUtils sRequesting;

    private final List<String> permissions = new ArrayList<>();
    private OnRationaleListener rationale;
    private FullCallback callback;

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    /**
     * Unlike the library, this keeps permissions even when the app's manifest does not declare
     * them.
     */
    private PermissionUtils(String... groups) {
        for (String group : groups) {
            for (String permission : permissionsOf(group)) {
                if (!permissions.contains(permission)) {
                    permissions.add(permission);
                }
            }
        }
    }

    /**
     * Takes permission groups ("android.permission-group.STORAGE", "android.permission-group.CAMERA") or
     * single permissions.
     */
    public static PermissionUtils permission(String... groups) {
        return new PermissionUtils(groups);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        rationale = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (denied().isEmpty()) {
            answer(null);
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        // With no live activity the request is dropped and no callback runs, while the library
        // asks from its own activity, started from the application.
        if (top == null) {
            Log.w(TAG, "no activity to ask for " + permissions);
            return;
        }
        if (rationale != null && shouldShowRationale(top)) {
            rationale.rationale(again -> {
                if (again) {
                    ask(top);
                } else {
                    answer(top);
                }
            });
            return;
        }
        ask(top);
    }

    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + Utils.getApp().getPackageName()));
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Only the storage and camera groups expand here; any other string, including the other group
     * names the library expands, such as location or contacts, is kept as a single permission
     * name.
     */
    private static List<String> permissionsOf(String group) {
        switch (group) {
            case "android.permission-group.STORAGE":
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case "android.permission-group.CAMERA":
                return Arrays.asList(Manifest.permission.CAMERA);
            default:
                return Arrays.asList(group);
        }
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private boolean shouldShowRationale(Activity activity) {
        for (String permission : denied()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private void ask(Activity activity) {
        sRequesting = this;
        activity.getFragmentManager().beginTransaction().add(new PermissionFragment(), TAG).commitAllowingStateLoss();
    }

    /**
     * Reports the state of every permission; one the activity may no longer ask for is denied forever.
     */
    private void answer(Activity activity) {
        if (callback == null) {
            return;
        }
        List<String> denied = denied();
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions));
            return;
        }
        List<String> deniedForever = new ArrayList<>();
        for (String permission : denied) {
            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                deniedForever.add(permission);
            }
        }
        callback.onDenied(deniedForever, denied);
    }

    /**
     * Asks the system from the activity the request came from and hands the answer back.
     */
    public static final class PermissionFragment extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            PermissionUtils request = sRequesting;
            if (request == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> denied = request.denied();
            requestPermissions(denied.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PermissionUtils request = sRequesting;
            sRequesting = null;
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.answer(activity);
            }
        }
    }
}
