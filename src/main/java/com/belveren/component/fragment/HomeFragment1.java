/*
 * Home screen whose tabbed pager always starts with the featured (精选) fragment, followed by tabs
 * built from the home index's mid banners. initViews sets up the pager, the sliding tab bar and a
 * three-column grid of the same titles, and initData requests both the home data and the task
 * popup. setHomeJingXuan refills the shared title and fragment lists and notifies the grid, the
 * pager adapter and the tab bar. A page listener restores the header color from the first slider
 * when the user returns to page 0. setHomeTaskPopup can lay a full-screen task overlay over the
 * activity.
 */
package com.belveren.component.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belveren.component.R;
import com.belveren.component.adapter.HomeTabAdapter;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.biz.home.GoodsTypeFragment;
import com.belveren.component.biz.home.HomeJingXuanFragment;
import com.belveren.component.biz.home.WebViewFragment;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.adapter.HomeStatePageAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.HeadCateBean;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.bean.HomeTaskPopupBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 fragment
 */
public class HomeFragment1 extends BasePresenterFragment<MvpContract.HomePresenter> implements MvpContract.HomeView, MvpContract.HomeJingXuanView, MvpContract.HomeTaskPopupView {
    ViewPager mPager;
    SlidingTabLayout mTab;
    View mView;
    View vg_tab;
    View vg_classification;
    View vg_search;
    RecyclerView recyclerView;

    private HomeStatePageAdapter adapter;
    HomeTabAdapter homeTabAdapter;
    HomeJingXuanBean mHomeJingXuanBean;
    /**
     * Tab titles, index-aligned with fragmentList; the same list feeds the pager adapter and the
     * tab grid.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Serves both as the pager's offscreen page limit and as the threshold in onPageSelected;
     * selecting a page whose index is above it sets stateSaved.
     */
    int limit = 1;
    ArrayList<HomeJingXuanBean.MidBanner> mMidBanners = new ArrayList<>();
    HomeJingXuanFragment mHomeJingXuanFragment;
    /**
     * The list object handed to the adapter in initViews; setHomeJingXuan refills it in place
     * rather than replacing it.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set once the user goes past page limit and cleared on the return to page 0, where it
     * triggers restoring the header color.
     */
    boolean stateSaved;
    /**
     * Overlay inflated by the latest showTaskPop call.
     */
    private View mTaksView;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_homepage1;
    }

    @Override
    protected void loadData() {
        initData();
    }

    @Override
    public void refreshData() {
        initData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mView.setLayoutParams(layoutParams);

        // Tab chooser grid, three items per row. Picking item pos hides the classification panel
        // and selects tab pos, which works because the grid shows mTitles in the same order as the
        // tabs.
        recyclerView.setLayoutManager(new GridLayoutManager(me, 3));
        homeTabAdapter = new HomeTabAdapter();
        homeTabAdapter.setOnItemClickListener((view, s, pos) -> {
            vg_classification.setVisibility(View.GONE);
            mTab.setCurrentTab(pos);
        });
        recyclerView.setAdapter(homeTabAdapter);


        // The featured fragment is kept in a field so it can be put back first after every reload
        // and can receive the banner color.
        mHomeJingXuanFragment = HomeJingXuanFragment.getInstance();
        fragmentList.add(mHomeJingXuanFragment);
        mTitles.add("精选");
        adapter = new HomeStatePageAdapter(getChildFragmentManager(), fragmentList, mTitles);

        mPager.setOffscreenPageLimit(limit);
        mPager.setAdapter(adapter);
        mTab.setViewPager(mPager);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With limit 1, selecting page 2 sets stateSaved and a later selection of page 0
                // restores the color; going from page 1 to page 0 changes nothing, because 1 is
                // not above the limit.
                if (i > limit) {
                    stateSaved = true;
                }
                if (i == 0 && stateSaved) { //回到首个页面时按第一张轮播图恢复主题色
                    stateSaved = false;
                    // The color comes from the first slider's bgcolor, so the home data must
                    // already be loaded with at least one slider.
                    if (mHomeJingXuanBean != null && mHomeJingXuanBean.slider != null && mHomeJingXuanBean.slider.size() > 0) {
                        HomeJingXuanBean.Slider mSlider =  mHomeJingXuanBean.slider.get(0);
                        int bg = 0;
                        // Any failure to parse bgcolor, such as a malformed or missing value,
                        // falls back to themeColor.
                        try {
                            bg = Color.parseColor(mSlider.bgcolor);
                        } catch (Exception e) {
                            bg = getResources().getColor(R.color.themeColor);
                        }
                        setThemeColor(bg);
                        mHomeJingXuanFragment.setBannerBg(bg);}
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initData() {
        // Requests the task popup and the home index together; loadData and refreshData both come
        // through here.
        presenter.homeTaskPopup();
        presenter.homeIndex();
    }

    @Override
    protected MvpContract.HomePresenter createPresenter() {
        return new MvpContract.HomePresenter();
    }

    @Override
    public void homeJingXuanErrot(Throwable throwable) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Applies one color to the tab bar, status spacer and search bar so the header reads as a
     * single band.
     */
    public void setThemeColor(int color){
        vg_tab.setBackgroundColor(color);
        mView.setBackgroundColor(color);
        vg_search.setBackgroundColor(color);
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
            // Opens the classification panel; tapping the panel itself or choosing a grid item
            // hides it again.
            case R.id.rl_classification:
                //显示分类
                vg_classification.setVisibility(View.VISIBLE);
                break;
            case R.id.vg_classification:
                //隐藏分类
                vg_classification.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setHeadCate(List<HeadCateBean> headCates) {
        if (headCates == null) {
            headCates = new ArrayList<>();
        }
        if (headCates.size() == 0) {
            HeadCateBean headCateBean = new HeadCateBean();
            headCateBean.id = -1;
            headCateBean.mobile_name = "精选";
            headCates.add(0, headCateBean);
        }
    }

    @Override
    public void setHomePinPai(List<HomePinPaiBean> homePinPaiBeans) {

    }

    @Override
    public void homePromotionError(Throwable throwable) {

    }

    @Override
    public void getShareInfoSuccess(InvitationBean bean) {
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), bean);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.equals("home_jingxuan")) {
            mPager.setCurrentItem(0);
        }
        if (event.equals("pager_share")) {
            presenter.getShareInfo(event.getData() + "");
        }

        // After login the popup state is fetched again.
        if (event.equals("login_success")) {
            presenter.homeTaskPopup();
        }

    }

    @Override
    public void setHomeJingXuan(HomeJingXuanBean bean) {
        // Kept for onPageSelected, which reads the first slider's color from it.
        mHomeJingXuanBean = bean;
        mMidBanners.clear();
        // Both lists are emptied and the featured page is added back first, so each load rebuilds
        // the tabs from scratch.
        fragmentList.clear();
        mTitles.clear();
        fragmentList.add(mHomeJingXuanFragment);
        mTitles.add("精选");
        // Only banners with ptype 1 become tabs.
        for (int i = 0; i < bean.mid_banner.size(); i++) {
            HomeJingXuanBean.MidBanner midBanner = bean.mid_banner.get(i);
            if (midBanner.ptype == 1) {
                mMidBanners.add(midBanner);
            }
        }
        for (HomeJingXuanBean.MidBanner midBanner : mMidBanners) {
            Fragment fragment = null;
            Bundle mBundle = new Bundle();
            // Type 1 makes a web page tab with "url" set to link_content; type 2 makes a goods tab
            // with "goodsTypeId" set to the banner id; any other type yields no fragment.
            switch (midBanner.type) {
                case 1:
                    fragment = WebViewFragment.getInstance();
                    mBundle.putString("url", midBanner.link_content);
                    fragment.setArguments(mBundle);
                    break;
                case 2:
                    fragment = GoodsTypeFragment.getInstance();
                    mBundle.putInt("goodsTypeId", midBanner.id);
                    fragment.setArguments(mBundle);
                    break;

            }
            // Title and fragment are added together so indexes stay aligned: banners (ptype 1 type
            // 1 "A", ptype 2 type 2 "B", ptype 1 type 3 "C", ptype 1 type 2 "D") give tabs 精选, A,
            // D.
            if (fragment != null) {
                mTitles.add(midBanner.name);
                fragmentList.add(fragment);
            }

        }
        // The grid, the pager adapter and the tab bar are refreshed only after both lists are
        // final.
        homeTabAdapter.setData(mTitles);
        adapter.notifyDataSetChanged();
        mTab.notifyDataSetChanged();
    }

    /**
     * 在页面上方显示任务弹窗
     */
    private void showTaskPop(String image) {
        //taking reference of layout xml by inflating
        mTaksView = LayoutInflater.from(getActivity()).inflate(R.layout.task_tip_dialog, null);
        // Captured so the lambdas below hide the overlay made by this call, even if mTaksView is
        // reassigned later.
        View taskView = mTaksView;
        // The overlay is added to the activity window at full size, covering the whole screen and
        // not just this fragment.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        getActivity().getWindow().addContentView(mTaksView, params);
        View llTaskDialog = mTaksView.findViewById(R.id.ll_task_dialog);
        View ivTaskClose = mTaksView.findViewById(R.id.iv_task_close);
        ImageView ivImage = mTaksView.findViewById(R.id.iv_image);

        GlideUtils.loadImage(ivImage, image);

        // The empty listener makes the dialog area clickable, so taps on it are consumed instead
        // of passing to the views beneath.
        llTaskDialog.setOnClickListener(v -> {
        });
        // Closing reports popup 1 as closed to the presenter and hides the overlay.
        ivTaskClose.setOnClickListener(v -> {
            //结束任务弹窗
            presenter.closePopup(1);
            taskView.setVisibility(View.GONE);
        });
        // Tapping the image also reports the popup closed, then opens the task screen with
        // argument 0 before hiding the overlay.
        ivImage.setOnClickListener(v -> {
            //结束任务弹窗
            presenter.closePopup(1);
            //跳转任务页面
            RouterUtils.openGroupBuildingTaskActivity(0);
            taskView.setVisibility(View.GONE);
        });

    }

    @Override
    public void setHomeTaskPopup(HomeTaskPopupBean bean) {
        // The overlay is shown only when is_show_home equals 1.
        if (bean.getIs_show_home() == 1) {
            showTaskPop(bean.getHome_img_url());
        }
    }

}
