/*
 * doBaseListRequest hands a view that implements this interface to PostLoadingCallback along with
 * the page, so the page states follow the request.
 */
package com.belveren.module_base.mvp;

/**
 * A page that switches between loading, normal, empty and error states. The load-more variants
 * are used for pages after the first.
 */
public interface IStateView {

    void onShowLoading(String msg);

    void onHideLoading();

    void onStateLoading(String msg);

    void onStateNormal();

    void onStateEmpty();

    void onStateLoadMoreEmpty();

    void onStateError(int page, String msg);

    void onStateLoadMoreError(int page, String msg);
}
