/*
 * WebView host screen. initViews reads getPageTitle and getUrl once, which by default come from
 * the "title" and "url" extras and can be overridden by subclasses, then sets the toolbar and
 * loads the page. Back moves through the page's own history before leaving, and the WebView is
 * destroyed with the activity.
 */
package com.belveren.component.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;

/**
 * 原生Web容器: loads "url" in a WebView with "title" in the toolbar.
 */
public class WebViewActivity extends BaseActivity {

    protected WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setFitSystem(true);
        setToolbar(getPageTitle());
        mWebView = findViewById(R.id.web_view);
        // Pages loaded here get script execution and DOM storage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        mWebView.setWebViewClient(new WebViewClient());
        String url = getUrl();
        // A null or empty url loads nothing and leaves the view blank.
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        }
    }

    protected String getPageTitle() {
        String title = getIntent().getStringExtra("title");
        // A missing title becomes "", so setToolbar never receives null.
        return title == null ? "" : title;
    }

    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before initViews has assigned mWebView.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before super.onDestroy, while the activity is still being
            // torn down.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
