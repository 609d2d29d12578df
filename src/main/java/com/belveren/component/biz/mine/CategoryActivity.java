/*
 * Shows one CategoryFragment per category over a ViewPager tied to a sliding tab bar. The category
 * list reaches this activity only through the sticky "categoty_list" event, which is stored in
 * mData and then removed. initViews needs that list and closes the screen if it has not arrived.
 * setData, the presenter's view callback, rebuilds the same pager from a fresh CategoryBean2 and
 * keeps the page index taken from "pos".
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.belveren.component.R;
import com.belveren.component.adapter.CategoryAdapter;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.bean.CategoryBean2;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BasePresenterActivity<MvpContract.ClassifyPresenter> implements MvpContract.ClassifyView {
    SlidingTabLayout mTab;
    ViewPager mPager;
    /**
     * Set only by onMessageStickyEvent; null means no list was delivered.
     */
    private List<CategoryBean2.CateListBean> mData;
    private int mPos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without the list there are no pages to build, so the screen finishes and the rest of
        // setup is skipped.
        if (mData == null) {
            finish();
            return;
        }
        String title = getIntent().getStringExtra("title");
        String parentId = getIntent().getStringExtra("parentId");
        String id = getIntent().getStringExtra("id");
        setToolbar(title);
        setFitSystem(true);
        mPos = getIntent().getIntExtra("pos", 0);
        List<CategoryFragment> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            list.add(CategoryFragment.getInstance(mData.get(i).id));
        }
        mPager.setAdapter(new CategoryAdapter(getSupportFragmentManager(), list, mData));
        mTab.setViewPager(mPager);
        // The offscreen limit equals the category count, so with 6 categories every fragment stays
        // alive once it is created.
        mPager.setOffscreenPageLimit(mData.size());
        // ViewPager clamps a "pos" beyond the last category to the last page.
        mPager.setCurrentItem(mPos);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
    }

    @Override
    public void onMessageStickyEvent(MessageEvent event) {
        super.onMessageStickyEvent(event);
        if (event.equals("categoty_list")) {
            mData = (List) event.getData();
            // Removing the sticky event stops it from being delivered again later.
            EventUtil.removeStickyEvents(event);
        }
    }

    @Override
    protected MvpContract.ClassifyPresenter createPresenter() {
        return new MvpContract.ClassifyPresenter();
    }

    @Override
    public void getShareInfoSuccess(InvitationBean data) {
    }

    @Override
    public void setData(CategoryBean2 data) {
        List<CategoryFragment> list = new ArrayList<>();
        for (int i = 0; i < data.getCate_list().size(); i++) {
            list.add(CategoryFragment.getInstance(((CategoryBean2.CateListBean) data.getCate_list().get(i)).id));
        }
        mPager.setAdapter(new CategoryAdapter(getSupportFragmentManager(), list, data.getCate_list()));
        mTab.setViewPager(mPager);
        mPager.setOffscreenPageLimit(data.getCate_list().size());
        // Reuses the index from the intent, so a rebuild returns to the originally requested
        // category.
        mPager.setCurrentItem(mPos);
    }
}
