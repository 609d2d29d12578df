// Stand-in for arouter-api's ARouter (com.alibaba:arouter-api): the real one finds the route tables by scanning
// the APK's dex files; this one loads the app's generated tables by name.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String TABLES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final String MODULE = "app";
    private static volatile ARouter sInstance;

    private final Application app;
    /** Group tables not loaded yet, by group name; a group's routes are loaded on its first navigation. */
    private final Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final List<IInterceptor> interceptors = new ArrayList<>();

    private ARouter(Application app) {
        this.app = app;
        ((IRouteRoot) create(load(TABLES + "Root$$" + MODULE))).loadInto(groups);
        // A plain TreeMap keeps only the last interceptor given for a repeated priority, while the
        // library throws when two interceptors share one priority.
        Map<Integer, Class<? extends IInterceptor>> byPriority = new TreeMap<>();
        ((IInterceptorGroup) create(load(TABLES + "Interceptors$$" + MODULE))).loadInto(byPriority);
        for (Class<? extends IInterceptor> type : byPriority.values()) {
            IInterceptor interceptor = create(type);
            interceptor.init(app);
            interceptors.add(interceptor);
        }
    }

    public static synchronized void init(Application application) {
        // A call with a different Application builds a fresh router here; the library ignores
        // every init after the first.
        if (sInstance == null || sInstance.app != application) {
            sInstance = new ARouter(application);
        }
    }

    public static ARouter getInstance() {
        if (sInstance == null) {
            // This throws IllegalStateException, where the library throws its own InitException
            // with this message.
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return sInstance;
    }

    /**
     * The group is the path's first segment: "/login/msg" is in group "login".
     */
    public Postcard build(String path) {
        int end = path == null || !path.startsWith("/") ? -1 : path.indexOf('/', 1);
        if (end <= 1) {
            throw new IllegalArgumentException("ARouter::the path must start with '/' and name a group: " + path);
        }
        return new Postcard(path, path.substring(1, end));
    }

    /**
     * Runs the interceptors in priority order, then starts the route's activity with the postcard's extras.
     * A null context starts it from the application (as a new task); requestCode >= 0 with an activity
     * starts it for a result.
     */
    public void navigation(Context context, Postcard postcard, int requestCode) {
        RouteMeta meta = find(postcard);
        if (meta == null) {
            // This only logs; the library also falls back to a registered DegradeService.
            Log.w(TAG, "There is no route matched the path [" + postcard.getPath() + "]");
            return;
        }
        intercept(0, context, postcard, meta, requestCode);
    }

    private synchronized RouteMeta find(Postcard postcard) {
        Class<? extends IRouteGroup> group = groups.remove(postcard.getGroup());
        if (group != null) {
            create(group).loadInto(routes);
        }
        return routes.get(postcard.getPath());
    }

    private void intercept(int index, Context context, Postcard postcard, RouteMeta meta, int requestCode) {
        if (index == interceptors.size()) {
            start(context, postcard, meta, requestCode);
            return;
        }
        // Interceptors run here on the caller's thread with no timeout; the library runs them on
        // its own thread pool and interrupts the navigation when they do not answer in time.
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard continued) {
                intercept(index + 1, context, continued, meta, requestCode);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                // This only logs; the library hands the interruption to the caller's
                // NavigationCallback.
                Log.i(TAG, "Navigation to [" + postcard.getPath() + "] interrupted: " + exception);
            }
        });
    }

    private void start(Context context, Postcard postcard, RouteMeta meta, int requestCode) {
        Context from = context == null ? app : context;
        Intent intent = new Intent(from, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable go = () -> {
            if (requestCode >= 0 && from instanceof Activity) {
                ((Activity) from).startActivityForResult(intent, requestCode);
            } else {
                from.startActivity(intent);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            go.run();
        } else {
            new Handler(Looper.getMainLooper()).post(go);
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("ARouter::route table missing: " + name, e);
        }
    }

    private static <T> T create(Class<T> type) {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter::cannot create " + type.getName(), e);
        }
    }
}
