// Stand-in for com.github.lzyzsd.jsbridge.DefaultHandler (JsBridge): answers page calls that no registered handler takes, with an empty reply.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // This stub replies with an empty string. JsBridge's DefaultHandler replies
            // "DefaultHandler response data".
            function.onCallBack("");
        }
    }
}
