/*
 * Observes one NetBean request stream and drives optional loading and state views around it.
 * onSubscribe shows loading. onNext hands an ok envelope to onSuccess and turns a non-ok one into
 * an ApiException for onError. onError maps any throwable to a message and code. Both paths hide
 * loading through onComplete, whose flag keeps the hide to a single run even when the stream also
 * completes later. The page number decides whether state updates target the whole page or the
 * load-more area.
 */
package com.belveren.module_base.api;

import android.net.ParseException;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.IPostLoadingView;
import com.belveren.module_base.mvp.IStateView;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

public abstract class NetCallback<T> implements Observer<NetBean<T>> {

    /**
     * Client-side failure codes, all negative, passed to onError(String, int) the same way as
     * codes from the server.
     */
    public static final int CODE_JSON = -125;
    public static final int CODE_NET_BROKEN = -127;
    public static final int CODE_TIMEOUT = -126;
    public static final int CODE_UNKNOWN = -128;
    public static final int CODE_SSL = -129;
    private static final String DEF_LOADING_MSG = "加载中...";

    /**
     * Public and non-final, so changing it alters what isFirstPage treats as the first page for
     * every callback.
     */
    public static int FIRST_PAGE_INDEX = 1;
    private IPostLoadingView mPostLoading;
    private IStateView mStateLoading;
    private String mLoadingMessage;
    private int mPage;
    /**
     * Never reset, so an instance hides loading at most once and is meant for a single request.
     */
    private boolean onComplete = false;

    /**
     * With no view set, every UI callback below is skipped.
     */
    public NetCallback() {
        mPage = NetCallback.FIRST_PAGE_INDEX;
    }

    public NetCallback(IPostLoadingView IPostLoadingView) {
        mPostLoading = IPostLoadingView;
        mPage = NetCallback.FIRST_PAGE_INDEX;
        mLoadingMessage = DEF_LOADING_MSG;
    }

    public NetCallback(IPostLoadingView IPostLoadingView, int currentPage) {
        mPostLoading = IPostLoadingView;
        mPage = currentPage;
        mLoadingMessage = DEF_LOADING_MSG;
    }

    public NetCallback(IStateView IStateView, int currentPage) {
        mStateLoading = IStateView;
        mPage = currentPage;
        mLoadingMessage = DEF_LOADING_MSG;
    }

    @Override
    public void onSubscribe(Disposable d) {
        callbackLoading();
    }

    @Override
    public void onComplete() {
        if (!onComplete) {
            callbackComplete();
            onComplete = true;
        }
    }

    @Override
    public void onNext(NetBean<T> response) {
        String message = response.getMsg();
        int code = response.getCode();
        // Code -1 clears stored user data and opens login, then still falls through to the
        // ok/error branch below.
        if (code == -1) {
            User.clearUserData();
            EventUtil.post("jump_home");
            RouterUtils.openLogin();
        }
        if (response.isOk()) {
            // Loading is hidden first, so on page one onStateNormal is shown before callbackEmpty
            // replaces it with the empty state.
            onComplete();
            T data = response.getData();
            if (response.isDataEmpty()) {
                callbackEmpty();
            }
            // onSuccess still runs when the data is empty, after the empty state has been shown.
            onSuccess(response, data, mPage);
        } else {
            onError(new ApiException(message, code));
        }
    }

    @Override
    public void onError(Throwable e) {
        int code;
        String errMsg = "";
        // The converter throws MyJsonParseException only for an ok envelope whose data does not
        // fit the expected type, so it is a parse failure like the others.
        if (e instanceof MyJsonParseException || e instanceof JsonSyntaxException || e instanceof JSONException || e instanceof ParseException) {
            code = CODE_JSON;
            errMsg = "当前人数过多请耐心排队";
            LogUtils.e(e.getMessage());
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            // A refused connection is reported with the timeout code, not as a broken network.
            code = CODE_TIMEOUT;
            errMsg = "请求超时";
        } else if (e instanceof UnknownHostException) {
            code = CODE_NET_BROKEN;
            errMsg = "网络已断开";
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            errMsg = apiException.getMessage();
            code = apiException.getCode();
        } else if (e instanceof HttpException) {
            // The HTTP status, e.g. 404, becomes the code unchanged.
            code = ((HttpException) e).code();
            errMsg = e.getMessage();
        } else if (e instanceof SSLHandshakeException) {
            code = CODE_SSL;
            errMsg = "证书错误";
        } else {
            code = CODE_UNKNOWN;
            errMsg = "未知错误";
        }
        // The order is: the subclass hook, then hiding loading, then the error state, which on
        // page one lands after onStateNormal and so stays visible.
        onError(errMsg, code);
        onComplete();
        callbackError(errMsg);

    }

    private void callbackLoading() {
        if (mPostLoading != null) {
            mPostLoading.onShowPostLoading(mLoadingMessage);
        }
        if (mStateLoading != null) {
            mStateLoading.onShowLoading(mLoadingMessage);
            // Only the first page puts the whole state view into loading; later pages get just
            // onShowLoading.
            if (isFirstPage()) {
                mStateLoading.onStateLoading(mLoadingMessage);
            }
        }
    }

    private void callbackComplete() {
        if (mPostLoading != null) {
            mPostLoading.onHidePostLoading();
        }
        if (mStateLoading != null) {
            mStateLoading.onHideLoading();
            if (isFirstPage()) {
                mStateLoading.onStateNormal();
            }
        }
    }

    /**
     * Only the state view reacts; mPostLoading has no empty state.
     */
    private void callbackEmpty() {

        if (mStateLoading != null) {
            if (isFirstPage()) {
                mStateLoading.onStateEmpty();
            } else {
                mStateLoading.onStateLoadMoreEmpty();
            }
        }
    }

    /**
     * The page is passed along so the view can retry or label the failed page.
     */
    private void callbackError(String message) {

        if (mStateLoading != null) {
            if (isFirstPage()) {
                mStateLoading.onStateError(mPage, message);
            } else {
                mStateLoading.onStateLoadMoreError(mPage, message);
            }
        }
    }

    protected abstract void onSuccess(NetBean<T> response, T data, int currentPage);

    /**
     * With the default of 1, a callback built with currentPage 2 counts as load-more.
     */
    protected boolean isFirstPage() {
        return mPage == FIRST_PAGE_INDEX;
    }

    /**
     * By default a toast shows only when no state view will display the error; subclasses override
     * this to handle errors themselves.
     */
    protected void onError(String message, int code) {
        if (mStateLoading == null) {
            ToastUtils.showShort(message);
        }
    }

}
