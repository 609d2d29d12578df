/*
 * Base Activity for H5 screens. onCreate sets the subclass layout, builds a BridgeWebView, lets
 * the subclass's IWebViewInitializer configure it and supply its two clients, sizes it, and then
 * calls onBindView. From onBindView on, the subclass can attach mWebView and load getUrl(), for
 * instance through Router. onDestroy detaches and destroys the view and sets mWebView to null, so
 * getWebView returns null after that.
 */
package com.android.lib_webview.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.android.lib_webview.initializer.IWebViewInitializer;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * A screen that hosts one BridgeWebView. The web view and its clients come from setInitializer() and
 * exist before onBindView runs; the page places the web view in its layout. The page address comes in
 * the "url" extra.
 */
public abstract class BaseWebDelegate extends AppCompatActivity implements IWebViewInitializer {

    protected BridgeWebView mWebView;

    /**
     * A layout id or a View.
     */
    public abstract Object setLayout();

    public abstract void onBindView(Bundle savedInstanceState);

    public abstract IWebViewInitializer setInitializer();

    /**
     * true: the web view fills its container; false: it is as high as its page.
     */
    public abstract boolean setWebViewFullScreen();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object layout = setLayout();
        // Any layout that is not an Integer is cast to View, so returning any other type throws
        // ClassCastException.
        if (layout instanceof Integer) {
            setContentView((Integer) layout);
        } else {
            setContentView((View) layout);
        }
        IWebViewInitializer initializer = setInitializer();
        // The initializer may return this web view or a different one. Whatever it returns is kept
        // in mWebView and receives both clients.
        mWebView = initializer.initWebView(new BridgeWebView(this));
        mWebView.setWebViewClient(initializer.initWebViewClient());
        mWebView.setWebChromeClient(initializer.initWebChromeClient());
        // The width always matches the container; setWebViewFullScreen only decides the height.
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                setWebViewFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        onBindView(savedInstanceState);
    }

    public BridgeWebView getWebView() {
        return mWebView;
    }

    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before destroy(), so a destroyed WebView never stays
        // in the view tree. The null check makes a second pass, or a destroy before the view was
        // built, do nothing.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
