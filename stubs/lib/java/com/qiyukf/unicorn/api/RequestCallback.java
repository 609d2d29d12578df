// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the answer of an SDK request.
package com.qiyukf.unicorn.api;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
