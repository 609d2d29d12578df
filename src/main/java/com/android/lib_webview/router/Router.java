/*
 * Process-wide singleton, created eagerly and holding no state, that loads an address into a
 * delegate's web view.
 */
package com.android.lib_webview.router;

import android.text.TextUtils;

import com.android.lib_webview.base.BaseWebDelegate;

/**
 * Loads pages into the web view of a BaseWebDelegate.
 */
public class Router {

    private static final Router INSTANCE = new Router();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    /**
     * A null or empty url does nothing, and the web view keeps its current page. getWebView() is
     * non-null only between the delegate's onCreate and onDestroy, so calls outside that window
     * throw NullPointerException.
     */
    public void loadPage(BaseWebDelegate delegate, String url) {
        if (!TextUtils.isEmpty(url)) {
            delegate.getWebView().loadUrl(url);
        }
    }
}
