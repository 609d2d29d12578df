package com.android.lib_webview.client;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.lib_webview.base.BaseWebDelegate;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Keeps web links in the web view and hands other links (tel:, mailto:, app schemes) to the app that
 * handles them.
 */
public class WebViewClientImpl extends WebViewClient {

    private final BaseWebDelegate mDelegate;

    public WebViewClientImpl(BaseWebDelegate delegate, BridgeWebView webView) {
        mDelegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // false lets the WebView load the link itself.
            return false;
        }
        try {
            mDelegate.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No app handles the link: the page stays where it is.
        }
        // true means the WebView never tries the non-web address itself, whether or not another
        // app opened it.
        return true;
    }
}
