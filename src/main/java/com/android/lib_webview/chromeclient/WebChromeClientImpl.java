/*
 * Copies the page title into the TextView given to setTitle. Nothing happens until setTitle is
 * called, and nothing happens for an empty title.
 */
package com.android.lib_webview.chromeclient;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows the page's own title in the title view given by setTitle, once the page reports one.
 */
public class WebChromeClientImpl extends WebChromeClient {

    private TextView mTitle;

    public void setTitle(TextView title) {
        mTitle = title;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A page without a <title> reports its address instead; the title set by the screen stays then.
        String url = view.getUrl();
        // Example: for a page at a given address, a reported title that is the whole address or
        // any part of it, such as the host name alone, is skipped because the URL contains it.
        if (mTitle != null && !TextUtils.isEmpty(title) && (url == null || !url.contains(title))) {
            mTitle.setText(title);
        }
    }
}
