// Stand-in for arouter-api's Postcard (com.alibaba:arouter-api): a path, its group and the extras for one navigation.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

public final class Postcard {
    private final String path;
    private final String group;
    private final Bundle extras = new Bundle();

    public Postcard(String path, String group) {
        this.path = path;
        this.group = group;
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    /**
     * Starts the page from the application context.
     */
    public void navigation() {
        // This returns nothing, whereas the library's navigation() returns an Object.
        ARouter.getInstance().navigation(null, this, -1);
    }

    /**
     * Starts the page for a result that comes back to activity's onActivityResult.
     */
    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode);
    }
}
