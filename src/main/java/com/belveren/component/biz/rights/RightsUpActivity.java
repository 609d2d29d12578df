/*
 * Shows a paged list of goods through BaseListActivity, with a banner slot at the top. Whenever
 * the first page arrives, setData puts a blank item in front of the data, hands the list to the
 * base class, and then asks the presenter for slides. setSlide passes those slides to the adapter
 * as the top banner. Tapping any item opens the goods detail for that item's goods id.
 */
package com.belveren.component.biz.rights;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.RightsUpListAdapter;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

/**
 * Function: 权益升级
 */
public class RightsUpActivity extends BaseListActivity<MvpContract.RightsCenterPresenter, GoodsDetailBean> implements MvpContract.RightsCenterView {

    /**
     * Created in getPageAdapter and used again by setSlide, so setSlide relies on the adapter
     * having been created first.
     */
    private RightsUpListAdapter mRightsUpListAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
    }

    @Override
    protected String getPageTitle() {
        return "纯购严选";
    }

    @Override
    protected MvpContract.RightsCenterPresenter createPresenter() {
        return new MvpContract.RightsCenterPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mRightsUpListAdapter = new RightsUpListAdapter();
        mRightsUpListAdapter.setOnItemClickListener((view, data, position) -> {
            // The second argument, 2, is passed unchanged for every item.
            RouterUtils.openGoodsDetail(data.getGoods_id(), 2);
        });
        return mRightsUpListAdapter;
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    public void onPageLoad(int page) {
        // Defers fully to the base class. This screen issues no request of its own per page.
        super.onPageLoad(page);
    }

    @Override
    public void setData(List<GoodsDetailBean> data, int page, boolean hasMore, int total) {
        boolean isFirstPage = page == NetCallback.FIRST_PAGE_INDEX;
        // Inserts a blank item at position 0, presumably a slot the adapter fills with the banner,
        // so real goods start at index 1. This runs only for the first page.
        if (isFirstPage) {
            // This inserts into the caller's list itself, so that list must accept additions.
            data.add(0, new GoodsDetailBean());
        }
        super.setData(data, page, hasMore, total);
        // The banner is requested only when the first page is delivered.
        if (isFirstPage) {
            presenter.getSlide();
        }
    }

    @Override
    public void onStateEmpty() {

    }

    @Override
    public void setSlide(List<RightsBanner> bannerList) {
        mRightsUpListAdapter.setTopBanner(bannerList);
    }
}
