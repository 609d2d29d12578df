/*
 * Base activity that creates its presenter, attaches itself as the view before the parent onCreate
 * runs, and calls the presenter's onDestroy before the parent teardown.
 */
package com.belveren.component.base;

import android.os.Bundle;

import com.belveren.module_base.mvp.MvpContract;

public abstract class BasePresenterActivity<P extends MvpContract.CommonPresenter> extends BaseActivity {
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
