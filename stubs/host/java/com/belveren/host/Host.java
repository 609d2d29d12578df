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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public final class Host {

    private static BackendServer backend;
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    private Host() {
    }

    /** Starts (once) or reseeds the backend stand-in and points the app's server setting at it; requests run in line, their replies come through the main looper. */
    public static BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start(0);
        } else {
            backend.reset();
        }
        Config.setBaseUrl(backend.baseUrl());
        // I/O work runs on the calling thread here, rather than on the background threads a device
        // would use, so a request is done before the call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        return backend;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper's due work and the next frames, so that replies, the layout they ask for and the
     * requests of the pages that layout creates are done.
     */
    public static void idle() {
        // Each round moves the looper's clock 20 ms, 100 ms in all; work posted for later than
        // that stays queued until the next call.
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Starts the activity the intent names, as the system would. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Every call builds a fresh activity; unlike the system, launch modes and intent flags
            // are not applied.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            LAUNCHED.add(c);
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends every screen opened so far, as the system does when the app goes. */
    public static void finishAll() {
        for (int i = LAUNCHED.size() - 1; i >= 0; i--) {
            try {
                LAUNCHED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // A screen that already finished itself has nothing left to end.
            }
        }
        LAUNCHED.clear();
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
