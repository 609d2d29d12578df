// Stand-in of the device for the start and the tests: runs the app under Robolectric against the backend stand-in.
package com.belveren.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.backend.BackendServer;
import com.belveren.module_base.config.Config;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

public final class Host {

    private static BackendServer backend;

    private Host() {
    }

    /** Starts (once) or reseeds the backend stand-in, points the app's server setting at it and runs requests in line. */
    public static BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start(0);
        } else {
            backend.reset();
        }
        Config.setBaseUrl(backend.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        return backend;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the intent names, as the system would. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The launcher activity of the manifest, started. */
    public static Activity launchApp() {
        Intent i = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return launch(i);
    }

    /** Starts the activity that the app asked for last, or returns null if it asked for none. */
    public static Activity next() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : launch(next);
    }

    /** Texts of the visible text views under the activity's window, one a line. */
    public static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE || (v.getWidth() > 0 && !v.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                sb.append(t.toString().trim()).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
