/*
 * Contract a BaseWebDelegate subclass returns from setInitializer. onCreate calls its three
 * methods exactly once each, in the order declared.
 */
package com.android.lib_webview.initializer;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Sets up the web view of a BaseWebDelegate; called in this order before the page binds its views.
 */
public interface IWebViewInitializer {

    /**
     * Returns the web view the screen keeps; it may be the one passed in, already configured.
     */
    BridgeWebView initWebView(BridgeWebView webView);

    WebViewClient initWebViewClient();

    WebChromeClient initWebChromeClient();
}
