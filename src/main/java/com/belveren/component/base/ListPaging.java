/*
 * Tracks the state of a paged list and decides when to ask for the next page and what the footer
 * shows. attach puts a FooterAdapter around the page adapter; from then on, the footer coming into
 * view asks for getPage() + 1 through the PageLoader while more pages follow and no request is
 * pending or failed. Presenter answers come in through setData and the state methods, which update
 * the flags, the adapter, the PageState and the footer. Every method after the constructor assumes
 * attach has run.
 */
package com.belveren.component.base;

import android.support.v7.widget.RecyclerView;

import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.mvp.MvpContract;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The paging of BaseListActivity and BaseListFragment: whether more pages follow, whether one is
 * loading or failed, and the load-more footer under the page adapter. The page number stays the
 * list's own (its mPage, read through getPage); pages are asked for through the list's onPageLoad.
 * attach is called with the views of each new layout.
 */
final class ListPaging<T> {

    interface PageLoader {
        void onPageLoad(int page);
    }

    interface FooterRule {
        boolean alwaysShowFooter();
    }

    private final MvpContract.BaseListView<T> mView;
    private final PageLoader mLoader;
    private final FooterRule mFooterRule;
    private BaseRecyclerAdapter<T, ?> mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private PageState mState;
    private FooterAdapter mFooter;
    /**
     * Whether the last answer said more pages follow; cleared at refresh and on an empty answer.
     */
    private boolean mHasMore;
    /**
     * True from a request until its answer; stops the footer's repeated binds from asking again.
     */
    private boolean mLoading;
    private boolean mPulling;
    /**
     * Blocks automatic loading when the footer shows, until a tap retries.
     */
    private boolean mLoadMoreError;

    ListPaging(MvpContract.BaseListView<T> view, PageLoader loader, FooterRule footerRule) {
        mView = view;
        mLoader = loader;
        mFooterRule = footerRule;
    }

    void attach(RecyclerView recyclerView, BaseRecyclerAdapter<T, ?> adapter, SmartRefreshLayout refreshLayout,
                PageState state) {
        mAdapter = adapter;
        mRefreshLayout = refreshLayout;
        mState = state;
        mFooter = new FooterAdapter(adapter, this::onFooterShown);
        recyclerView.setAdapter(mFooter);
    }

    void refresh() {
        // Clearing this keeps the footer from asking for another page while the first page loads.
        mHasMore = false;
        mLoader.onPageLoad(NetCallback.FIRST_PAGE_INDEX);
    }

    void onPageLoad(MvpContract.CommonPresenter presenter, int page) {
        mLoading = true;
        mLoadMoreError = false;
        presenter.onPageLoad(page);
        // Later pages switch the footer to its loading text at once; for the first page the footer
        // changes only in setData.
        if (page > NetCallback.FIRST_PAGE_INDEX) {
            updateFooter();
        }
    }

    void startPull() {
        mPulling = true;
    }

    void setData(List<T> list, int page, boolean hasMore) {
        mLoading = false;
        finishRefresh();
        mHasMore = hasMore;
        // The second argument tells the adapter whether this page comes after the first.
        mAdapter.setData(list, page > NetCallback.FIRST_PAGE_INDEX);
        // Only an empty first page shows the empty view; an empty later page keeps the list on
        // screen.
        if (page == NetCallback.FIRST_PAGE_INDEX && mAdapter.getItemCount() == 0) {
            mView.onStateEmpty();
        } else {
            mView.onStateNormal();
        }
        updateFooter();
    }

    void finishRefresh() {
        mPulling = false;
        mRefreshLayout.finishRefresh();
    }

    void onStateLoading() {
        // The full-page loading view shows only for a load the user did not pull, on an empty
        // list; otherwise the current rows stay visible.
        if (!mPulling && mAdapter.getItemCount() == 0) {
            mState.showLoading();
        }
    }

    void onStateEmpty() {
        mHasMore = false;
        mState.showEmpty();
    }

    void onStateLoadMoreEmpty() {
        mHasMore = false;
        updateFooter();
    }

    void onStateError(String msg, Runnable retry) {
        mLoading = false;
        finishRefresh();
        // A failure with rows already on screen keeps them and only shows a toast.
        if (mAdapter.getItemCount() == 0) {
            mState.showError(msg, retry);
        } else {
            ToastUtils.show(msg);
        }
    }

    void onStateLoadMoreError() {
        mLoading = false;
        mLoadMoreError = true;
        updateFooter();
    }

    private void onFooterShown() {
        if (mHasMore && !mLoading && !mLoadMoreError) {
            mLoader.onPageLoad(mView.getPage() + 1);
        }
    }

    private void updateFooter() {
        // For example, on page 1 with no more pages and 5 items, the footer shows with the no-more
        // text while alwaysShowFooter is true; with 0 items it is hidden.
        boolean shown = mHasMore || mLoadMoreError || mView.getPage() > NetCallback.FIRST_PAGE_INDEX
                || (mFooterRule.alwaysShowFooter() && mAdapter.getItemCount() > 0);
        String text = mLoadMoreError ? "加载失败，点击重试" : mHasMore ? "加载中..." : "没有更多了~";
        // Only the failed footer takes taps; it asks for getPage() + 1, which after a load-more
        // failure is the page that failed.
        mFooter.setFooter(shown, text, mLoadMoreError ? v -> mLoader.onPageLoad(mView.getPage() + 1) : null);
    }
}
