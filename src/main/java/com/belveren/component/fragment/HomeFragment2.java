/*
 * Builds the home screen: a tab strip over a pager that cannot be swiped, whose first page is a
 * fixed featured fragment and whose other pages come from the category list in the home response.
 * loadData and refreshData both ask the presenter for the home index. setHomeJingXuan then refills
 * the shared title and fragment lists, gives the titles to a three-column category grid, and
 * refreshes the pager and the tabs. Selecting page 0, or a "home_color" event, restyles the header
 * from the bean's color strings and enlarges the selected tab title. A popup response can lay a
 * task image over the whole activity window.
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
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.adapter.HomeTabAdapter;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.biz.home.HomeJingXuanFragment2;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.App;
import com.belveren.module_base.adapter.HomeStatePageAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.HeadCateBean;
import com.belveren.module_base.bean.HomeJingXuanBean2;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.bean.HomeTaskPopupBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.LogUtils;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.wegit.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment2 extends BasePresenterFragment<MvpContract.HomePresenter> implements MvpContract.HomeView, MvpContract.HomeJingXuanView2, MvpContract.HomeTaskPopupView {

    /**
     * Spacer bound to statusView; initViews sets its height to the status bar height, and
     * setThemeColor paints it.
     */
    View mView;
    View vg_tab ;
    /**
     * Overlay holding the category grid. A click on rl_classification shows it; tapping the
     * overlay itself or picking a grid item hides it.
     */
    View vg_classification;
    View vg_search;
    LinearLayout mClSearch;
    SlidingTabLayout mTab;
    NoScrollViewPager mPager;

    RecyclerView recyclerView;
    HomeTabAdapter homeTabAdapter;
    ImageView mIvRight;
    ImageView mIvTop;
    /**
     * 精选
     */
    HomeJingXuanFragment2 mHomeJingXuanFragment;
    /**
     * Built over the fragmentList and mTitles objects themselves, so the pages change when those
     * lists are cleared and refilled and notifyDataSetChanged is called.
     */
    private HomeStatePageAdapter adapter;
    /**
     * Tab titles, kept parallel to fragmentList by index: the title at i names the fragment at i.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    HomeJingXuanBean2 mHomeJingXuanBean;
    /**
     * Used as the starting offscreen page limit and as the threshold in onPageSelected.
     */
    int limit = 1;

    ArrayList<HomeJingXuanBean2.MidBanner> mMidBanners = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the last selected page; the "home_color" handler uses it to enlarge that tab's
     * title again.
     */
    private int mPos;

    @Override
    public void refreshData() {
        initData();


    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_homepage2;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Swiping is turned off, so pages change only through the tab strip or the category grid.
        mPager.setNoScroll(true);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(me);

        // The spacer takes the status bar height; for example a 24px status bar gives a 24px
        // spacer, so the header starts below the status bar once the layout goes fullscreen.
        ViewGroup.LayoutParams params = mView.getLayoutParams();
        params.height = statusBarHeight;
        mView.setLayoutParams(params);
        recyclerView.setLayoutManager(new GridLayoutManager(me, 3));
        homeTabAdapter = new HomeTabAdapter();
        // Grid position N selects tab N. This works because setHomeJingXuan gives the grid the
        // same mTitles list that drives the tabs.
        homeTabAdapter.setOnItemClickListener((view, name, position) -> {
            vg_classification.setVisibility(View.GONE);
            mTab.setCurrentTab(position);
        });
        recyclerView.setAdapter(homeTabAdapter);
        // The featured fragment is made once with an empty id and reused as page 0 each time the
        // lists are rebuilt.
        mHomeJingXuanFragment = HomeJingXuanFragment2.getInstance("");
        fragmentList.add(mHomeJingXuanFragment);
        mTitles.add("首页");
        adapter = new HomeStatePageAdapter(getChildFragmentManager(), fragmentList, mTitles);

        mPager.setOffscreenPageLimit(limit);
        mPager.setAdapter(adapter);
        mTab.setViewPager(mPager);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // With limit 1, selecting page 2 or later sets stateSaved; pages 0 and 1 leave it
                // unchanged.
                if (position > limit) {
                    stateSaved = true;
                }
                mPos = position;
                // On page 0 the header turns transparent and the search box gets a white rounded
                // background. Tab indicator and text colors come from hex strings in the stored
                // bean, and Color.parseColor throws IllegalArgumentException on a string it cannot
                // parse.
                if (position == 0) {
                    setThemeColor(ResUtil.getColor(R.color.transparent));
                    mClSearch.setBackgroundResource(R.drawable.shape_fillet_30_ffffff);
                    mTab.setIndicatorColor(Color.parseColor(mHomeJingXuanBean.color.underline_color));
                    mIvRight.setImageResource(R.drawable.btn_xiaoxi);
                    mTab.setTextSelectColor(Color.parseColor(mHomeJingXuanBean.color.title_color));
                    mTab.setTextUnselectColor(Color.parseColor(mHomeJingXuanBean.color.title_color));
                    StatusBarUtil.clearStatusBarLightMode(me, App.getContext().getSysType());
                    StatusBarUtil.setLayoutFullscreen(me);
                    if (mHomeJingXuanBean != null)
                        GlideUtils.loadImage(mIvTop, mHomeJingXuanBean.color.main_image);
                    else
                        mIvTop.setImageResource(R.color.themeColor);

                }

                // Every title first drops to 14sp, then the selected one is set to 16sp, so only
                // one title is enlarged at a time.
                for (int i = 0; i < mTitles.size(); i++) {
                    TextView textView = mTab.getTitleView(i);

                    if (textView != null)
                        textView .setTextSize(14);
                }
                TextView textView = mTab.getTitleView(position);
                textView.setTextSize(16);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Set true in onPageSelected once a page index above limit is selected.
     */
    boolean stateSaved;

    @Override
    protected void loadData() {
        initData();
    }

    /**
     * Both first load and refresh go through this single request to the presenter.
     */
    private void initData() {
        presenter.homeIndex2();
    }

    @Override
    protected MvpContract.HomePresenter createPresenter() {
        return new MvpContract.HomePresenter();
    }


    /**
     * Gives the tab strip, the status spacer and the search row one shared background color.
     */
    public void setThemeColor(int color) {
        vg_tab.setBackgroundColor(color);
        mView.setBackgroundColor(color);
        vg_search.setBackgroundColor(color);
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

    @Override
    public void homePromotionError(Throwable throwable) {

    }

    /**
     * The view binding routes clicks from four views here by id; other ids do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_search:
                RouterUtils.openSearch();
                break;
            case R.id.rl_classification:
                vg_classification.setVisibility(View.VISIBLE);
                break;
            case R.id.vg_classification:
                vg_classification.setVisibility(View.GONE);
                break;
            case R.id.vg_right:
                RouterUtils.openMsg();
                break;
            default:
                break;
        }
    }

    @Override
    public void setHeadCate(List<HeadCateBean> headCates) {

        // Only a non-null, empty list is changed: a placeholder with id -1 and the home title is
        // put at index 0 of the caller's own list. A null or non-empty list is left as it is.
        if (headCates != null && headCates.size() == 0) {
            HeadCateBean headCateBean = new HeadCateBean();
            headCateBean.id = -1;
            headCateBean.mobile_name = "首页";
            headCates.add(0, headCateBean);
        }
    }

    @Override
    public void setHomePinPai(List<HomePinPaiBean> jiujiulist) {

    }

    @Override
    public void getShareInfoSuccess(InvitationBean bean) {
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), bean);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Events are matched by key. "home_jingxuan" jumps back to page 0. "pager_share" requests
        // share info, and the reply reaches getShareInfoSuccess.
        if (event.equals("home_jingxuan")) {
            mPager.setCurrentItem(0);
        }

        if (event.equals("pager_share")) {
            // The event data is turned into a string by concatenation; for example the data 42 is
            // sent as "42".
            presenter.getShareInfo("" + event.getData());
        }

        event.equals("login_success");

        if (event.equals("home_color")) {
            // The event data must be a HomeJingXuanBean2. Its colors restyle the header just as
            // page 0 does, but the top image depends on whether this fragment already holds a
            // bean.
            HomeJingXuanBean2 homeJingXuanBean = (HomeJingXuanBean2) event.getData();
            String main_color = homeJingXuanBean.color.main_color;
            String main_image = homeJingXuanBean.color.main_image;
            LogUtils.d("home", main_color);
            LogUtils.d("home", main_color);
            setThemeColor(ResUtil.getColor(R.color.transparent));
            mClSearch.setBackgroundResource(R.drawable.shape_fillet_30_ffffff);
            mTab.setIndicatorColor(Color.parseColor(homeJingXuanBean.color.underline_color));
            mIvRight.setImageResource(R.drawable.btn_xiaoxi);
            mTab.setTextSelectColor(Color.parseColor(homeJingXuanBean.color.title_color));
            mTab.setTextUnselectColor(Color.parseColor(homeJingXuanBean.color.title_color));
            StatusBarUtil.clearStatusBarLightMode(me, App.getContext().getSysType());
            StatusBarUtil.setLayoutFullscreen(me);
            if (mHomeJingXuanBean != null)
                GlideUtils.loadImage(mIvTop, main_image);
            else
                mIvTop.setImageResource(R.color.themeColor);

            for (int i = 0; i < mTitles.size(); i++) {
                TextView textView = mTab.getTitleView(i);
                if (textView != null)
                    textView.setTextSize(14);
            }
            // Re-enlarges the title of the page last recorded in mPos.
            TextView textView = mTab.getTitleView(mPos);
            textView.setTextSize(16);
        }
    }

    @Override
    public void setHomeJingXuan(HomeJingXuanBean2 homeJingXuan) {
        this.mHomeJingXuanBean = homeJingXuan;

        // All three lists are cleared before refilling, so a repeated response rebuilds the tabs
        // instead of adding to them.
        mMidBanners.clear();
        fragmentList.clear();
        mTitles.clear();

        // The main image is saved in preferences and "home_image" is posted, so listeners can read
        // the new image from there.
        PreferenceUtils.putHomeImage(mHomeJingXuanBean.color.main_image);
        EventUtil.post("home_image");
        GlideUtils.loadImage(mIvTop, mHomeJingXuanBean.color.main_image);


        // Index 0 is always the featured fragment. Category i becomes index i+1, provided every
        // earlier category produced a fragment.
        fragmentList.add(mHomeJingXuanFragment);
        mTitles.add("首页");
        for (int i = 0; i < homeJingXuan.banner.topCate.size(); i++) {
            HomeJingXuanBean2.MidBanner bannerBean = homeJingXuan.banner.topCate.get(i);
            mMidBanners.add(bannerBean);
        }

        for (int i = 0; i < mMidBanners.size(); i++) {
            HomeJingXuanBean2.MidBanner bannerBean = mMidBanners.get(i);

            // A title is added only when a fragment is, which keeps both lists the same length.
            // For example, three categories give four tabs.
            HomeJingXuanFragment2 fragment2 = HomeJingXuanFragment2.getInstance(bannerBean.id);
            if (fragment2 != null) {
                mTitles.add(bannerBean.title);
                fragmentList.add(fragment2);
            }
        }

        for (HomeJingXuanBean2.MidBanner headCateBean : mMidBanners) {
        }

        // The grid, the pager adapter and the tabs are refreshed in this order. The tabs come last
        // so they read the updated pager titles.
        homeTabAdapter.setData(mTitles);
        adapter.notifyDataSetChanged();
        // The offscreen limit becomes the category count; with three categories that keeps 3 pages
        // on each side, which is enough to hold all four pages in memory.
        mPager.setOffscreenPageLimit(homeJingXuan.banner.topCate.size());

        mTab.notifyDataSetChanged();
        TextView textView = mTab.getTitleView(0);
        textView.setTextSize(16);
    }

    private View mTaksView;

    /**
     * Each call inflates a new overlay and adds it to the activity window at full size, above the
     * fragment. mTaksView points only to the latest one.
     */
    private void showTaskPop(String imageUrl) {
        mTaksView = LayoutInflater.from(getActivity()).inflate(R.layout.task_tip_dialog, null);
        final View taskView = mTaksView;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        getActivity().getWindow().addContentView(mTaksView, layoutParams);
        View ll_task_dialog = mTaksView.findViewById(R.id.ll_task_dialog);
        View iv_task_close = mTaksView.findViewById(R.id.iv_task_close);

        ImageView iv_image = mTaksView.findViewById(R.id.iv_image);

        GlideUtils.loadImage(iv_image,imageUrl);

        // The empty listener makes the dialog body clickable, so taps on it are consumed there
        // instead of reaching the views behind.
        ll_task_dialog.setOnClickListener(v -> {

        });
        // Closing reports popup 1 as closed, then hides the overlay with GONE; the view stays in
        // the window.
        iv_task_close.setOnClickListener(v -> {
            presenter.closePopup(1);

            taskView.setVisibility(View.GONE);
        });

        // Tapping the image also reports the popup closed, then opens the group building task
        // screen with argument 0.
        iv_image.setOnClickListener(v -> {
            presenter.closePopup(1);
            RouterUtils.openGroupBuildingTaskActivity(0);

            taskView.setVisibility(View.GONE);
        });
    }

    @Override
    public void setHomeTaskPopup(HomeTaskPopupBean homeTaskPopupBean) {


        // The popup appears only when is_show_home equals 1; any other value shows nothing.
        if (homeTaskPopupBean.getIs_show_home() == 1){
            showTaskPop(homeTaskPopupBean.getHome_img_url());
        }
    }
}
