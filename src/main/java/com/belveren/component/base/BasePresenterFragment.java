/*
 * Base lazy-load fragment that creates its presenter, attaches itself as the view before the
 * parent onCreate runs, and calls the presenter's onDestroy before the parent teardown.
 */
package com.belveren.component.base;

import android.os.Bundle;

import com.belveren.module_base.mvp.MvpContract;

public abstract class BasePresenterFragment<P extends MvpContract.CommonPresenter> extends LazyLoadFragment {
    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses override this to supply their real presenter type; the default is a plain
     * CommonPresenter.
     */
    protected P createPresenter() {
        return (P) new MvpContract.CommonPresenter();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
