/*
 * Base class for paged list screens. initViews finds refreshLayout and recyclerView, builds
 * PageState and hands the adapter and views to ListPaging. onCreate then asks for the first page.
 * Loading and the states from the presenter go through mPaging, and mPage records which page is
 * being loaded.
 */
package com.belveren.component.base;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 列表页基类: refreshLayout + recyclerView of the page adapter (getPageAdapter) with a load-more
 * footer. onPageLoad(page) asks for a page; the presenter (doBaseListRequest) reads getPage() and
 * hands the page back through setData and the IStateView callbacks.
 */
public abstract class BaseListActivity<P extends MvpContract.CommonPresenter, T> extends BasePresenterActivity<P>
        implements MvpContract.BaseListView<T>, OnRefreshListener {

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseRecyclerAdapter<T, ?> mAdapter;
    /**
     * Starts at the first page index until onPageLoad records another page.
     */
    protected int mPage = NetCallback.FIRST_PAGE_INDEX;
    /**
     * Built when the field is initialized, before onCreate. The method references hold this, so
     * overrides of onPageLoad and alwaysShowFooter are used.
     */
    private final ListPaging<T> mPaging = new ListPaging<>(this, this::onPageLoad, this::alwaysShowFooter);
    /**
     * Created in initViews; setStateEmpty before that throws NullPointerException.
     */
    private PageState mState;

    protected abstract RecyclerView.Adapter getPageAdapter();

    protected abstract String getPageTitle();

    @Override
    protected int getLayoutId() {
        // Subclasses swap the layout through getBaseLayout. The replacement must still contain
        // refreshLayout and recyclerView.
        return getBaseLayout();
    }

    protected int getBaseLayout() {
        return R.layout.layout_base_list;
    }

    /**
     * Whether the footer ("没有更多了") also shows under a single, complete page.
     */
    protected boolean alwaysShowFooter() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After initViews, so what the subclass reads there (keyword, type...) is set for page 1.
        refresh();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViews(Bundle savedInstanceState) {
        String title = getPageTitle();
        // A null title leaves the toolbar as it is.
        if (title != null) {
            setToolbar(title);
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter must be a BaseRecyclerAdapter or this cast throws ClassCastException. Its
        // item type is not checked.
        mAdapter = (BaseRecyclerAdapter<T, ?>) getPageAdapter();
        initRecyclerView(recyclerView);
        // mState must exist before attach, which receives it.
        mState = new PageState(refreshLayout);
        mPaging.attach(recyclerView, mAdapter, refreshLayout, mState);
        refreshLayout.setOnRefreshListener(this);
        setRefreshEnable(true);
    }

    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    protected void setRefreshEnable(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    public void setStateEmpty(Config.PAGE_TYPE type) {
        mState.setEmptyType(type);
    }

    /**
     * Reloads from the first page.
     */
    public void refresh() {
        mPaging.refresh();
    }

    /**
     * Subclasses request the page here (after super); the base records it and tells the presenter,
     * whose onPageLoad may request it itself.
     */
    public void onPageLoad(int page) {
        mPage = page;
        mPaging.onPageLoad(presenter, page);
    }

    /**
     * The page being loaded, for the presenter's list request.
     */
    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Marks the load as started by a pull before the reload, so ListPaging can close the pull
        // animation.
        mPaging.startPull();
        refresh();
    }

    /**
     * One page of items: the first page replaces the list, later pages are appended.
     */
    @Override
    public void setData(List<T> list, int page, boolean hasMore, int total) {
        mPaging.setData(list, page, hasMore);
    }

    @Override
    public void onShowLoading(String msg) {
    }

    @Override
    public void onHideLoading() {
        // Hiding the loading indicator ends the refresh through ListPaging.
        mPaging.finishRefresh();
    }

    @Override
    public void onStateLoading(String msg) {
        mPaging.onStateLoading();
    }

    @Override
    public void onStateNormal() {
        // Shows the list content directly, without going through mPaging.
        mState.showContent();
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
        // The retry calls refresh, so it starts again from the first page.
        mPaging.onStateError(msg, this::refresh);
    }

    @Override
    public void onStateLoadMoreError(int page, String msg) {
        // The failed page is asked for again from the footer.
        mPage = page - 1;
        // Example: page 3 fails to load. mPage becomes 2, the last page that loaded, and the
        // footer then offers page 3 again.
        mPaging.onStateLoadMoreError();
    }
}
