/*
 * Lets a caller choose which ApiService request to run and get its NetBean-wrapped result.
 */
package com.belveren.module_base.api;

import io.reactivex.Observable;

public interface ApiCallback<T> {

    Observable<NetBean<T>> getApi(ApiService apiService);

}
