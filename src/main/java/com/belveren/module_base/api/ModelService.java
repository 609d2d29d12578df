/*
 * Both methods take the shared ApiService from NetManager and pass it to a caller-supplied
 * callback, which picks the endpoint and returns its Observable. They then add the threading.
 * Nothing is subscribed here; the request starts only when the caller subscribes.
 */
package com.belveren.module_base.api;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests made outside a presenter: sent on the io scheduler, answered on the main thread.
 */
public class ModelService {

    /**
     * @param clazz the payload type, which fixes T for the lambda
     */
    public static <T> Observable<NetBean<T>> doEntityRequest(Class<T> clazz, ApiCallback<T> callback) {
        // NetManager.service() is called on every request, so a changed base URL is picked up
        // before the call is built.
        return callback.getApi(NetManager.service())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For replies without the NetBean envelope (the WeChat calls).
     */
    public static <T> Observable<T> doCustomRequest(Class<T> clazz, ApiCallbackCus<T> callback) {
        return callback.getApiCus(NetManager.service())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
