/*
 * Shows a web page in a WebView, taking the url from the fragment arguments and loading a fixed
 * chat page when none is given. Before loading, it turns JavaScript on and turns file access, zoom
 * controls, geolocation and DOM storage off. It then installs a client that keeps every link
 * inside this view and a chrome client that logs load progress. Any SSL error cancels the load.
 */
package com.belveren.component.biz.home;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.belveren.component.R;
import com.belveren.component.base.BaseFragment;

public class WebViewFragment extends BaseFragment {

    WebView mWebView;
    ProgressBar mProgressBar;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    /**
     * Returns a fragment with no arguments, so initViews falls back to the default page.
     */
    public static WebViewFragment getInstance(){
        return new WebViewFragment();
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getArguments() may be null, and then the url is treated as missing.
        String stringExtra = getArguments() == null ? null : getArguments().getString("url");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays pages out at their declared width and zooms out
        // to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
        settings.setBuiltInZoomControls(false);
        settings.setGeolocationEnabled(false);
        settings.setDomStorageEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        // TextUtils.isEmpty covers both a missing url and an empty one.
        if(TextUtils.isEmpty(stringExtra)){
            mWebView.loadUrl("https://chat.mqimg.com/dist/standalone.html?eid=YOUR_EID");
        }else {
            mWebView.loadUrl(stringExtra);
        }
    }
    //系统WebViewClient在处理请求、加载页面时，可以监听到各种状态
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            //移除WebView中可能存在的远程代码执行风险的JS接口
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("TAG", "isFinish");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            request.isForMainFrame();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // cancel stops the load without calling super, so a page with any certificate error is
            // not shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            }
        }
    }
    /**
     * Progress, from 0 to 100, is only written to the log.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d("TAG", "newProgress" + newProgress);
        }

    }
}
