/*
 * Shows one home-page category as two product sections: a horizontal list (the prom_goods data)
 * and a two-column grid (the hot_sale data), inside a pull-to-refresh layout with an empty state.
 * The category id travels through the fragment arguments and is read in onAttach. loadData and
 * pull-to-refresh both call initData, which asks the presenter for the category page. The result
 * comes back in setCategoryPage. A message event can trigger a reload, but only after a page has
 * been received.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.paging.HomeRxAdapter;
import com.belveren.component.paging.HomeXsAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeChildFragment extends BasePresenterFragment<MvpContract.HomeChildPresenter> implements MvpContract.HomeChildView {
    private int id;
    private static final String ID_KEY = "ID_KEY";

    /**
     * Stores the id under ID_KEY so it survives fragment re-creation; onAttach reads it back.
     */
    public static HomeChildFragment getInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        HomeChildFragment fragment = new HomeChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without arguments, id keeps its default of 0, and that value is sent to the presenter.
        if (args != null) {
            id = getArguments().getInt(ID_KEY);
        }
    }

    SmartRefreshLayout mSmartRefreshLayout;
    TextView mTvXs;
    RecyclerView mRvXs;
    TextView mTvRx;
    RecyclerView mRvRx;
    StateFrameLayout mSfl;
    private HomeXsAdapter mHomeXsAdapter;
    private HomeRxAdapter mHomeRxAdapter;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void loadData() {
        initData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflates the empty view against mSfl without attaching it, then hands it to the state
        // layout, which shows it when empty() is called.
        View emptyView = LayoutInflater.from(mSfl.getContext()).inflate(R.layout.layout_common_empty, mSfl, false);
        mSfl.setEmptyView(emptyView);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ivEmpty.setImageResource(R.drawable.ic_collect_empty);
        tvEmpty.setText("还没有相关的商品分类~");

        CustomLinearLayoutManager xsLayoutManager = new CustomLinearLayoutManager(me);
        xsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvXs.setLayoutManager(xsLayoutManager);
        mHomeXsAdapter = new HomeXsAdapter();
        mRvXs.setAdapter(mHomeXsAdapter);
        // Tapping an item opens the flash-sale detail page, passing the item's id and goods_id as
        // strings.
        mHomeXsAdapter.setOnItemClickListener((item, bean, pos) -> RouterUtils.openFlashGoodsDetail(String.valueOf(bean.id), String.valueOf(bean.goods_id)));

        // Two-column grid for the second section.
        CustomGridLayoutManager rxLayoutManager = new CustomGridLayoutManager(me, 2);
        mRvRx.setLayoutManager(rxLayoutManager);
        // Adds 5pt of padding on the left, right and bottom, and none on top.
        mRvRx.setPadding(AdaptScreenUtils.pt2Px(5), 0, AdaptScreenUtils.pt2Px(5), AdaptScreenUtils.pt2Px(5));
        // Disabling nested scrolling leaves scrolling to the enclosing scroll container, so the
        // grid scrolls with the rest of the page.
        mRvRx.setNestedScrollingEnabled(false);
        mHomeRxAdapter = new HomeRxAdapter();
        mRvRx.setAdapter(mHomeRxAdapter);
        mHomeRxAdapter.setOnItemClickListener((item, bean, pos) -> RouterUtils.openGoodsDetail(String.valueOf(bean.goods_id), 1));

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });
    }

    /**
     * Shared by loadData, pull-to-refresh and the message event, so every path sends the same
     * request.
     */
    private void initData() {
        presenter.categoryPage(id);
    }

    @Override
    protected MvpContract.HomeChildPresenter createPresenter() {
        return new MvpContract.HomeChildPresenter();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_jingxuan")) {
            // Reloads only when a page has already been received.
            if (oldData != null) {
                initData();
            }
        }
    }

    /**
     * Last response, including a null one; onMessageEvent uses it to tell whether a load has
     * completed.
     */
    private HomeListBean oldData;

    @Override
    public void setCategoryPage(HomeListBean homeFixedModuleBean) {
        // Stored before the null check, so a null response clears the reload condition in
        // onMessageEvent.
        this.oldData = homeFixedModuleBean;
        // Called before any early return, so the refresh indicator always stops.
        mSmartRefreshLayout.finishRefresh();
        if (homeFixedModuleBean == null) return;
        // The empty state is shown only when both lists are null or empty. If either has items,
        // the normal content is shown and only the non-empty sections are revealed below.
        if ((homeFixedModuleBean.prom_goods == null || homeFixedModuleBean.prom_goods.isEmpty())
                && (homeFixedModuleBean.hot_sale == null || homeFixedModuleBean.hot_sale.isEmpty())) {
            mSfl.empty();
            return;
        }
        mSfl.normal();
        if (homeFixedModuleBean.prom_goods != null && !homeFixedModuleBean.prom_goods.isEmpty()) {
            mTvXs.setVisibility(View.VISIBLE);
            mRvXs.setVisibility(View.VISIBLE);
            //秒杀
            mHomeXsAdapter.setData(homeFixedModuleBean.prom_goods);
        }
        if (homeFixedModuleBean.hot_sale != null && !homeFixedModuleBean.hot_sale.isEmpty()) {
            mTvRx.setVisibility(View.VISIBLE);
            mRvRx.setVisibility(View.VISIBLE);
            mHomeRxAdapter.setData(homeFixedModuleBean.hot_sale);
        }
    }
}
