/*
 * Applies the shared WebView settings to a BridgeWebView and returns the same instance. An
 * IWebViewInitializer can therefore return the result of createWebView directly from initWebView.
 */
package com.android.lib_webview.initializer;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The settings every H5 page needs: JavaScript, DOM storage and a page scaled to the screen width.
 */
public class WebViewInitializer {

    @SuppressLint("SetJavaScriptEnabled")
    public BridgeWebView createWebView(BridgeWebView webView) {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode renders the page at its declared width and
        // zooms out until it fits the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // Compatibility mode lets an HTTPS page load some HTTP content instead of blocking all of
        // it; this setter needs API 21.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        return webView;
    }
}
