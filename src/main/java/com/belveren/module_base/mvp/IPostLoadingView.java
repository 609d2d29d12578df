/*
 * PostLoadingCallback's default constructor uses a view through this interface when the view
 * implements it.
 */
package com.belveren.module_base.mvp;

/**
 * A view that shows a blocking loading indicator while a request is posted.
 */
public interface IPostLoadingView {

    void onShowPostLoading(String msg);

    void onHidePostLoading();
}
