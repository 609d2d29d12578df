/*
 * Shows one home page tab. It holds an auto-playing slider whose background colour is blended
 * while swiping and passed to the parent fragment, a horizontal two-row category strip with a
 * scroll indicator line, flash-sale session tabs with a countdown and goods list, and several
 * vertical and grid lists. initViews wires the views and adapters. loadData or pull-to-refresh
 * calls initData, which asks the presenter for page data and brand data, and the presenter answers
 * through setHomeJingXuan, which fills the sections. currentRxPosition carries the chosen
 * flash-sale tab across reloads, and the banner timer lists are cancelled on reload and in
 * onDestroy.
 */
package com.belveren.component.biz.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.base.LazyLoadFragment;
import com.belveren.component.fragment.HomeFragment1;
import com.belveren.component.paging.HomeJingXuanXsAdapter2;
import com.belveren.component.paging.HomeRecAdapter;
import com.belveren.component.paging.HomeTjAdapter;
import com.belveren.component.paging.LimitKillListAdapter;
import com.belveren.component.widget.CountDownTextView2;
import com.belveren.component.widget.MyCommonTabLayout;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.HomeJingXuanBean2;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.MyColorUtils;
import com.belveren.module_base.utils.RichTextUtils;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.Utils;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives page data through the MvpContract view callbacks and caches the last bean, so initViews
 * can re-apply data that arrived before the views were ready.
 */
public class HomeJingXuanFragment2 extends BasePresenterFragment<MvpContract.HomeJingXuanPresenter2>
        implements MvpContract.HomeJingXuanView2 {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mXBanner)
    XBanner mXBanner;
    @BindView(R.id.mTvPage)
    TextView mTvPage;
    @BindView(R.id.mTabFlash)
    MyCommonTabLayout mTabFlash;
    @BindView(R.id.mTvCountDown)
    CountDownTextView2 mTvCountDown;
    @BindView(R.id.mRvxs)
    RecyclerView mRvxs;
    @BindView(R.id.emptyContainer)
    LinearLayout emptyContainer;
    @BindView(R.id.mRvTj)
    RecyclerView mRvTj;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.mRvLimitKill)
    RecyclerView mRvLimitKill;
    @BindView(R.id.mLlQg)
    LinearLayout mLlQg;
    @BindView(R.id.mRvQg)
    RecyclerView mRvQg;
    @BindView(R.id.mRvPpjx)
    RecyclerView mRvPpjx;
    @BindView(R.id.cardView)
    CardView cardView;
    Timer timer;
    TimerTask timerTask;
    private HomeJingXuanXsAdapter2 mAdapter;
    private long mStart = 1581356597, mEnd = 1581429600;
    /**
     * Running sum of rv_banner1's horizontal scroll deltas in pixels. setHomeJingXuan resets it to
     * 0 when it rebuilds the strip, so the indicator line starts again at the left.
     */
    float endX = 0;
    /**
     * Read from the "id" argument. Empty means the main home page (homeIndex2); otherwise
     * midIndex(mId) is requested.
     */
    private String mId;

    @BindView(R.id.rv_banner1)
    RecyclerView rv_banner1;
    @BindView(R.id.main_line)
    View main_line;
    /**
     * Last page data received. initViews and isVisibleToUser reuse it.
     */
    HomeJingXuanBean2 mHomeJingXuanBean;
    List<HomePinPaiBean> mHomePinPaiBeans;
    private HomeRecAdapter mQgAdapter;
    private HomeRecAdapter mPpAdapter;
    private HomeTjAdapter mTjAdapter;
    /**
     * Timers started for time-limited banners. They are cancelled and cleared in setmXBanner3,
     * setmXBanner4 and onDestroy so that old schedules do not fire after a reload.
     */
    ArrayList<Timer> banner3Times = new ArrayList<>();
    ArrayList<Timer> banner4Times = new ArrayList<>();

    /**
     * The id travels in the arguments Bundle, so it survives fragment recreation; initViews reads
     * it back with an empty default.
     */
    public static HomeJingXuanFragment2 getInstance(String id) {
        Bundle arg = new Bundle();
        arg.putString("id", id);
        HomeJingXuanFragment2 homeJingXuanFragment = new HomeJingXuanFragment2();
        homeJingXuanFragment.setArguments(arg);
        return homeJingXuanFragment;
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_jingxuan2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing argument becomes empty, and initData then requests the main home index.
        mId = getArguments().getString("id", "");
        // The mLlQg block is shown only on the main page, that is, when the id is empty.
        mLlQg.setVisibility(StringUtils.isEmpty(mId) ? View.VISIBLE : View.GONE);
        // Refresh reloads the parent fragment and this page. The spinner is stopped later by
        // setHomeJingXuan or homeJingXuanErrot.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            ((LazyLoadFragment) getParentFragment()).refreshData();
            initData();
        });
        // XBanner hands back each slider model, and its ad_code is loaded as the image URL.
        mXBanner.loadImage((banner, model, view, position) -> {
            HomeJingXuanBean2.Slider homeJingXuanBean = (HomeJingXuanBean2.Slider) model;
            GlideUtils.loadImage((ImageView) view, homeJingXuanBean.ad_code);
        });
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                HomeJingXuanBean2.Slider homeJingXuanBean = (HomeJingXuanBean2.Slider) model;
                // Sliders without a link do nothing when tapped.
                if (TextUtils.isEmpty(homeJingXuanBean.ad_link)) {
                    return;
                }
                // media_type picks the target. 2 and 6 open goods detail with 1 or 2 as the second
                // argument. 3 opens a category whose id is ad_link parsed as an Integer, so a
                // non-numeric link throws NumberFormatException. 4 opens ad_link as a web page. 0,
                // 1 and any other value do nothing.
                switch (homeJingXuanBean.media_type) {
                    case 1:
                    case 0:
                        break;
                    case 2:
                        RouterUtils.openGoodsDetail(homeJingXuanBean.ad_link, 1);
                        break;
                    case 3:
                        RouterUtils.openGoodsType(homeJingXuanBean.ad_name, Integer.valueOf(homeJingXuanBean.ad_link));
                        break;
                    case 4:
                        RouterUtils.openH5Activity(homeJingXuanBean.ad_name, homeJingXuanBean.ad_link);
                        break;
                    case 6:
                        RouterUtils.openGoodsDetail(homeJingXuanBean.ad_link, 2);
                        break;
                    default:
                        break;
                }
            }
        });

        // Nested scrolling is off so this list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        mRvxs.setNestedScrollingEnabled(false);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(me);
        mRvxs.setLayoutManager(mLinearLayoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(me);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_banner1.setLayoutManager(layoutManager1);
        // Clearing first stops a repeated initViews from stacking a second scroll listener on the
        // strip.
        rv_banner1.clearOnScrollListeners();

        rv_banner1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // total is how far the strip can scroll: the content width minus the 355pt visible
                // width. endX/total is then the fraction scrolled, 0 at the left and 1 at the
                // right end. Example: a 1000px range and 600px visible width give total 400; when
                // the dx values sum to 200, x is 0.5.
                float total = rv_banner1.computeHorizontalScrollRange() - AdaptScreenUtils.pt2Px(355);
                endX += dx;
                float x = endX / total;
                // distance is the free room for the indicator line inside its parent, so its
                // translation runs from 0 up to distance as x goes from 0 to 1.
                int distance = ((ViewGroup) main_line.getParent()).getWidth() - main_line.getWidth();
                main_line.setTranslationX(distance * x);
            }
        });

        mAdapter = new HomeJingXuanXsAdapter2();
        mAdapter.setOnItemClickListener((view, goods, position) -> {
            // Both values are in seconds. secondsToEnd is the time left before the end, and secondsSinceStart is the
            // time since the start. The checks run in order: ended, then sold out, then not yet
            // started, and only after that is the detail page opened.
            int secondsToEnd = (int) (goods.end_time - TimeUtil.getSecondTimestampTwo(new Date()));
            int secondsSinceStart = (int) (TimeUtil.getSecondTimestampTwo(new Date()) - goods.start_time);
            if (secondsToEnd <= 0) {
                ToastUtils.show("当前商品已结束抢购");
                // Rebinds the tapped row so it redraws against the current time.
                mAdapter.notifyItemChanged(position);
            } else {
                // Counts as sold out once bought reaches stock; equal values are already sold out.
                if (goods.goods_num <= goods.buy_num) {
                    ToastUtils.show("当前商品已售罄");

                } else {
                    if (secondsSinceStart <= 0) {
                        ToastUtils.show("当前商品未开抢");
                    } else {
                        RouterUtils.openFlashGoodsDetail(String.valueOf(goods.id), String.valueOf(goods.goods_id));
                    }
                }

            }

        });
        mRvxs.setAdapter(mAdapter);
        // Data delivered before the views existed is applied here, now that the views are bound.
        if (mHomeJingXuanBean != null)
            setHomeJingXuan(mHomeJingXuanBean);
        if (mHomePinPaiBeans != null)
            setHomePinPai(mHomePinPaiBeans);

        // With scrolling turned off on these managers, the lists rely on the outer
        // NestedScrollView for movement.
        CustomLinearLayoutManager qualityLinearLayoutManager = new CustomLinearLayoutManager(me);
        qualityLinearLayoutManager.setScrollEnabled(false);

        mRvQg.setLayoutManager(qualityLinearLayoutManager);
        mQgAdapter = new HomeRecAdapter();
        mRvQg.setAdapter(mQgAdapter);

        CustomLinearLayoutManager qualityLinearLayoutManager2 = new CustomLinearLayoutManager(me);
        qualityLinearLayoutManager2.setScrollEnabled(false);
        mRvPpjx.setLayoutManager(qualityLinearLayoutManager2);
        mPpAdapter = new HomeRecAdapter();
        mRvPpjx.setAdapter(mPpAdapter);
        mTjAdapter = new HomeTjAdapter();
        // Recommended goods open the detail page with type 1, the same argument slider media_type
        // 2 uses.
        mTjAdapter.setOnItemClickListener((view, data, position) -> RouterUtils.openGoodsDetail(data.goods_id, 1));
        mRvTj.setAdapter(mTjAdapter);

        // Two-column grid for the recommended goods, also scrolled only by the outer view.
        CustomGridLayoutManager gridLinearLayoutManager = new CustomGridLayoutManager(me, 2);
        gridLinearLayoutManager.setScrollEnabled(false);
        mRvTj.setLayoutManager(gridLinearLayoutManager);
    }

    public void setBannerBg(int position) {

    }

    @Override
    protected void loadData() {
        // Lazy loading: data is requested only while the fragment is visible to the user.
        if (isVisibleToUser) {
            initData();
        }
    }

    /**
     * Chooses the page request by mId and requests brand data in both cases. Results come back
     * through setHomeJingXuan or homeJingXuanErrot, and through setHomePinPai.
     */
    private void initData() {
        if (StringUtils.isEmpty(mId)) {
            presenter.homeIndex2();
        } else {
            presenter.midIndex(mId);
        }
        presenter.homePinPai();
    }

    @Override
    public void homePromotionError(Throwable e) {

    }

    @Override
    public void setHomePinPai(List<HomePinPaiBean> data) {
    }

    private List<String> mFlashTitles = new ArrayList<>();
    private ArrayList<CustomTabEntity> mFlashTabEntities = new ArrayList<>();
    public int currentPos = 0;
    boolean isLeft = true;

    @Override
    protected MvpContract.HomeJingXuanPresenter2 createPresenter() {
        return new MvpContract.HomeJingXuanPresenter2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The slider autoplays only between onResume and onStop.
        mXBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();
    }

    /**
     * Splits midCate into the two rows of rv_banner1. Each full group of ten puts items 0–4 in row
     * one and 5–9 in row two, and the leftover items alternate row one, row two. Example: 23 items
     * give row one 0–4, 10–14, 20, 22 and row two 5–9, 15–19, 21.
     */
    public void setmXBanner(HomeJingXuanBean2 bean) {
        List<List<HomeJingXuanBean2.MidBanner>> mMidBannerList = new ArrayList<>();
        List<HomeJingXuanBean2.MidBanner> midBanners = new ArrayList<>();

        for (int i = 0; i < bean.banner.midCate.size(); i++) {
            midBanners.add(bean.banner.midCate.get(i));
        }
        List<HomeJingXuanBean2.MidBanner> midBanners1 = new ArrayList<>();
        List<HomeJingXuanBean2.MidBanner> midBanners2 = new ArrayList<>();
        int dataSize = midBanners.size();

        // 每10个一页，前5个放第一行，后5个放第二行
        List<HomeJingXuanBean2.MidBanner> mList = null;
        // dataSize / 10 is the number of full pages of ten; zero means fewer than ten items.
        if (dataSize / 10 > 0) {
            int pageoffset = 0;// 当前页起始位置
            int columnCount = 0;
            for (int k = 0; k < 10 * (dataSize / 10); k++) {
                //翻页啦
                if (k % 10 == 0){
                    mList = midBanners.subList(pageoffset, pageoffset + 10);
                    pageoffset = pageoffset + 10;
                }
                // columnCount starts at 0 and wraps at 10 together with k, so it always equals k %
                // 10.
                if (columnCount < 5) {
                    midBanners1.add(mList.get(k % 10));
                } else if (columnCount < 10) {
                    midBanners2.add(mList.get(k % 10));
                }
                columnCount ++;
                if (columnCount == 10){
                    columnCount = 0;
                }
            }

            // 剩余不足一页的数据交替放入两行
            List<HomeJingXuanBean2.MidBanner> midBanners3;
            // Items after the last full page; there are fewer than ten of them.
            midBanners3= midBanners.subList(10 * (dataSize / 10), midBanners.size());
            boolean gg = true;
            for (int j = 0; j < midBanners3.size(); j++) {
                if (gg) {
                    midBanners1.add(midBanners3.get(j));
                    gg = false;
                } else {
                    midBanners2.add(midBanners3.get(j));
                    gg = true;
                }
            }
        } else {
            // gg flips at j = 0 and j = 5, so with fewer than ten items, items 0–4 go to row one
            // and 5–9 to row two. Example: 7 items give rows of 5 and 2.
            boolean gg = false;
            for (int j = 0; j < dataSize; j++) {
                if (j % 5 == 0) {
                    gg = !gg;
                }
                if (gg) {
                    midBanners1.add(midBanners.get(j));
                } else {
                    midBanners2.add(midBanners.get(j));

                }
            }
        }

        // Row one is never shorter than row two in either branch, which lets the strip adapter use
        // its size as the column count.
        NormalRecyclerViewAdapter mMyViewPagerAdapter = new NormalRecyclerViewAdapter(me, midBanners1, midBanners2);
        rv_banner1.setAdapter(mMyViewPagerAdapter);


        // Ceiling division into pages of ten, the last one possibly shorter. Example: 23 items
        // give three pages of 10, 10 and 3.
        int page = (dataSize + (10 - 1)) / 10;
        for (int i = 0; i < page; i++) {
            int start = i * 10;

            int end = (i + 1) * 10;
            if (end > dataSize) {
                end = dataSize;
            }
            // subList returns a view backed by midBanners, not a copy.
            mMidBannerList.add(midBanners.subList(start, end));
        }

        // Each inner list becomes one page of MyViewPagerAdapter, and a click on a cell goes to
        // bannerJump.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(me, mMidBannerList);
        myViewPagerAdapter.setOnItemClickListener(data -> bannerJump(data));

    }

    /**
     * 设置首页数据
     *
     * @param data
     */
    @Override
    public void setHomeJingXuan(HomeJingXuanBean2 data) {

        // Stored first, even when null, so a later visibility change posts whatever was received
        // last.
        mHomeJingXuanBean = data;
        if (isVisibleToUser) {
            // 给外层fragment传送背景颜色
            EventUtil.post("home_color", mHomeJingXuanBean);
        }
        // Ends the pull-to-refresh spinner before the null check, so it also stops when data is
        // null.
        mSmartRefreshLayout.finishRefresh();
        endX = 0;
        if (data == null) {
            return;
        }
        // A missing slider list is treated as empty, and autoplay is enabled only with at least
        // one slider.
        List<HomeJingXuanBean2.Slider> sliders = data.slider != null ? data.slider : new ArrayList<>();
        mXBanner.setAutoPlayAble(sliders.size() >= 1);
        mXBanner.setBannerData(sliders);
        mTvPage.setText("1/" + sliders.size());
        // currentPos is reset here so the colour blending below starts from the first slider.
        currentPos = 0;
        if (!sliders.isEmpty()) {
            // currentPos is reset to 0 above together with the banner, so it fits the new slider
            // list.
            HomeJingXuanBean2.Slider currentSlider = sliders.get(currentPos);
            int currentColor = 0;
            // A bgcolor that fails to parse falls back to the theme colour.
            try {
                currentColor = Color.parseColor(currentSlider.bgcolor);
            } catch (Exception e) {
                currentColor = getResources().getColor(R.color.themeColor);
            }
            int finalCurrentColor = currentColor;
            // 给外层fragment传送背景颜色
            Fragment fragment = getParentFragment();
            if (fragment != null && fragment instanceof HomeFragment1) {
                ((HomeFragment1) fragment).setThemeColor(finalCurrentColor);
            }
        }
        // While the user drags, blends the background between the current slider and its neighbour
        // and sends the result to HomeFragment1.
        mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An offset of 0 means the page is at rest, so there is nothing to blend.
                if (positionOffsetPixels == 0) {
                    return;
                }
                // When position equals currentPos, the neighbour is the next slider (isLeft
                // false); otherwise it is the previous one.
                if (currentPos == position) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
                HomeJingXuanBean2.Slider currentSlider = data.slider.get(currentPos);
                int currentColor = 0;
                try {
                    currentColor = Color.parseColor(currentSlider.bgcolor);
                } catch (Exception e) {
                    currentColor = getResources().getColor(R.color.themeColor);
                }
                HomeJingXuanBean2.Slider slider;
                if (isLeft) {
                    // Neighbour indices wrap around: before 0 comes the last slider, and after the
                    // last comes slider 0.
                    if ((currentPos - 1) < 0) {
                        slider = data.slider.get(data.slider.size() - 1);
                    } else {
                        slider = data.slider.get(currentPos - 1);
                    }
                } else {
                    if ((currentPos + 1) >= data.slider.size()) {
                        slider = data.slider.get(0);
                    } else {
                        slider = data.slider.get(currentPos + 1);
                    }
                }
                int color = 0;
                try {
                    color = Color.parseColor(slider.bgcolor);
                } catch (Exception e) {
                    color = getResources().getColor(R.color.themeColor);
                }
                // The fraction is positionOffset when moving forward and 1 - positionOffset when
                // moving back, because going back the offset measures the previous page. Example:
                // dragging back at offset 0.8 passes 0.2.
                if (isLeft) {
                    color = MyColorUtils.getCurrentColor(1 - positionOffset, currentColor, color);
                } else {
                    color = MyColorUtils.getCurrentColor(positionOffset, currentColor, color);
                }

                // 给外层fragment传送背景颜色
                Fragment fragment = getParentFragment();
                if (fragment != null && fragment instanceof HomeFragment1) {
                    ((HomeFragment1) fragment).setThemeColor(color);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mTvPage != null)
                    mTvPage.setText((position + 1) + "/" + mHomeJingXuanBean.slider.size());
                if (mXBanner != null) {
                    // currentPos follows the banner's current item, so the next drag blends from
                    // the slider actually shown.
                    currentPos = mXBanner.getBannerCurrentItem();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setmXBanner and setmXBanner3 read data.banner.midCate directly, so data.banner and its
        // midCate must be non-null here.
        setmXBanner(data);
        setmXBanner2(data);
        setmXBanner3(data);
        setmXBanner4(data);
        // Flash-sale state is rebuilt from scratch on every load.
        ltGoods.clear();
        mFlashTitles.clear();
        mFlashTabEntities.clear();
        int position = 0;
        if (data.prom_goods != null) {
            // A reload with fewer sessions than the user's pick falls back to the selected one.
            if (currentRxPosition >= data.prom_goods.size()) {
                currentRxPosition = -1;
            }
            // Each title puts the date on one line and the session title under it. The last
            // session with selected == 1 becomes the default; if none is flagged, session 0 is the
            // default.
            for (int i = 0; i < data.prom_goods.size(); i++) {
                mFlashTitles.add(data.prom_goods.get(i).date + "\n" + data.prom_goods.get(i).title);
                if (data.prom_goods.get(i).selected == 1) {
                    position = i;
                }
            }
            if (data.prom_goods.size() > 0) {
                // The countdown follows the user's tab if one was picked, and the server default
                // otherwise.
                mTvCountDown.setStartAndEndTime(currentRxPosition == -1 ?
                        data.prom_goods.get(position).start_time : data.prom_goods.get(currentRxPosition).start_time, currentRxPosition == -1 ?
                        data.prom_goods.get(position).over_time : data.prom_goods.get(currentRxPosition).over_time);
            }
        } else {
            // A null prom_goods shows the empty placeholder instead of the goods list.
            setEmptyQG("抢购商品正在回来的路上哦~");
        }
        for (int i = 0; i < mFlashTitles.size(); i++) {
            mFlashTabEntities.add(new TabEntity(mFlashTitles.get(i), 0, 0));
        }
        // With an empty prom_goods list, neither the tabs nor the goods list are updated.
        if (mFlashTabEntities.size() != 0) {
            mTabFlash.setTabData(mFlashTabEntities);
            mTabFlash.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Every title first gets the unselected span, then the chosen one gets the
                    // selected span, so only one tab looks selected.
                    for (int i = 0; i < mFlashTitles.size(); i++) {
                        RichTextUtils.setSpan(mTabFlash.getTitleView(i), 0, 5, 13,
                                R.color.color_999999, 0);
                    }
                    RichTextUtils.setSpan(mTabFlash.getTitleView(position), 0, 5, 18,
                            R.color.themeColor, 0);
                    if (currentRxPosition == position)//防止重复加载
                    {
                        return;
                    }
                    // The pick is remembered before reloading, so setHomeJingXuan reopens the same
                    // session when the new data arrives.
                    currentRxPosition = position;
                    initData();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

            // Titles have two lines, date and title, so each tab view is made full height,
            // multi-line and centred.
            for (int i = 0; i < mFlashTitles.size(); i++) {
                ViewGroup.LayoutParams params = mTabFlash.getTitleView(i).getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mTabFlash.getTitleView(i).setLayoutParams(params);
                mTabFlash.getTitleView(i).setSingleLine(false);
                mTabFlash.getTitleView(i).setGravity(Gravity.CENTER);
                RichTextUtils.setSpan(mTabFlash.getTitleView(i), 0, 5, 13,
                        R.color.color_999999, 0);
            }
            // A user pick overrides the server default for the highlighted tab.
            mTabFlash.setCurrentTab(currentRxPosition == -1 ? position : currentRxPosition);
            RichTextUtils.setSpan(mTabFlash.getTitleView(currentRxPosition == -1 ? position : currentRxPosition), 0, 5, 18,
                    R.color.themeColor, 0);
            // currentRxPosition was reset to -1 above if it was out of range, and the tabs exist
            // only when prom_goods is non-empty, so this index is valid.
            ltGoods = data.prom_goods.get(currentRxPosition != -1 ? currentRxPosition : position).data;
            if (ltGoods.size() == 0) {
                setEmptyQG("抢购商品正在回来的路上哦~");
            } else {
                emptyContainer.setVisibility(View.GONE);
                mRvxs.setVisibility(View.VISIBLE);
                mAdapter.setData(ltGoods);
            }
        }
        //  限时秒杀
        if (data.banner.thirdCate != null) {
            // A new layout manager and adapter are created on each load, replacing the previous
            // ones.
            CustomLinearLayoutManager limitKillLayoutManager = new CustomLinearLayoutManager(me);
            limitKillLayoutManager.setScrollEnabled(false);
            mRvLimitKill.setLayoutManager(limitKillLayoutManager);
            LimitKillListAdapter limitKillListAdapter = new LimitKillListAdapter();
            limitKillListAdapter.setOnItemClickListener((view, data1, position1) -> {
                // cateType 0 parses id as an Integer for the category page, 1 opens jumpUrl as a
                // web page, and other values do nothing.
                if (data1.cateType == 0) {//分类跳转
                    RouterUtils.openGoodsType(data1.title, Integer.valueOf(data1.id));
                } else if (data1.cateType == 1) {//链接跳转
                    RouterUtils.openH5Activity(data1.title, data1.jumpUrl);
                }
            });
            mRvLimitKill.setAdapter(limitKillListAdapter);
            limitKillListAdapter.setData(data.banner.thirdCate);
        }

        // 热门推荐
        mTjAdapter.setData(data.hot_goods);

        // top_brand is an array, wrapped by Arrays.asList as a fixed-size list.
        mQgAdapter.setData(Arrays.asList(data.top_brand));

        mPpAdapter.setData(data.brand_data);

    }

    /**
     * Shows img now when the banner is inside its window: start_time 0 counts as already started
     * and end_time 0 as open-ended. Otherwise it schedules showing at start_time. If end_time is
     * set, it hides the image now or schedules hiding at end_time. Times are seconds relative to
     * midBanner.current_time and are multiplied by 1000 for Timer's milliseconds. Example: start
     * 100 and current 90 give a 10000 ms delay.
     */
    private void handleShowBanner(ImageView img, HomeJingXuanBean2.MidBanner midBanner, Timer timer_s, TimerTask timerTask_s, Timer timer_e, TimerTask timerTask_e) {
        long current_time = midBanner.current_time;
        if (0 == midBanner.start_time && (current_time < midBanner.end_time || midBanner.end_time == 0)) {
            // 为0，这时后台没有设置时间。
            GlideUtils.loadImage(img, midBanner.imageUrl);
            img.setVisibility(View.VISIBLE);
            img.setOnClickListener((view) -> {
                bannerJump(midBanner);
            });
        } else if (midBanner.start_time <= current_time && (current_time < midBanner.end_time || midBanner.end_time == 0)) {
            // 处于时间范围内，应该刷新图片
            GlideUtils.loadImage(img, midBanner.imageUrl);
            img.setVisibility(View.VISIBLE);
            img.setOnClickListener((view) -> {
                bannerJump(midBanner);
            });
        } else {
            //处于时间范围外。等待开始
            cancelTimer(timer_s);
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so view changes are posted
                    // to the UI thread; cancel() marks the task as done.
                    me.runOnUiThread(() -> {
                        GlideUtils.loadImage(img, midBanner.imageUrl);
                        img.setVisibility(View.VISIBLE);
                        img.setOnClickListener((view) -> {
                            bannerJump(midBanner);
                        });
                    });
                    cancel();
                }
            }, (midBanner.start_time - current_time) * 1000);
        }

        // end_time 0 means no end, so no hiding is scheduled.
        if (0 != midBanner.end_time) {
            if (current_time >= midBanner.end_time) {
                img.setVisibility(View.GONE);
            } else {
                cancelTimer(timer_e);
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        me.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                img.setVisibility(View.GONE);
                            }
                        });
                        cancel();
                    }
                }, (midBanner.end_time - current_time) * 1000);
            }
        }
    }

    /**
     * Applies the same time rules as the image version, but sets midBanner.canShow and redraws the
     * adapter when a timer fires; at end_time it also removes the banner from the adapter's list.
     * Each timer it creates is added to timerArray so the caller can cancel it later.
     */
    private void handleShowBanner(HomeJingXuanBean2.MidBanner midBanner, NormalRecyclerViewAdapter2 normalRecyclerViewAdapter, ArrayList<Timer> timerArray) {
        long current_time = midBanner.current_time;
        if (0 == midBanner.start_time && (current_time < midBanner.end_time || midBanner.end_time == 0)) {
            // 为0，这时后台没有设置时间。
            midBanner.canShow = true;
        } else if (midBanner.start_time <= current_time && (current_time < midBanner.end_time || midBanner.end_time == 0)) {
            // 处于时间范围内，应该刷新图片
            midBanner.canShow = true;
        } else {
            //处于时间范围外。等待开始
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // canShow is set on the timer thread and read in onBindViewHolder after the
                    // posted notifyDataSetChanged runs on the UI thread.
                    midBanner.canShow = true;
                    cancel();
                    me.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            normalRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }, (midBanner.start_time - current_time) * 1000);
            timerArray.add(timer);
        }

        if (0 != midBanner.end_time) {
            if (current_time >= midBanner.end_time) {
                midBanner.canShow = false;
            } else {
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        midBanner.canShow = false;
                        cancel();
                        me.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // getData returns the adapter's own list, so this removal changes
                                // what getItemCount reports.
                                normalRecyclerViewAdapter.getData().remove(midBanner);
                                normalRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }, (midBanner.end_time - current_time) * 1000);
                timerArray.add(timer);
            }
        }
    }

    private void setmXBanner2(HomeJingXuanBean2 bean) {
        List<HomeJingXuanBean2.MidBanner> list = new ArrayList<>();
        if (bean.banner.midCate.size() > 0)
            list.add(bean.banner.midCate.get(0));
        HomeJingXuanBean2.MidBanner midBanner;
        if (list.size() > 0) {
            midBanner = list.get(0);
        }
    }


    private void setmXBanner4(HomeJingXuanBean2 bean) {
        // Timers from the previous load are cancelled and forgotten before the new data is
        // handled.
        for (int i = 0; i < banner4Times.size(); i++) {
            cancelTimer(banner4Times.get(i));
        }
        banner4Times.clear();
    }

    private void setmXBanner3(HomeJingXuanBean2 bean) {
        // Same clearing as setmXBanner4, for the other timer list.
        for (int i = 0; i < banner3Times.size(); i++) {
            cancelTimer(banner3Times.get(i));
        }
        banner3Times.clear();
        List<HomeJingXuanBean2.MidBanner> list = new ArrayList<>();
        for (int i = 0; i < bean.banner.midCate.size(); i++) {
            HomeJingXuanBean2.MidBanner mid = bean.banner.midCate.get(i);
            // Only entries with ptype 3 are collected.
            if (mid.ptype == 3) {
                list.add(mid);
            }
        }
    }

    @Override
    public void homeJingXuanErrot(Throwable e) {
        // On failure, only the refresh spinner stops and the page keeps its previous content.
        mSmartRefreshLayout.finishRefresh();
    }

    private void setEmptyQG(String info) {
        // Swaps the flash-sale goods list for the empty placeholder.
        emptyContainer.setVisibility(View.VISIBLE);
        mRvxs.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timers are cancelled here because their tasks refer to the fragment and its views and
        // would otherwise still fire after destruction.
        cancelTimer(timer);
        timer = null;
        for (int i = 0; i < banner3Times.size(); i++) {
            cancelTimer(banner3Times.get(i));
        }
        banner3Times.clear();
        for (int i = 0; i < banner4Times.size(); i++) {
            cancelTimer(banner4Times.get(i));
        }
        banner4Times.clear();
    }

    private void cancelTimer(Timer timer) {
        // Accepts null; Timer.cancel can safely be called more than once.
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The "up_qianggou" event reloads the page data.
        if (event.equals("up_qianggou")) {
            initData();
        }
    }

    /**
     * Goods of the flash-sale session on screen, replaced by that session's list from prom_goods
     * on each load.
     */
    public List<HomeJingXuanBean2.PromGoods.Goods> ltGoods = new ArrayList<>();
    /**
     * Index of the flash-sale tab the user picked; -1 means the server's selected session is used.
     */
    int currentRxPosition = -1;


    private void bannerJump(HomeJingXuanBean2.MidBanner data) {
        // type 2 banners with no goods show a not-yet-open toast instead of navigating.
        if (data.goods_count <= 0 && data.type == 2) {
            ToastUtils.show("暂未开放，敬请期待");
            return;
        }
        // cateType 0 opens a category whose id is parsed from data.id, 1 opens jumpUrl as a web
        // page, and other values do nothing.
        switch (data.cateType) {
            case 0://分类跳转
                RouterUtils.openGoodsType(data.title, Integer.valueOf(data.id));
                break;
            case 1://链接跳转
                RouterUtils.openH5Activity(data.title, data.jumpUrl);
                break;
        }
    }

    @Override
    protected void isVisibleToUser(boolean visible) {
        super.isVisibleToUser(visible);
        // Sends the colour bean again each time the tab becomes visible, so the parent can restore
        // its background when the user comes back.
        if (visible && mHomeJingXuanBean != null) {
            // 给外层fragment传送背景颜色
            EventUtil.post("home_color", mHomeJingXuanBean);
        }
    }


    /**
     * Pages of up to ten banners laid out in a five-plus-five grid. Each page is inflated fresh in
     * instantiateItem and removed in destroyItem, and clicks go to the listener.
     */
    static class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        private List<List<HomeJingXuanBean2.MidBanner>> mMidBanners;
        /**
         * Once a page has filled a cell beyond index 5, empty second-row cells on pages
         * instantiated later are made INVISIBLE instead of GONE.
         */
        private boolean isInvisible;

        MyViewPagerAdapter(Context context, List<List<HomeJingXuanBean2.MidBanner>> midBanners) {
            inflater = LayoutInflater.from(context);
            mMidBanners = midBanners;
        }

        private OnItemClickListener listener;

        @Override
        public int getCount() {
            return mMidBanners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent; the container adds it below with MATCH_PARENT width and
            // WRAP_CONTENT height.
            View view = inflater.inflate(R.layout.item_home_jingxuan_midbanner, null, false);
            List<ImageView> ivList = new ArrayList<>();
            List<TextView> tvList = new ArrayList<>();

            ImageView iv = view.findViewById(R.id.iv_img1);
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    // Each cell has a fixed index, and the listener is read at click time, so a
                    // listener set after pages exist still works.
                    HomeJingXuanBean2.MidBanner midBanner = mMidBanners.get(position).get(0);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv);
            iv = view.findViewById(R.id.iv_img2);
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean2.MidBanner midBanner = mMidBanners.get(position).get(1);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv);
            iv = view.findViewById(R.id.iv_img3);
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean2.MidBanner midBanner = mMidBanners.get(position).get(2);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv);
            iv = view.findViewById(R.id.iv_img4);
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean2.MidBanner midBanner = mMidBanners.get(position).get(3);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv);
            iv = view.findViewById(R.id.iv_img5);
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean2.MidBanner midBanner = mMidBanners.get(position).get(4);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv);

            TextView tv = view.findViewById(R.id.tv_name1);
            tvList.add(tv);
            tv = view.findViewById(R.id.tv_name2);
            tvList.add(tv);
            tv = view.findViewById(R.id.tv_name3);
            tvList.add(tv);
            tv = view.findViewById(R.id.tv_name4);
            tvList.add(tv);
            tv = view.findViewById(R.id.tv_name5);
            tvList.add(tv);

            iv = view.findViewById(R.id.iv_img6);
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean2.MidBanner midBanner = mMidBanners.get(position).get(5);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv);

            iv = view.findViewById(R.id.iv_img7);
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean2.MidBanner midBanner = mMidBanners.get(position).get(6);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv);

            iv = view.findViewById(R.id.iv_img8);
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean2.MidBanner midBanner = mMidBanners.get(position).get(7);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv);

            iv = view.findViewById(R.id.iv_img9);
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean2.MidBanner midBanner = mMidBanners.get(position).get(8);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv);

            iv = view.findViewById(R.id.iv_img10);
            iv.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean2.MidBanner midBanner = mMidBanners.get(position).get(9);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv);

            tv = view.findViewById(R.id.tv_name6);
            tvList.add(tv);
            tv = view.findViewById(R.id.tv_name7);
            tvList.add(tv);
            tv = view.findViewById(R.id.tv_name8);
            tvList.add(tv);
            tv = view.findViewById(R.id.tv_name9);
            tvList.add(tv);
            tv = view.findViewById(R.id.tv_name10);
            tvList.add(tv);
            // Cells past the page's item count are hidden. First-row cells become INVISIBLE to
            // keep spacing, and second-row cells depend on isInvisible. Example: a 7-item page
            // fills cells 0–6; at i = 6 isInvisible turns true, so cells 7–9 become INVISIBLE.
            int VPCapacity = mMidBanners.get(position).size();
            for (int i = 0; i < 10; i++) {
                if (i < VPCapacity) {
                    Glide.with(Utils.getContext())
                            .load(mMidBanners.get(position).get(i).logo)
                            .placeholder(R.color.color_placeholder)
                            .into(ivList.get(i));
                    tvList.get(i).setText(mMidBanners.get(position).get(i).name);
                    if (i > 5) {
                        isInvisible = true;
                    }
                } else {
                    if (i < 5) {
                        ivList.get(i).setVisibility(View.INVISIBLE);
                        tvList.get(i).setVisibility(View.INVISIBLE);
                    } else {
                        ivList.get(i).setVisibility(isInvisible ? View.INVISIBLE : View.GONE);
                        tvList.get(i).setVisibility(isInvisible ? View.INVISIBLE : View.GONE);
                    }
                }
            }
            container.addView(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view returned by instantiateItem, matching isViewFromObject's
            // identity check.
            container.removeView((View) object);
        }


        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public interface OnItemClickListener {
            /**
             * banner的点击事件
             *
             * @param data data
             */
            void onItemClick(HomeJingXuanBean2.MidBanner data);
        }
    }

    /**
     * One item per column of the two-row strip: item i shows midBanners1[i] on top and, when
     * present, midBanners2[i] below.
     */
    class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {

        private LayoutInflater mLayoutInflater;
        private Context mContext;
        private List<HomeJingXuanBean2.MidBanner> midBanners2;
        private List<HomeJingXuanBean2.MidBanner> midBanners1;

        public NormalRecyclerViewAdapter(Context context, List<HomeJingXuanBean2.MidBanner> midBanners1, List<HomeJingXuanBean2.MidBanner> midBanners2) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
            this.midBanners1 = midBanners1;
            this.midBanners2 = midBanners2;
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_home_jingxuan_midbanner2, parent, false);
            return new NormalTextViewHolder(view);
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, int position) {
            HomeJingXuanBean2.MidBanner midBanner1 = midBanners1.get(position);
            HomeJingXuanBean2.MidBanner midBanner2 = null;
            // Row two can be one shorter than row one, so the bottom cell of the last column is
            // not updated.
            if (position < midBanners2.size()) {
                midBanner2 = midBanners2.get(position);

            }


             holder.tv_name1.setText(midBanner1.title);
             GlideUtils.loadImage(holder.iv_img1, midBanner1.imageUrl);

             if (midBanner2 != null) {
                 holder.tv_name2.setText(midBanner2.title);
                 GlideUtils.loadImage(holder.iv_img2, midBanner2.imageUrl);
             }

        }

        @Override
        public int getItemCount() {
            // Row one's size is the column count because setmXBanner never makes it shorter than
            // row two.
            return midBanners1.size();
        }


        public class NormalTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name1)
            TextView tv_name1;
            @BindView(R.id.tv_name2)
            TextView tv_name2;
            @BindView(R.id.iv_img1)
            ImageView iv_img1;
            @BindView(R.id.iv_img2)
            ImageView iv_img2;

            public NormalTextViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick({R.id.ll_container1, R.id.ll_container2})
            public void click(View view) {
                // getLayoutPosition maps the tapped holder to its column, and a tap on the bottom
                // cell is ignored when that column has no second item.
                int position = getLayoutPosition();
                HomeJingXuanBean2.MidBanner midBanner = null;
                switch (view.getId()) {
                    case R.id.ll_container1:
                        midBanner = midBanners1.get(position);
                        break;
                    case R.id.ll_container2:
                        if (position < midBanners2.size())
                            midBanner = midBanners2.get(position);
                        break;
                }
                if (midBanner == null)
                    return;
                bannerJump(midBanner);
            }
        }
    }


    /**
     * Shows one image per banner, hidden with GONE while canShow is false. handleShowBanner
     * toggles canShow and removes expired banners through getData.
     */
    class NormalRecyclerViewAdapter2 extends RecyclerView.Adapter<NormalRecyclerViewAdapter2.NormalTextViewHolder> {

        private LayoutInflater mLayoutInflater;
        private Context mContext;
        private List<HomeJingXuanBean2.MidBanner> midBanners1 = new ArrayList<>();

        public NormalRecyclerViewAdapter2(Context context) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }

        public List<HomeJingXuanBean2.MidBanner> getData() {
            return midBanners1;
        }

        public void setData(List<HomeJingXuanBean2.MidBanner> bannerList) {
            // Keeps the caller's list itself rather than a copy, so later changes to it appear
            // after notifyDataSetChanged.
            midBanners1 = bannerList;
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_home_jingxuan_midbanner_two1, parent, false);
            return new NormalTextViewHolder(view);
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, int position) {
            HomeJingXuanBean2.MidBanner midBanner1 = midBanners1.get(position);
            // The holder's visibility is set on every bind, because recycled holders keep their
            // previous state.
            if (midBanner1.canShow) {
                holder.parentPanel.setVisibility(View.VISIBLE);
                GlideUtils.loadImageForOriginal(holder.imageView, midBanner1.logo);
            } else {
                holder.parentPanel.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return midBanners1.size();
        }


        public class NormalTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.parentPanel)
            RelativeLayout parentPanel;
            @BindView(R.id.imageView)
            ImageView imageView;

            public NormalTextViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick({R.id.parentPanel})
            public void click(View view) {
                int position = getLayoutPosition();
                // The banner is looked up by layout position at click time, so removals made since
                // binding are reflected.
                HomeJingXuanBean2.MidBanner midBanner1 = midBanners1.get(position);
                bannerJump(midBanner1);
            }
        }
    }
}
