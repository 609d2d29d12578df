/*
 * Home screen with a status-bar spacer and a tabbed pager. loadData asks the presenter for header
 * categories, and setHeadCate installs the pager with the featured (精选) fragment as its page and
 * links the sliding tab bar to it. Clicks on the search box and the message button open those
 * screens. Message events can jump back to the first page or request share data, and that result
 * opens the share dialog.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.biz.home.HomeJingXuanFragment;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.adapter.HomePageAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.HeadCateBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.StatusBarUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 fragment
 */
public class HomeFragment extends BasePresenterFragment<MvpContract.HomePresenter> implements MvpContract.HomeView {
    ViewPager mPager;
    SlidingTabLayout mTab;
    View mView;
    private HomePageAdapter adapter;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void loadData() {
        initData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sizes the spacer to the status bar so the header sits below it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mView.setLayoutParams(layoutParams);
    }

    private void initData() {
        presenter.headCate();
    }

    @Override
    protected MvpContract.HomePresenter createPresenter() {
        return new MvpContract.HomePresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_search:
                //跳转到搜索
                RouterUtils.openSearch();
                break;
            case R.id.vg_right:
                //跳转到消息列表
                RouterUtils.openMsg();
                break;
        }
    }

    @Override
    public void setHeadCate(List<HeadCateBean> headCates) {
        // A null list from the presenter is treated as empty, and an empty list gets a placeholder
        // entry with id -1 named 精选.
        if (headCates == null) {
            headCates = new ArrayList<>();
        }
        if (headCates.size() == 0) {
            HeadCateBean headCateBean = new HeadCateBean();
            headCateBean.id = -1;
            headCateBean.mobile_name = "精选";
            headCates.add(0, headCateBean);
        }
        // The pager gets exactly one page, the featured fragment, whatever categories were passed
        // in; the tab bar is linked only after the adapter is set.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeJingXuanFragment.getInstance());
        adapter = new HomePageAdapter(getChildFragmentManager(), fragments, null);
        mPager.setAdapter(adapter);
        mTab.setViewPager(mPager);
    }

    @Override
    public void getShareInfoSuccess(InvitationBean bean) {
        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), bean);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // "home_jingxuan" brings the pager back to its first page.
        if (event.equals("home_jingxuan")) {
            mPager.setCurrentItem(0);
        }
        if (event.equals("pager_share")) {
            // "pager_share" asks for share info using the event data as a string; through string
            // concatenation a null payload becomes the text "null".
            presenter.getShareInfo(event.getData() + "");
        }
    }


}
