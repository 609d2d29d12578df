/*
 * Wraps a main-looper Handler that forwards each message to a callback reached through a
 * WeakReference. The mCallback field keeps the callback alive exactly as long as this WeakHandler
 * is reachable.
 */
package com.belveren.module_base.utils.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler whose queued messages hold the callback only weakly; the owner keeps it
 * alive through this object, so pending messages do not keep a finished screen in memory.
 */
public class WeakHandler {

    /**
     * The only strong reference to the callback. Without it, a callback held nowhere else, such as
     * a lambda, could be collected before its messages arrive.
     */
    private final Handler.Callback mCallback;
    private final Handler mHandler;

    public WeakHandler(Handler.Callback callback) {
        mCallback = callback;
        mHandler = new ExecHandler(new WeakReference<>(callback));
    }

    public final boolean sendEmptyMessage(int what) {
        return mHandler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return mHandler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /**
     * Static, so it holds no reference to an outer instance; queued messages point at this
     * handler, not at the callback.
     */
    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> mCallback;

        ExecHandler(WeakReference<Handler.Callback> callback) {
            super(Looper.getMainLooper());
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback callback = mCallback.get();
            // Once the callback has been collected, queued messages are dropped without error.
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }
}
