/*
 * Same role as ApiCallback, but the observable carries T directly with no NetBean wrapper.
 */
package com.belveren.module_base.api;

import io.reactivex.Observable;

public interface ApiCallbackCus<T> {

    Observable<T> getApiCus(ApiService apiService);

}
