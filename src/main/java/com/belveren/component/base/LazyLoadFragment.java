/*
 * Delays a fragment's first data load until its view exists and it is visible, and wraps its
 * content in a SmartRefreshLayout with a PageState for the loading, empty and error views.
 * Together, mViewCreated and mLoaded make loadData run once per created view. The flags are
 * checked both in onViewCreated and in setUserVisibleHint, because either may come first. The
 * IStateView callbacks end up in PageState or the refresh layout, and progress dialogs go to a
 * hosting BaseActivity.
 */
package com.belveren.component.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.IStateView;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment whose first loadData waits until the page is visible: in a FragmentPagerAdapter that is
 * signalled through setUserVisibleHint, outside a pager the hint stays true. The layout sits in a
 * refreshLayout (pull-to-refresh off until setRefreshEnable(true)) with the page states next to it.
 */
public abstract class LazyLoadFragment extends BaseFragment implements MvpContract.CommonView, IStateView {

    /**
     * The pager's current user-visible hint.
     */
    protected boolean isVisibleToUser;
    protected SmartRefreshLayout refreshLayout;
    /**
     * Created in wrapContent; subclasses use it only after the view is built.
     */
    PageState mState;
    private boolean mViewCreated;
    private boolean mLoaded;

    @Override
    View wrapContent(LayoutInflater inflater, View content) {
        View root = inflater.inflate(R.layout.layout_refresh_container, null, false);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        refreshLayout.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The state views go into refreshLayout next to the content.
        mState = new PageState(refreshLayout);
        setRefreshEnable(false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
        // Re-read here because a hint delivered before the view existed was only stored, not acted
        // on.
        isVisibleToUser = getUserVisibleHint();
        if (isVisibleToUser) {
            isVisibleToUser(true);
        }
        // Outside a pager the hint is true, so the first load happens right here.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Before the view exists, only the flag is kept and onViewCreated acts on it later.
        if (mViewCreated) {
            isVisibleToUser(isVisibleToUser);
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // For example, a pager page first shown later loads at its setUserVisibleHint(true). Once
        // loaded, later visibility changes only call isVisibleToUser and do not load again.
        if (isVisibleToUser && mViewCreated && !mLoaded) {
            mLoaded = true;
            loadData();
        }
    }

    /**
     * Called each time the page becomes visible or hidden once its view exists.
     */
    protected void isVisibleToUser(boolean isVisibleToUser) {
    }

    /**
     * The first load, when the page is first visible.
     */
    protected void loadData() {
    }

    /**
     * Reloads the page; child pages ask their parent page through this.
     */
    public void refreshData() {
    }

    /**
     * refreshLayout is set only in wrapContent, so this must not be called before the view is
     * built.
     */
    protected void setRefreshEnable(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    public void setStateEmpty(Config.PAGE_TYPE type) {
        mState.setEmptyType(type);
    }

    @Override
    public void onShowPostLoading(String msg) {
        // Shows a dialog only when the host is a BaseActivity; any other host shows none.
        if (me instanceof BaseActivity) {
            ((BaseActivity) me).onShowPostLoading(msg);
        }
    }

    @Override
    public void onHidePostLoading() {
        if (me instanceof BaseActivity) {
            ((BaseActivity) me).onHidePostLoading();
        }
    }

    @Override
    public void onShowLoading(String msg) {
    }

    @Override
    public void onHideLoading() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onStateLoading(String msg) {
        mState.showLoading();
    }

    @Override
    public void onStateNormal() {
        mState.showContent();
    }

    @Override
    public void onStateEmpty() {
        mState.showEmpty();
    }

    @Override
    public void onStateLoadMoreEmpty() {
    }

    @Override
    public void onStateError(int page, String msg) {
        // The retry calls loadData directly, without going through lazyLoad or its flags.
        mState.showError(msg, this::loadData);
    }

    @Override
    public void onStateLoadMoreError(int page, String msg) {
    }

    @Override
    public void onDestroyView() {
        // Cleared so that a later setUserVisibleHint does not act on a view that is gone.
        mViewCreated = false;
        // A recreated view is filled again on its next visible moment.
        mLoaded = false;
        super.onDestroyView();
    }
}
