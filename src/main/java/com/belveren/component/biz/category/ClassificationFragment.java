/*
 * Paged list fragment for one category id. getInstance stores the id as an int argument, onAttach
 * reads it back, and each page load asks the ClassifyPresenter for that id through catePage. Rows
 * use a ClassRightAdapter2 from getPageAdapter, with a vertical divider. Its ClassifyView
 * callbacks setData and getShareInfoSuccess have empty bodies.
 */
package com.belveren.component.biz.category;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.base.BaseListFragment;
import com.belveren.component.paging.ClassRightAdapter2;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.bean.CategoryBean2;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;

public class ClassificationFragment extends BaseListFragment<MvpContract.ClassifyPresenter, CategoryBean.Goods> implements MvpContract.ClassifyView {
    private static final String ID_KEY = "ID_KEY";
    private int mId;

    /**
     * The id string is parsed with Integer.valueOf, so "12" is stored as 12, and a null or
     * non-numeric string throws NumberFormatException here, before any fragment is created.
     */
    public static ClassificationFragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, Integer.valueOf(id));
        ClassificationFragment fragment = new ClassificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Without arguments, mId keeps its default of 0.
        if (bundle != null) {
            mId = bundle.getInt(ID_KEY);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.CLASSIFY);
        setRefreshEnable(false);
        // The divider always uses vertical orientation; the custom drawable replaces the default
        // only when ResUtil returns a non-null one.
        DividerItemDecoration decoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_class_right_item_decoration);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        ClassRightAdapter2 adapter = new ClassRightAdapter2();
        // Every row click opens the category screen with the same fixed arguments; the clicked
        // view, data and position are not read.
        adapter.setOnItemClickListener((view, data, position) -> {
            RouterUtils.openCategoryActivity(0, "64", null, "111");

        });
        return adapter;
    }

    @Override
    protected MvpContract.ClassifyPresenter createPresenter() {
        return new MvpContract.ClassifyPresenter();
    }

    @Override
    public void onPageLoad(int page) {
        // super runs first; the presenter request carries only mId, not the page number.
        super.onPageLoad(page);
        presenter.catePage(mId);
    }

    @Override
    public void setData(CategoryBean2 bean) {

    }



    @Override
    public void getShareInfoSuccess(InvitationBean bean) {

    }
}
