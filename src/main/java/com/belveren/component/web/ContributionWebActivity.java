/*
 * Screen hosting a bridge WebView for the contribution page. BaseWebDelegate asks it for a layout,
 * WebView, clients and initializer. onBindView then sets the toolbar, adds the WebView to its
 * container, loads getUrl through Router and registers the page handler that opens the screenshot
 * upload. Each resume calls the page's reload handler. The toolbar's back button walks back
 * through web history before it leaves the screen.
 */
package com.belveren.component.web;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.android.lib_webview.base.BaseWebDelegate;
import com.android.lib_webview.chromeclient.WebChromeClientImpl;
import com.android.lib_webview.client.WebViewClientImpl;
import com.android.lib_webview.initializer.IWebViewInitializer;
import com.android.lib_webview.initializer.WebViewInitializer;
import com.android.lib_webview.router.Router;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;

public class ContributionWebActivity extends BaseWebDelegate {

    /**
     * Kept so setToolbar can hand it the title view; it is created in initWebChromeClient, so
     * setToolbar needs that to have run first.
     */
    private WebChromeClientImpl mWebChromeClient;

    @Override
    public Object setLayout() {
        return R.layout.contribution_web_view_container;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        // The toolbar is set before the page loads, so the chrome client already holds the title
        // view.
        setToolbar("贡献值");
        // Puts mWebView into the container from setLayout before anything is loaded into it.
        addWebView();
        Router.getInstance().loadPage(this, getUrl());
        // The default handler receives bridge messages sent without a handler name.
        mWebView.setDefaultHandler(new DefaultHandler());
        //上传截图
        mWebView.registerHandler("CGClickToUpLoadImageDetail", (data, function) -> {
            // Taps that ButtonUtils counts as a fast double click are dropped so the upload screen
            // opens once; the page's data string is passed on unchanged.
            if (ButtonUtils.isFastDoubleClick())
                return;
            RouterUtils.openUploadTaskScreenshot(data);
        });
        LogUtils.e("getUrl",getUrl());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the page is asked to reload, for
        // example after returning from the upload screen; the reply is only logged.
        mWebView.callHandler("CGBackWebReLoad", "", data -> LogUtils.e("onCallBack", data));
    }

    @Override
    public BridgeWebView initWebView(BridgeWebView webView) {
        // WebView configuration is delegated to WebViewInitializer.
        return new WebViewInitializer().createWebView(webView);
    }

    @Override
    public WebViewClient initWebViewClient() {
        // The client gets both this activity and the same mWebView that the rest of the class
        // uses.
        return new WebViewClientImpl(this, mWebView);
    }

    @Override
    public WebChromeClient initWebChromeClient() {
        mWebChromeClient = new WebChromeClientImpl();
        return mWebChromeClient;
    }

    @Override
    public IWebViewInitializer setInitializer() {
        // The activity itself acts as the initializer the base class asks for.
        return this;
    }

    @Override
    public boolean setWebViewFullScreen() {
        return true;
    }

    public void setToolbar(String toolbarTitle) {
        //获得toolbar对象
        Toolbar toolbar = findViewById(R.id.toolbar);
        // With no toolbar, only a standalone title view is updated and the chrome client is never
        // linked to it.
        if (toolbar != null) {
            //这里是为了显示自定义标题，安卓自带标题默认不会显示
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //设置自定义标题的文字
            TextView toolbarTitleTV = toolbar.findViewById(R.id.toolbar_title);
            if (toolbarTitleTV != null) {
                toolbarTitleTV.setText(toolbarTitle);
                // Hands the same title view to the chrome client.
                mWebChromeClient.setTitle(toolbarTitleTV);
            }
            //返回按钮的点击事件监听
            View toolbarBackBtn = toolbar.findViewById(R.id.toolbar_btn_back);
            if (toolbarBackBtn != null) {
                toolbarBackBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back goes through web history first and only leaves the activity when
                        // there is none left.
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            onBackPressed();
                        }
                    }
                });
            } else {
                // With no custom back button, the toolbar's navigation icon gets the same back
                // behavior.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            onBackPressed();
                        }
                    }
                });
            }
        } else {
            TextView toolbarTitleTV = findViewById(R.id.toolbar_title);
            if (toolbarTitleTV != null) {
                toolbarTitleTV.setText(toolbarTitle);
            }
        }
    }

    private void addWebView() {
        // The container must exist in the layout from setLayout, or addView is called on null.
        LinearLayoutCompat linearLayoutCompat = findViewById(R.id.llc_web_view_container);
        linearLayoutCompat.addView(mWebView);
    }

}
