/*
 * Lists one category's goods in a two-column paged grid, built on the base list fragment. The
 * category id travels from getInstance through the fragment arguments to onAttach. The first load,
 * pull-to-refresh and later pages all ask the search presenter with a null keyword and that id.
 * Tapping an item opens the goods detail for its goods id.
 */
package com.belveren.component.biz.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.base.BaseListFragment;
import com.belveren.component.paging.CategoryListAdapter;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 分类
 */
public class CategoryFragment extends BaseListFragment<MvpContract.SearchResultPresenter, GoodsListBean> implements MvpContract.SearchResultView {
    /**
     * Category id from the arguments; it stays null if no arguments were set.
     */
    private String mId;

    /**
     * The id goes in the arguments bundle rather than a constructor, because Android restores
     * arguments when it recreates the fragment.
     */
    public static CategoryFragment getInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // onAttach runs before the fragment's views are created, so mId is in place before
            // initViews sets up refreshing.
            mId = bundle.getString("id");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    protected MvpContract.SearchResultPresenter createPresenter() {
        return new MvpContract.SearchResultPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        CategoryListAdapter adapter = new CategoryListAdapter();
        adapter.setOnItemClickListener((view, bean, position) -> {
            RouterUtils.openGoodsDetail(bean.getGoods_id(), 1);
        });
        return adapter;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(me, 2));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.CLASSIFY);
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            // Refresh resets to the first page index so that results start over.
            mPage = NetCallback.FIRST_PAGE_INDEX;
            presenter.searchGoods(null, mId);
        });
    }

    @Override
    protected void loadData() {
        mPage = NetCallback.FIRST_PAGE_INDEX;
        presenter.searchGoods(null, mId);
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // Only requests once mPage is past the first index, because loadData and refresh already
        // fetch the first page.
        if (mPage > NetCallback.FIRST_PAGE_INDEX) {
            presenter.searchGoods(null, mId);
        }
    }

}
