/*
 * Binds a RecyclerView to the subclass's page adapter and hands all paging work to a ListPaging,
 * relaying the presenter's list-view callbacks to it. initViews builds the list and attaches it to
 * the paging. onViewCreated then calls refresh, which asks for the first page through onPageLoad.
 * The presenter answers with setData or a state callback, and ListPaging keeps the footer and the
 * loading, empty and error views in step. mPage is the one page counter: onPageLoad sets it,
 * getPage reports it, and a failed load-more steps it back.
 */
package com.belveren.component.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 列表 Fragment 基类, the same page machinery as BaseListActivity: recyclerView (in the
 * refreshLayout of LazyLoadFragment) over getPageAdapter with a load-more footer; onPageLoad(page)
 * asks for a page, the presenter hands it back through setData and the IStateView callbacks.
 */
public abstract class BaseListFragment<P extends MvpContract.CommonPresenter, T> extends BasePresenterFragment<P>
        implements MvpContract.BaseListView<T>, OnRefreshListener {

    protected RecyclerView recyclerView;
    protected BaseRecyclerAdapter<T, ?> mAdapter;
    /**
     * Last page asked for; ListPaging reads it through getPage to pick the next page and to decide
     * whether the footer shows.
     */
    protected int mPage = NetCallback.FIRST_PAGE_INDEX;
    /**
     * Built as a field, before any view exists, so attach in initViews must run before any other
     * paging call; the bound method references still reach subclass overrides of onPageLoad and
     * alwaysShowFooter.
     */
    private final ListPaging<T> mPaging = new ListPaging<>(this, this::onPageLoad, this::alwaysShowFooter);

    /**
     * Must return a BaseRecyclerAdapter of T, because initViews casts it to one and any other
     * adapter fails there with a ClassCastException.
     */
    protected abstract RecyclerView.Adapter getPageAdapter();

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getBaseLayout();
    }

    /**
     * The page's layout; it holds the list as R.id.recyclerView.
     */
    protected int getBaseLayout() {
        return R.layout.fragment_base_list;
    }

    /**
     * Read by ListPaging when it places the footer: while true, a single non-empty page still ends
     * with the footer showing its no-more text.
     */
    protected boolean alwaysShowFooter() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recyclerView);
        mAdapter = (BaseRecyclerAdapter<T, ?>) getPageAdapter();
        // Has to run before attach, because FooterAdapter sets a full-row span for the footer only
        // if a grid layout manager is already on the list when the adapter is set.
        initRecyclerView(recyclerView);
        // refreshLayout and mState come from LazyLoadFragment's wrapContent, so the view must be
        // built before this runs.
        mPaging.attach(recyclerView, mAdapter, refreshLayout, mState);
        refreshLayout.setOnRefreshListener(this);
        // LazyLoadFragment leaves pull-to-refresh off; list pages turn it on here.
        setRefreshEnable(true);
        initNonUse();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After initViews, so what the subclass sets there is in place for page 1.
        refresh();
    }

    /**
     * Default vertical list with dividers; an override that sets a GridLayoutManager gets the
     * footer across a whole row.
     */
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        recyclerView.addItemDecoration(new DividerItemDecoration(me, DividerItemDecoration.VERTICAL));
    }

    /**
     * A layout with an R.id.tv_nonuse text button sends its taps to onNonuseClick.
     */
    private void initNonUse() {
        View nonuse = findViewById(R.id.tv_nonuse);
        if (nonuse != null) {
            nonuse.setOnClickListener(v -> onNonuseClick());
        }
    }

    protected void onNonuseClick() {
    }

    /**
     * ListPaging clears its has-more flag and comes back through onPageLoad with the first page
     * index, so mPage is reset as well.
     */
    public void refresh() {
        mPaging.refresh();
    }

    /**
     * Every page request passes through here, whether from refresh, the footer coming into view or
     * a retry tap. mPage is set before the presenter is asked, so getPage already reports the
     * requested page.
     */
    public void onPageLoad(int page) {
        mPage = page;
        mPaging.onPageLoad(presenter, page);
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Marks the load as pulled, so onStateLoading keeps the full-page loading view hidden
        // while the pull header is showing.
        mPaging.startPull();
        refresh();
    }

    @Override
    public void setData(List<T> list, int page, boolean hasMore, int total) {
        // total is not used; paging relies only on the page and hasMore.
        mPaging.setData(list, page, hasMore);
    }

    @Override
    public void onHideLoading() {
        mPaging.finishRefresh();
    }

    @Override
    public void onStateLoading(String msg) {
        mPaging.onStateLoading();
    }

    @Override
    public void onStateEmpty() {
        mPaging.onStateEmpty();
    }

    @Override
    public void onStateLoadMoreEmpty() {
        mPaging.onStateLoadMoreEmpty();
    }

    @Override
    public void onStateError(int page, String msg) {
        // Retrying from the full-page error view starts again at the first page rather than at the
        // page that failed.
        mPaging.onStateError(msg, this::refresh);
    }

    @Override
    public void onStateLoadMoreError(int page, String msg) {
        // Steps back so that retrying from the footer asks for the same page again; for example,
        // if page 3 fails, mPage becomes 2 and the retry asks for 2 + 1 = 3.
        mPage = page - 1;
        mPaging.onStateLoadMoreError();
    }
}
