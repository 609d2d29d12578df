// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebView (JsBridge): a WebView with a two-way named-handler bridge over addJavascriptInterface/evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Page side, defined once each page has loaded (event "WebViewJavascriptBridgeReady" on document):
 * {@code WebViewJavascriptBridge.callHandler(name, data, function(reply){})} calls a handler registered here,
 * {@code WebViewJavascriptBridge.registerHandler(name, function(data, respond){})} takes {@link #callHandler} calls.
 */
public class BridgeWebView extends WebView {

    private static final String INTERFACE = "AndroidBridge";
    /**
     * The page-side object built here has only registerHandler, callHandler and the two internal
     * entry points. JsBridge's own script also offers init and send, which pages cannot call in
     * this stub.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){var id='';if(cb){id='js_'+(++seq);callbacks[id]=cb;}"
            + INTERFACE + ".send(n,d==null?'':String(d),id);},"
            + "_fromNative:function(n,d,id){var f=handlers[n];if(!f)return;"
            + "f(d,function(r){if(id)" + INTERFACE + ".respond(id,r==null?'':String(r));});},"
            + "_reply:function(id,d){var cb=callbacks[id];if(cb){delete callbacks[id];cb(d);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    private long mSeq;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsPort(), INTERFACE);
        super.setWebViewClient(new InjectingClient(null));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            mHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler of that name; its reply, if any, goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "";
        if (callBack != null) {
            id = "native_" + (++mSeq);
            mCallbacks.put(id, callBack);
        }
        // The call goes out at once. If the page has not registered that handler yet, the call is
        // dropped. JsBridge instead queues calls made before the page has finished loading and
        // sends them afterwards.
        evaluateJavascript(BRIDGE_JS + "WebViewJavascriptBridge._fromNative(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(id) + ");", null);
    }

    /** The given client keeps working; the bridge script is added when each page finishes. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new InjectingClient(client));
    }

    private void onPageCall(String handlerName, String data, String callbackId) {
        BridgeHandler handler = mHandlers.get(handlerName);
        if (handler == null) {
            handler = mDefaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, reply -> {
            if (callbackId != null && !callbackId.isEmpty()) {
                evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
                        + JSONObject.quote(reply == null ? "" : reply) + ");", null);
            }
        });
    }

    private class JsPort {

        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mMainHandler.post(() -> onPageCall(handlerName, data, callbackId));
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            mMainHandler.post(() -> {
                CallBackFunction callBack = mCallbacks.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }

    private class InjectingClient extends WebViewClient {

        private final WebViewClient mClient;

        InjectingClient(WebViewClient client) {
            mClient = client;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return mClient != null && mClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return mClient != null && mClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (mClient != null) mClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.evaluateJavascript(BRIDGE_JS, null);
            if (mClient != null) mClient.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (mClient != null) mClient.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (mClient != null) {
                mClient.onReceivedSslError(view, handler, error);
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }
    }
}
