/*
 * Drives a home tab with a swipeable top carousel, several timed ad slots, a flash-sale list for
 * yesterday, today or tomorrow, and a brand promotion list. initData asks the presenter for the
 * index data and the brand data, and setHomeJingXuan and setHomePinPai render them.
 * setHomeJingXuan sorts mid_banner entries by ptype into a two-row list (0), a single image (2)
 * and two vertical lists (3 and 4). It also fills the flash-sale list for the session chosen by
 * currentRxPosition. java.util.Timer tasks show or hide ads at their start and end times and
 * reload data when a running sale ends. onDestroy cancels every timer still held in the fields and
 * lists.
 */
package com.belveren.component.biz.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.belveren.component.R2;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.base.LazyLoadFragment;
import com.belveren.component.fragment.HomeFragment1;
import com.belveren.component.paging.HomeBrandPromotionAdapter;
import com.belveren.component.paging.HomeJingXuanXsAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.MyColorUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.Utils;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述: 首页精选tab
 */
public class HomeJingXuanFragment extends BasePresenterFragment<MvpContract.HomeJingXuanPresenter> implements MvpContract.HomeJingXuanView {
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * The three session tabs. onClick maps them to currentRxPosition 0, 1 and 2, and
     * setHomeJingXuan fills the list from yesterday's, today's or tomorrow's goods groups in that
     * same order.
     */
    @BindView(R2.id.rl_ms_one)
    RelativeLayout rl_ms_one;
    @BindView(R2.id.rl_ms_two)
    RelativeLayout rl_ms_two;
    @BindView(R2.id.rl_ms_there)
    RelativeLayout rl_ms_there;
    @BindView(R2.id.tv_ms_one)
    TextView tv_ms_one;
    @BindView(R2.id.tv_ms_two)
    TextView tv_ms_two;
    @BindView(R2.id.tv_ms_there)
    TextView tv_ms_there;
    /**
     * Underline indicators for the tabs; setHomeJingXuan makes exactly one of the three visible
     * for the active session.
     */
    @BindView(R2.id.tv_ms_one_indicator)
    View tv_ms_one_indicator;
    @BindView(R2.id.tv_ms_there_indicator)
    View tv_ms_there_indicator;
    @BindView(R2.id.tv_ms_two_indicator)
    View tv_ms_two_indicator;


    /**
     * One-based page counter for the top carousel, set in setHomeJingXuan and updated in
     * onPageSelected.
     */
    @BindView(R2.id.tv_current_select)
    TextView tv_current_select;
    @BindView(R2.id.tv_total)
    TextView tv_total;
    /**
     * Horizontal two-row list filled by setmXBanner from ptype 0 entries.
     */
    @BindView(R2.id.rv_banner1)
    RecyclerView rv_banner1;
    /**
     * Vertical list for ptype 3 entries (setmXBanner3).
     */
    @BindView(R2.id.rv_banner2)
    RecyclerView rv_banner2;
    /**
     * Vertical list for ptype 4 entries (setmXBanner4).
     */
    @BindView(R2.id.rv_banner4)
    RecyclerView rv_banner4;
    /**
     * Single ad image for the first ptype 2 entry; setmXBanner2 hides it before deciding whether
     * to show it.
     */
    @BindView(R2.id.saleImage0)
    ImageView saleImage0;
    @BindView(R2.id.tvBeenOpendRob)
    TextView tvBeenOpendRob;
    @BindView(R2.id.tvSnapIn)
    TextView tvSnapIn;
    @BindView(R2.id.tvDidOpen)
    TextView tvDidOpen;
    @BindView(R2.id.tvToday)
    TextView tvToday;
    @BindView(R.id.empty_container)
    LinearLayout emptyContainer;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R2.id.card_view)
    CardView cardView;

    @BindView(R2.id.iv_img1)
    ImageView saleImage;
    /**
     * Date labels of the yesterday and tomorrow tabs, filled from the current time minus and plus
     * 86400 seconds.
     */
    @BindView(R2.id.tvFirstXsTime)
    TextView mTvFirstXsTime;
    @BindView(R2.id.tvThirdXsTime)
    TextView mTvThirdXsTime;
    @BindView(R2.id.rvimg)
    RecyclerView mRvxs;
    /**
     * Scroll indicator slid across its parent in proportion to how far rv_banner1 has been
     * scrolled.
     */
    @BindView(R2.id.main_line)
    View main_line;


    @BindView(R2.id.rvpp)
    RecyclerView mRvpp;
    @BindView(R2.id.ivpp)
    ImageView mIvpp;
    @BindView(R2.id.rl_promotion)
    RelativeLayout mRl_promotion;
    @BindView(R2.id.rvppbander)
    RecyclerView mRvBrandPromotion;

    /**
     * Top carousel; iv_banner_bg behind it is tinted with the color of the current slide.
     */
    @BindView(R2.id.xbander)
    XBanner mXBanner;
    @BindView(R2.id.iv_banner_bg)
    ImageView iv_banner_bg;

    /**
     * Running sum of rv_banner1's horizontal dx in pixels; it is reset to zero each time
     * setHomeJingXuan rebuilds that list.
     */
    float endX = 0.00f;

    /**
     * Last responses received. initViews re-applies them when they are already non-null, so
     * earlier data is drawn onto newly created views.
     */
    List<HomePinPaiBean> mHomePinPaiBeans;                    //品牌特卖的数据
    HomeJingXuanBean mHomeJingXuanBean;
    private HomeJingXuanXsAdapter mAdapter;    //限时抢购适配器

    private HomeBrandPromotionAdapter brandPromotionAdapter;               //品牌特卖
    /**
     * One-second timer used only for today's session; it is cancelled at the start of each list
     * rebuild and in onDestroy.
     */
    Timer timer;
    TimerTask timerTask;

    Timer bannerStartTimer2;
    Timer bannerEndTimer2;
    TimerTask bannerStartTimerTask2;
    TimerTask bannerEndTimerTask2;

    /**
     * Hold the latest start and end timers made by the single-image handleShowBanner, so a later
     * call and onDestroy can cancel them.
     */
    Timer bannerStartTimer4;
    Timer bannerEndTimer4;
    TimerTask bannerStartTimerTask4;
    TimerTask bannerEndTimerTask4;

    /**
     * Timers scheduled for the ptype 3 and ptype 4 lists; each is cancelled and cleared before new
     * data is applied and again in onDestroy.
     */
    ArrayList<Timer> banner3Times = new ArrayList();
    ArrayList<Timer> banner4Times = new ArrayList();
    /**
     * Adapters for rv_banner2 (ptype 3) and rv_banner4 (ptype 4). They are created empty in
     * initViews and get their lists from setmXBanner3 and setmXBanner4.
     */
    NormalRecyclerViewAdapter2 normalRecyclerViewAdapter2;
    NormalRecyclerViewAdapter2 normalRecyclerViewAdapter4;
    public static HomeJingXuanFragment getInstance() {
        return new HomeJingXuanFragment();
    }

    /**
     * 初始化控件布局
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pull-to-refresh casts the parent to LazyLoadFragment and refreshes it, then re-requests
        // both data sets. The spinner is stopped by setHomeJingXuan or homeJingXuanErrot.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            ((LazyLoadFragment) getParentFragment()).refreshData();
            initData();
        });

        // Times are in whole seconds, so subtracting or adding 86400 gives the same moment one day
        // before or after. For example, now 1,700,000,000 gives 1,699,913,600 for this label and
        // 1,700,086,400 for the next one.
        mTvFirstXsTime.setText(TimeUtil.getMonthDay(String.valueOf(System.currentTimeMillis() / 1000 - 24 * 60 * 60)));
        mTvThirdXsTime.setText(TimeUtil.getMonthDay(String.valueOf(System.currentTimeMillis() / 1000 + 24 * 60 * 60)));
        //banner
        mXBanner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
            // Each slide's image is loaded from its ad_code value.
            HomeJingXuanBean.Slider localimageBean = (HomeJingXuanBean.Slider) model;
            GlideUtils.loadImage((ImageView) view, localimageBean.ad_code);
        });
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                HomeJingXuanBean.Slider localimageBean = (HomeJingXuanBean.Slider) model;
                // A slide with an empty ad_link ignores taps.
                if (TextUtils.isEmpty(localimageBean.ad_link)) {
                    return;
                }
                // media_type picks the destination: 2 opens goods detail in mode 1, 3 opens a
                // goods type with ad_link parsed as an integer, 4 opens a web page and 6 opens
                // goods detail in mode 2. Types 1, 5 and any others do nothing.
                switch (localimageBean.media_type) {
                    case 1:
                        break;
                    case 2:
                        RouterUtils.openGoodsDetail(localimageBean.ad_link, 1);
                        break;
                    case 3:
                        RouterUtils.openGoodsType(localimageBean.ad_name, Integer.valueOf(localimageBean.ad_link));
                        break;
                    case 4:
                        RouterUtils.openH5Activity(localimageBean.ad_name, localimageBean.ad_link);
                        break;
                    case 5:
                        break;
                    case 6:
                        RouterUtils.openGoodsDetail(localimageBean.ad_link, 2);
                        break;
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(me);
        mRvxs.setNestedScrollingEnabled(false);   //解决recyclerview嵌套滑动问题
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        // When the drawable resource cannot be resolved, the decoration keeps its default divider.
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_jingxuan_item_decoration_20pt);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        mRvxs.addItemDecoration(dividerItemDecoration);
        mRvxs.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(me);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_banner1.setLayoutManager(layoutManager2);

        // Drops listeners left from an earlier setup so that only one listener adds to endX.
        rv_banner1.clearOnScrollListeners();
        rv_banner1.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            //按横向滑动的比例移动底部指示线
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // selfWidth is the scrollable distance, assuming the visible width is 355pt, and
                // pL is how far the line can travel inside its parent. Example: a range of 1200px
                // with 355pt equal to 700px gives selfWidth 500. After 250px of scrolling, percent
                // is 0.5, so in a 100px parent with a 40px line the line moves 30px.
                float selfWidth = rv_banner1.computeHorizontalScrollRange() - AdaptScreenUtils.pt2Px(355);
                endX += dx;
                float percent = 1.0f * endX / selfWidth;
                float pL = ((ViewGroup) (main_line.getParent())).getWidth() - main_line.getWidth();
                main_line.setTranslationX(pL * percent);


            }
        });

        // Flash-sale list adapter; the click handler below checks the session, the time window and
        // the stock before opening a detail page.
        mAdapter = new HomeJingXuanXsAdapter();
        mAdapter.setOnItemClickListener((itemView, itemData, position) -> {
            // In yesterday's session every tap shows the sale-ended toast, without looking at the
            // item's times.
            if (currentRxPosition == 0) {
                ToastUtils.show("当前商品已结束抢购");
                return;
            }
            // Both values are in seconds. secondsToEnd <= 0 means the sale has closed and
            // secondsSinceStart <= 0 means it has not begun. The order of checks makes "ended" win over "sold out",
            // and "sold out" win over "not started".
            int secondsToEnd = (int) (itemData.end_time - TimeUtil.getSecondTimestampTwo(new Date()));
            // Example: now 1000, start_time 900 and end_time 1200 give secondsToEnd 200 and
            // secondsSinceStart 100, so with stock left the detail page opens.
            int secondsSinceStart = (int) (TimeUtil.getSecondTimestampTwo(new Date())-itemData.start_time);
            if (secondsToEnd <= 0) {
                ToastUtils.show("当前商品已结束抢购");
                // Re-binds only the tapped row, because its sale turned out to be over when it was
                // tapped.
                mAdapter.notifyItemChanged(position);
            } else if (itemData.goods_num <= itemData.buy_num) {
                ToastUtils.show("当前商品已售罄");
            } else if(secondsSinceStart<=0){
                ToastUtils.show("当前商品未开抢");
            } else {
                RouterUtils.openFlashGoodsDetail(String.valueOf(itemData.id), String.valueOf(itemData.goods_id));
            }
        });
        mRvxs.setAdapter(mAdapter);

        //品牌特卖
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        Drawable drawable2 = ResUtil.getDrawable(R.drawable.shape_jingxuan_item_promotion);
        if (drawable != null) {
            dividerItemDecoration2.setDrawable(drawable2);
        }
        mRvBrandPromotion.setNestedScrollingEnabled(false);
        mRvBrandPromotion.addItemDecoration(dividerItemDecoration2);
        brandPromotionAdapter = new HomeBrandPromotionAdapter();
        mRvBrandPromotion.setLayoutManager(new LinearLayoutManager(me));
        mRvBrandPromotion.setAdapter(brandPromotionAdapter);

        // Both vertical ad lists use NormalRecyclerViewAdapter2, whose list is empty until
        // setmXBanner3 and setmXBanner4 supply data.
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(me);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        rv_banner2.setLayoutManager(layoutManager4);
        normalRecyclerViewAdapter2 = new NormalRecyclerViewAdapter2(me);
        rv_banner2.setAdapter(normalRecyclerViewAdapter2);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(me);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rv_banner4.setLayoutManager(layoutManager3);
        normalRecyclerViewAdapter4 = new NormalRecyclerViewAdapter2(me);
        rv_banner4.setAdapter(normalRecyclerViewAdapter4);


        //精选页
        if (mHomeJingXuanBean != null) setHomeJingXuan(mHomeJingXuanBean);
        if (mHomePinPaiBeans != null) setHomePinPai(mHomePinPaiBeans);

    }

    /**
     * 进入Fragment触发加载数据方法
     */
    @Override
    protected void loadData() {
        // initData is also called by pull-to-refresh, by tab switches and by today's session
        // timer.
        initData();
    }

    private void initData() {
        // Two independent requests: index data for the carousel, ad slots and flash sales, then
        // the brand promotion list.
        presenter.homeIndex();
        presenter.homePinPai();   //品牌推荐
    }

    @Override
    protected MvpContract.HomeJingXuanPresenter createPresenter() {
        return new MvpContract.HomeJingXuanPresenter();
    }

    //生命管理
    @Override
    public void onResume() {
        super.onResume();
        // The carousel auto-plays only between onResume and onStop.
        mXBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();
    }

    /**
     * Builds rv_banner1 from ptype 0 entries split into two rows; position k of the adapter shows
     * row one's entry k above row two's entry k.
     */
    public void setmXBanner(HomeJingXuanBean homeJingXuanBean) {
        List<HomeJingXuanBean.MidBanner> midBanners1;
        List<HomeJingXuanBean.MidBanner> midBanners2;
        ArrayList<HomeJingXuanBean.MidBanner> midBanner;
        midBanner = new ArrayList<>();
        List<List<HomeJingXuanBean.MidBanner>> midBannersList = new ArrayList<>();
        for (int i = 0; i < homeJingXuanBean.mid_banner.size(); i++) {
            HomeJingXuanBean.MidBanner midBanner1 = homeJingXuanBean.mid_banner.get(i);
            if (midBanner1.ptype == 0) {
                midBanner.add(midBanner1);
            }
        }

        int size = midBanner.size();
        midBanners1 = new ArrayList<>();
        midBanners2 = new ArrayList<>();
        // With ten or more entries, each full block of ten puts its first five in row one and its
        // next five in row two. The leftover entries then alternate, starting with row one.
        // Example with 13 entries: 0–4 and 10, 12 go to row one, 5–9 and 11 go to row two, giving
        // rows of 7 and 6.
        if (size / 10 > 0) {
            int batch = size / 10;
            for (int i = 0; i < batch; i++) {
                List<HomeJingXuanBean.MidBanner> midBanners = midBanner.subList(10 * i, 10 * i + 10);
                for (int j = 0; j < 10; j++) {
                    if (j < 5) {
                        midBanners1.add(midBanners.get(j));
                    } else {
                        midBanners2.add(midBanners.get(j));
                    }
                }
            }
            List<HomeJingXuanBean.MidBanner> midBanners = midBanner.subList(batch * 10, midBanner.size());
            int j = 1;
            for (int i = 0; i < midBanners.size(); i++) {
                if (j == 1) {
                    j = 0;
                    midBanners1.add(midBanners.get(i));
                } else {
                    j = 1;
                    midBanners2.add(midBanners.get(i));
                }
            }
        } else {
            // With fewer than ten entries, j flips every five items, starting at 1. Entries 0–4 go
            // to row one and 5–9 to row two, so 7 entries give rows of 5 and 2.
            int j = 0;
            for (int i = 0; i < size; i++) {
                if (i % 5 == 0) {
                    j = j == 1 ? 0 : 1;
                }
                if (j == 1) {
                    midBanners1.add(midBanner.get(i));
                } else {
                    midBanners2.add(midBanner.get(i));
                }
            }
        }
        // Both branches leave row two no longer than row one. The adapter counts items from row
        // one and only reads row two when it has an entry at that position.
        NormalRecyclerViewAdapter normalRecyclerViewAdapter = new NormalRecyclerViewAdapter(me, midBanners1, midBanners2);
        rv_banner1.setAdapter(normalRecyclerViewAdapter);

        // Rounds up to pages of ten: 13 entries make 2 pages, covering indices 0–9 and 10–12, as
        // subList views of midBanner.
        int num = (size + 9) / 10;
        for (int j = 0; j < num; j++) {
            List<HomeJingXuanBean.MidBanner> midBanners = midBanner.subList(j * 10, (j + 1) * 10 > size ? size : (j + 1) * 10);
            midBannersList.add(midBanners);
        }

        MyViewPagerAdapter pagerAdapter = new MyViewPagerAdapter(me, midBannersList);
        pagerAdapter.setOnItemClickListener(midBanner1 -> bannerJump(midBanner1));

    }

    public void setBannerBg(int color) {
        iv_banner_bg.setBackgroundColor(color);
    }

    /**
     * 描述: 精选抢购条目 view/data binding,和banner
     */
    @Override
    public void setHomeJingXuan(HomeJingXuanBean data) {
        // Cached before the null check, so a null response is remembered too and initViews then
        // skips the replay.
        this.mHomeJingXuanBean = data;
        // The refresh spinner stops whether or not data came back.
        mSmartRefreshLayout.finishRefresh();
        endX = 0.00f;

        mTvFirstXsTime.setText(TimeUtil.getMonthDay(String.valueOf(System.currentTimeMillis() / 1000 - 24 * 60 * 60)));
        mTvThirdXsTime.setText(TimeUtil.getMonthDay(String.valueOf(System.currentTimeMillis() / 1000 + 24 * 60 * 60)));

        // For null data only the date labels change; everything else keeps the previous content.
        if (null == data) {
            return;
        }
        //banner 设置
        List<HomeJingXuanBean.Slider> sliders = data.slider != null ? data.slider : new ArrayList<>();
        // A missing slider list counts as empty. Auto-play needs at least one slide, and with none
        // the counter still reads 1 over 0.
        mXBanner.setAutoPlayAble(sliders.size() >= 1);
        mXBanner.setBannerData(sliders);
        tv_total.setText(sliders.size()+"");
        tv_current_select.setText("1");
        currentPos = 0;

        if(!sliders.isEmpty()){
            // currentPos is reset to 0 above together with the banner, so it fits the new slider
            // list.
            HomeJingXuanBean.Slider slider = sliders.get(currentPos);

            int parseColor;

            // Any exception from parsing bgcolor, such as a null or an unknown format, falls back
            // to themeColor.
            try {
                parseColor = Color.parseColor(slider.bgcolor);
            }catch (Exception e){
                parseColor = getResources().getColor(R.color.themeColor);

            }

            iv_banner_bg.setBackgroundColor(parseColor);

            // The parent is tinted too, but only when it is a HomeFragment1.
            Fragment parentFragment = getParentFragment();
            if(parentFragment!=null&&parentFragment instanceof HomeFragment1){
                ((HomeFragment1) parentFragment).setThemeColor(parseColor);
            }
        }
        // While a swipe is in progress, blends the background from the current slide's color
        // toward the color of the slide being approached.
        mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Zero pixels of offset means the page is settled, so there is nothing to blend.
                if (positionOffsetPixels == 0) {
                    return;
                }

                // A reported position equal to currentPos means the swipe heads to the next slide.
                // Any other position means it heads to the previous one.
                if (currentPos == position) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }

                //当前的背景色
                int startColor;
                // Reads data.slider directly, with currentPos as kept in step by onPageSelected.
                HomeJingXuanBean.Slider slider = data.slider.get(currentPos);
                try {
                    startColor = Color.parseColor(slider.bgcolor);
                }catch (Exception e){
                    startColor = getResources().getColor(R.color.themeColor);
                }

                //目标的背景色
                HomeJingXuanBean.Slider slider1;
                // The neighbor wraps around: the one before the first slide is the last, and the
                // one after the last is the first.
                if (isLeft) {  //左滑
                    if (currentPos - 1 < 0) {
                        slider1 = data.slider.get(data.slider.size() - 1);
                    } else {
                        slider1 = data.slider.get(currentPos - 1);
                    }

                } else {
                    if (currentPos + 1 >= data.slider.size()) {
                        slider1 = data.slider.get(0);
                    } else {
                        slider1 = data.slider.get(currentPos + 1);
                    }
                }

                int endColor;
                try {
                    endColor = Color.parseColor(slider1.bgcolor);
                }catch (Exception e){
                    endColor = getResources().getColor(R.color.themeColor);
                }
                int currentColor;

                // When heading to the previous slide, positionOffset starts near 1 and falls, so 1
                // − offset makes the fraction grow from 0 in both directions. Example: a quarter
                // of the way back gives offset 0.75 and fraction 0.25.
                if (isLeft) {
                    currentColor = MyColorUtils.getCurrentColor(1-positionOffset, startColor, endColor);
                } else {
                    currentColor = MyColorUtils.getCurrentColor(positionOffset, startColor, endColor);
                }

                if(iv_banner_bg!=null)iv_banner_bg.setBackgroundColor(currentColor);
                Fragment parentFragment = getParentFragment();
                if(parentFragment!=null&&parentFragment instanceof HomeFragment1){
                    ((HomeFragment1) parentFragment).setThemeColor(currentColor);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if(tv_current_select!=null)tv_current_select.setText((position+1)+"");
                // currentPos comes from the banner's own current item rather than from the
                // position argument.
                if(mXBanner!=null)currentPos = mXBanner.getBannerCurrentItem();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //广告位 设置
        setmXBanner(data);

        // The remaining ad slots: ptype 2 single image, then the ptype 3 and ptype 4 lists, each
        // filtered from mid_banner by its own setter.
        setmXBanner2(data);

        setmXBanner3(data);

        setmXBanner4(data);

        // The flash-sale list is rebuilt from scratch, and the previous one-second timer is
        // cancelled before a new one may be started.
        ltGoods.clear();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Each session branch colors its tab red and the others grey, shows only its indicator and
        // highlights its date label. It then gathers the goods groups whose date, parsed with the
        // pattern "yyyy年MM月dd日", falls on the matching day.
        if (currentRxPosition == 0) {
            tv_ms_one.setTextColor(Color.parseColor("#ff4832"));
            tv_ms_two.setTextColor(Color.parseColor("#666666"));
            tv_ms_there.setTextColor(Color.parseColor("#666666"));

            tv_ms_one_indicator.setVisibility(View.VISIBLE);
            tv_ms_two_indicator.setVisibility(View.GONE);
            tv_ms_there_indicator.setVisibility(View.GONE);

            tvSnapIn.setTextColor(Color.WHITE);
            tvDidOpen.setTextColor(Color.WHITE);
            mTvFirstXsTime.setTextColor(getResources().getColor(R.color.color_dc0067));
            mTvFirstXsTime.setBackgroundResource(R.drawable.bg_jingxuan_date);
            tvToday.setBackgroundResource(R.color.transparent);
            mTvThirdXsTime.setBackgroundResource(R.color.transparent);
            mTvThirdXsTime.setTextColor(Color.WHITE);
            tvToday.setTextColor(Color.WHITE);

            for (int i = 0; i < data.prom_goods.size(); i++) {
                if (TimeUtil.isYesterday(TimeUtil.date2TimeStamp(data.prom_goods.get(i).date, "yyyy年MM月dd日")))
                    ltGoods.addAll(data.prom_goods.get(i).list);
            }
            mAdapter.setType(currentRxPosition);
            if (ltGoods.size() == 0) {
                setEmptyQG("抢购商品正在回来的路上哦~");
            } else {
                emptyContainer.setVisibility(View.GONE);
                mRvxs.setVisibility(View.VISIBLE);
                mAdapter.setData(ltGoods);
            }
        } else if (currentRxPosition == 1) {

            tv_ms_one.setTextColor(Color.parseColor("#666666"));
            tv_ms_two.setTextColor(Color.parseColor("#ff4832"));
            tv_ms_there.setTextColor(Color.parseColor("#666666"));

            tv_ms_one_indicator.setVisibility(View.GONE);
            tv_ms_two_indicator.setVisibility(View.VISIBLE);
            tv_ms_there_indicator.setVisibility(View.GONE);

            tvBeenOpendRob.setTextColor(Color.WHITE);
            tvToday.setTextColor(getResources().getColor(R.color.color_dc0067));
            tvToday.setBackgroundResource(R.drawable.bg_jingxuan_date);
            tvDidOpen.setTextColor(Color.WHITE);
            mTvFirstXsTime.setTextColor(Color.WHITE);
            mTvThirdXsTime.setTextColor(Color.WHITE);

            mTvFirstXsTime.setBackgroundResource(R.color.transparent);
            mTvThirdXsTime.setBackgroundResource(R.color.transparent);
            for (int i = 0; i < data.prom_goods.size(); i++) {
                if (TimeUtil.isToday(TimeUtil.date2TimeStamp(data.prom_goods.get(i).date, "yyyy年MM月dd日")))
                    ltGoods.addAll(data.prom_goods.get(i).list);
            }

            //到点刷新
            final List<HomeJingXuanBean.PromGoods.Goods> goods1 = new ArrayList<>();
            // Only goods running at this moment are tracked, meaning start_time ≤ now < end_time.
            // Example: now 1000, start 900 and end 1200 give end −200 and start 100, so the item
            // is tracked.
            for (int i = 0; i < ltGoods.size(); i++) {
                HomeJingXuanBean.PromGoods.Goods goods = ltGoods.get(i);
                final long curtime = TimeUtil.getSecondTimestampTwo(new Date());
                int end = (int) (curtime - goods.end_time);
                int start = (int) (curtime - goods.start_time);
                if(end<0&&start>=0){      //正在抢购的商品
                    goods1.add(goods);
                }
            }
            // Runs off the main thread. At each tick where a tracked item's end_time has passed,
            // it posts one initData call to the main thread for each such item. Ticks continue
            // until the next rebuild cancels the timer.
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    for (int i = goods1.size() - 1; i >= 0; i--) {
                        if(goods1.get(i).end_time <= TimeUtil.getSecondTimestampTwo(new Date())){
                            me.runOnUiThread(()->{
                                initData();
                            });
                        }
                    }
                }
            };
            // Delay 0 and period 1000 ms, so the first check runs at once.
            timer.schedule(timerTask, 0, 1000);

            mAdapter.setType(currentRxPosition);
            if (ltGoods.size() == 0) {
                setEmptyQG("抢购商品正在回来的路上哦~");
            } else {
                emptyContainer.setVisibility(View.GONE);
                mRvxs.setVisibility(View.VISIBLE);
                mAdapter.setData(ltGoods);
            }


        } else if (currentRxPosition == 2) {
            tv_ms_one.setTextColor(Color.parseColor("#666666"));
            tv_ms_two.setTextColor(Color.parseColor("#666666"));
            tv_ms_there.setTextColor(Color.parseColor("#ff4832"));

            tv_ms_one_indicator.setVisibility(View.GONE);
            tv_ms_two_indicator.setVisibility(View.GONE);
            tv_ms_there_indicator.setVisibility(View.VISIBLE);

            tvBeenOpendRob.setTextColor(Color.WHITE);
            tvSnapIn.setTextColor(Color.WHITE);
            mTvFirstXsTime.setTextColor(Color.WHITE);
            tvToday.setTextColor(Color.WHITE);
            mTvThirdXsTime.setTextColor(getResources().getColor(R.color.color_dc0067));
            mTvThirdXsTime.setBackgroundResource(R.drawable.bg_jingxuan_date);
            tvToday.setBackgroundResource(R.color.transparent);
            mTvFirstXsTime.setBackgroundResource(R.color.transparent);
            for (int i = 0; i < data.prom_goods.size(); i++) {
                if (TimeUtil.isTomorrow(TimeUtil.date2TimeStamp(data.prom_goods.get(i).date, "yyyy年MM月dd日")))
                    ltGoods.addAll(data.prom_goods.get(i).list);
            }

            mAdapter.setType(currentRxPosition);
            if (ltGoods.size() == 0) {
                setEmptyQG("抢购商品正在回来的路上哦~");
            } else {
                emptyContainer.setVisibility(View.GONE);
                mRvxs.setVisibility(View.VISIBLE);
                mAdapter.setData(ltGoods);
            }

        }
        // Runs after whichever branch was taken, so the adapter always receives ltGoods, including
        // when it is empty.
        mAdapter.setData(ltGoods);
    }

    /**
     * 描述: 品牌推荐条目 view/data binding
     */
    @Override
    public void setHomePinPai(List<HomePinPaiBean> data) {
        this.mHomePinPaiBeans = data;
        // The brand section is visible only for a non-null, non-empty list; the adapter still
        // receives data, null included.
        if (data != null && data.size() > 0) {
            mRl_promotion.setVisibility(View.VISIBLE);
            mRvBrandPromotion.setVisibility(View.VISIBLE);
        } else {
            mRl_promotion.setVisibility(View.GONE);
            mRvBrandPromotion.setVisibility(View.GONE);
        }

        // The click listener is set again on every call and opens the brand page by its id as a
        // string.
        brandPromotionAdapter.setData(data);
        brandPromotionAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<HomePinPaiBean>() {
            @Override
            public void onItemClicked(View view, HomePinPaiBean data, int position) {
                RouterUtils.openBrand(data.getId() + "");
            }
        });
    }

    /**
     * 精选数据请求失败
     */
    @Override
    public void homeJingXuanErrot(Throwable e) {
        // A failed index request only stops the spinner, so the previous content stays on screen.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void homePromotionError(Throwable e) {
        // A failed brand request hides the whole brand section.
        mRl_promotion.setVisibility(View.GONE);
        mRvBrandPromotion.setVisibility(View.GONE);
    }

    //抢购
    @OnClick({R2.id.rl_ms_one, R2.id.rl_ms_two, R2.id.rl_ms_there})
    void onClick(View view) {
        // Clears ltGoods and restyles the date labels at once. Tapping the tab that is already
        // active returns there. Another tab stores the new session and calls initData, and
        // setHomeJingXuan later rebuilds the list for that session.
        ltGoods.clear();
        switch (view.getId()) {
            case R.id.rl_ms_one:
                tvSnapIn.setTextColor(Color.WHITE);
                tvDidOpen.setTextColor(Color.WHITE);
                mTvFirstXsTime.setTextColor(getResources().getColor(R.color.color_dc0067));
                mTvFirstXsTime.setBackgroundResource(R.drawable.bg_jingxuan_date);

                tvToday.setBackgroundResource(R.color.transparent);
                tvToday.setTextColor(Color.WHITE);
                mTvThirdXsTime.setBackgroundResource(R.color.transparent);
                mTvThirdXsTime.setTextColor(Color.WHITE);

                if (currentRxPosition == 0) return;
                currentRxPosition = 0;
                initData();
                break;
            case R.id.rl_ms_two:
                tvBeenOpendRob.setTextColor(Color.WHITE);
                tvDidOpen.setTextColor(Color.WHITE);
                tvToday.setTextColor(getResources().getColor(R.color.color_dc0067));
                tvToday.setBackgroundResource(R.drawable.bg_jingxuan_date);
                mTvFirstXsTime.setTextColor(Color.WHITE);
                mTvThirdXsTime.setTextColor(Color.WHITE);
                mTvFirstXsTime.setBackgroundResource(R.color.transparent);
                mTvThirdXsTime.setBackgroundResource(R.color.transparent);

                if (currentRxPosition == 1) return;
                currentRxPosition = 1;
                initData();
                break;
            case R.id.rl_ms_there:
                tvBeenOpendRob.setTextColor(Color.WHITE);
                tvSnapIn.setTextColor(Color.WHITE);
                mTvFirstXsTime.setTextColor(Color.WHITE);
                tvToday.setTextColor(Color.WHITE);
                mTvThirdXsTime.setTextColor(getResources().getColor(R.color.color_dc0067));
                mTvThirdXsTime.setBackgroundResource(R.drawable.bg_jingxuan_date);
                tvToday.setBackgroundResource(R.color.transparent);
                mTvFirstXsTime.setBackgroundResource(R.color.transparent);

                if (currentRxPosition == 2) return;
                currentRxPosition = 2;
                initData();
                break;
        }
    }

    /**
     * Active flash-sale session: 0 yesterday, 1 today (the default), 2 tomorrow.
     */
    int currentRxPosition = 1;
    /**
     * Goods of the active session, gathered from prom_goods by setHomeJingXuan.
     */
    public List<HomeJingXuanBean.PromGoods.Goods> ltGoods = new ArrayList<>();

    /**
     * Shows the empty placeholder with the given text and hides the list.
     */
    private void setEmptyQG(String txt) {
        emptyContainer.setVisibility(View.VISIBLE);
        tvEmpty.setText(txt);
        mRvxs.setVisibility(View.GONE);
    }

    /**
     * Timer.cancel discards pending tasks, so no scheduled task calls runOnUiThread or changes
     * adapters after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (bannerStartTimer2 != null) {
            bannerStartTimer2.cancel();
            bannerStartTimer2 = null;
        }
        if (bannerEndTimer2 != null) {
            bannerEndTimer2.cancel();
            bannerEndTimer2 = null;
        }

        if (bannerStartTimer4 != null) {
            bannerStartTimer4.cancel();
            bannerStartTimer4 = null;
        }
        if (bannerEndTimer4 != null) {
            bannerEndTimer4.cancel();
            bannerEndTimer4 = null;
        }
        for (int i = 0; i < banner3Times.size(); i++) {
            cancelTimer(banner3Times.get(i));
        }
        banner3Times.clear();

        for (int i = 0; i < banner4Times.size(); i++) {
            cancelTimer(banner4Times.get(i));
        }
        banner4Times.clear();
    }

    /**
     * Null-tolerant, because slots that never scheduled anything leave their timers null.
     */
    private void cancelTimer(Timer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_qianggou")) {
            initData();
        }
    }

    /**
     * Index of the slide on screen. It is reset to 0 with each new slider list and updated in
     * onPageSelected.
     */
    public int currentPos = 0;
    /**
     * Direction of the current swipe, recomputed on every onPageScrolled.
     */
    boolean isLeft = true;

    /**
     * Opens an ad's destination. type 1 opens a web page with link_content, type 2 opens a goods
     * type by id, type 3 opens goods detail with link_content in mode 1, and other types do
     * nothing.
     */
    private void bannerJump(HomeJingXuanBean.MidBanner midBanner) {
        // A type 2 ad with no goods shows a "not open yet" toast instead of opening an empty
        // category.
        if (midBanner.goods_count <= 0 && midBanner.type == 2) {
            ToastUtils.show("暂未开放，敬请期待");
            return;
        }
        switch (midBanner.type) {
            case 1:
                RouterUtils.openH5Activity(midBanner.name, midBanner.link_content);
                break;
            case 2://商品分类
                RouterUtils.openGoodsType(midBanner.name, midBanner.id);
                break;
            case 3://商品详情
                RouterUtils.openGoodsDetail(midBanner.link_content, 1);
                break;
        }
    }

    /**
     * Shows or hides one ad image from its time window, measured against the entry's own
     * current_time in seconds. A start_time or end_time of 0 means that side has no limit.
     */
    private void handleShowBanner(ImageView imageView, HomeJingXuanBean.MidBanner midBanner, Timer startTimer, TimerTask startTimerTask, Timer endTimer, TimerTask endTimerTask) {
        long curTime = midBanner.current_time;
        // Shown at once when it has no start limit, or has already started, and has not yet ended.
        if (0 == midBanner.start_time && (curTime < midBanner.end_time || 0 == midBanner.end_time)) {
            GlideUtils.loadImage(imageView, midBanner.logo);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(v -> bannerJump(midBanner));
        } else if (midBanner.start_time <= curTime && (curTime < midBanner.end_time || 0 == midBanner.end_time)) {
            GlideUtils.loadImage(imageView, midBanner.logo);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(v -> bannerJump(midBanner));
        } else if (midBanner.start_time > curTime) {
            //定时器：到开始时间再显示
            cancelTimer(startTimer);
            // The parameter is only a local copy of the caller's field. setmXBanner2 passes
            // bannerStartTimer4, so the call above cancels the previous data set's timer, and the
            // new timer is stored back in that field so it can be cancelled later.
            startTimer = null;
            startTimer = new Timer();
            bannerStartTimer4 = startTimer;
            startTimerTask = new TimerTask() {
                @Override
                public void run() {
                    me.runOnUiThread(() -> {
                        GlideUtils.loadImage(imageView, midBanner.logo);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setOnClickListener(v -> bannerJump(midBanner));
                    });
                    cancel();
                }
            };
            // Example: current_time 1000 and start_time 1060 show the image after 60 000 ms.
            startTimer.schedule(startTimerTask, (midBanner.start_time - curTime) * 1000);
        }

        // The end check runs independently of the start branches: an ad already past its end is
        // hidden now, otherwise a hide is scheduled at end_time. Example: current_time 1000 and
        // end_time 1300 hide it after 300 000 ms.
        if (0 != midBanner.end_time) {
            if (curTime >= midBanner.end_time) {
                imageView.setVisibility(View.GONE);
            } else {
                cancelTimer(endTimer);
                endTimer = null;
                endTimer = new Timer();
                bannerEndTimer4 = endTimer;
                endTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        me.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                imageView.setVisibility(View.GONE);
                            }
                        });
                        cancel();
                    }
                };
                endTimer.schedule(endTimerTask, (midBanner.end_time - curTime) * 1000);
            }
        }
    }

    /**
     * List form of the window check. It sets the entry's canShow flag instead of touching a view,
     * and timers later flip the flag and refresh the adapter on the main thread. An entry that
     * matches no branch keeps its existing canShow value.
     */
    private void handleShowBanner(HomeJingXuanBean.MidBanner midBanner, NormalRecyclerViewAdapter2 normalRecyclerViewAdapter4, ArrayList<Timer> list) {

        long curTime = midBanner.current_time;
        if (0 == midBanner.start_time && (curTime < midBanner.end_time || 0 == midBanner.end_time)) {
            midBanner.canShow = true;
        } else if (midBanner.start_time <= curTime && (curTime < midBanner.end_time || 0 == midBanner.end_time)) {
            midBanner.canShow = true;
        } else if (midBanner.start_time > curTime) {
            //定时器：到开始时间再显示
            final Timer timer1 = new Timer();
            timer1.schedule(new TimerTask() {
                @Override
                public void run() {
                    midBanner.canShow = true;
                    cancel();
                    me.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            normalRecyclerViewAdapter4.notifyDataSetChanged();
                        }
                    });
                }
            }, (midBanner.start_time - curTime) * 1000);
            // Collected in the caller's list so the next data set and onDestroy can cancel it.
            list.add(timer1);
        }

        if (0 != midBanner.end_time) {
            if (curTime >= midBanner.end_time) {
                midBanner.canShow = false;
            } else {
                final Timer timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        midBanner.canShow = false;
                        cancel();
                        me.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // When its end time is reached, the entry is also removed from the
                                // adapter's list, which is the same list object setData received.
                                normalRecyclerViewAdapter4.getData().remove(midBanner);
                                normalRecyclerViewAdapter4.notifyDataSetChanged();
                            }
                        });
                    }
                }, (midBanner.end_time - curTime) * 1000);
                list.add(timer1);
            }
        }
    }

    /**
     * ptype 为 2 的单图广告位
     *
     * @param homeJingXuanBean
     */
    private void setmXBanner2(@NonNull HomeJingXuanBean homeJingXuanBean) {
        // Only the first ptype 2 entry is used, because the loop breaks on the first match.
        List<HomeJingXuanBean.MidBanner> midBanners2;
        ArrayList<HomeJingXuanBean.MidBanner> midBanner2;
        midBanner2 = new ArrayList<>();
        for (int i = 0; i < homeJingXuanBean.mid_banner.size(); i++) {
            HomeJingXuanBean.MidBanner midBanner = homeJingXuanBean.mid_banner.get(i);
            if (midBanner.ptype == 2) {
                midBanner2.add(midBanner);
                break;
            }
        }

        // Hidden first, so the image stays hidden when there is no entry or its window has not
        // begun.
        saleImage0.setVisibility(View.GONE);

        if (midBanner2.size() > 0) {
            HomeJingXuanBean.MidBanner midBanner = midBanner2.get(0);
            handleShowBanner(saleImage0, midBanner, bannerStartTimer4, bannerStartTimerTask4, bannerEndTimer4, bannerEndTimerTask4);
        }
    }

    /**
     * ptype 为 4 的广告列表
     *
     * @param homeJingXuanBean
     */
    private void setmXBanner4(@NonNull HomeJingXuanBean homeJingXuanBean) {
        // Old timers are cancelled first, so none of them can change flags or refresh this adapter
        // after the new data is in place.
        for (int i = 0; i < banner4Times.size(); i++) {
            cancelTimer(banner4Times.get(i));
        }
        banner4Times.clear();

        ArrayList<HomeJingXuanBean.MidBanner> midBanner;
        midBanner = new ArrayList<>();
        for (int i = 0; i < homeJingXuanBean.mid_banner.size(); i++) {
            HomeJingXuanBean.MidBanner midBanner1 = homeJingXuanBean.mid_banner.get(i);
            if (midBanner1.ptype == 4) {
                midBanner.add(midBanner1);
            }
        }

        // canShow is computed before setData, so the first bind already knows which items to hide.
        for (HomeJingXuanBean.MidBanner banner : midBanner) {
            handleShowBanner(banner, normalRecyclerViewAdapter4, banner4Times);
        }
        normalRecyclerViewAdapter4.setData(midBanner);
        normalRecyclerViewAdapter4.notifyDataSetChanged();
    }

    /**
     * ptype 为 3 的广告列表
     *
     * @param homeJingXuanBean
     */
    private void setmXBanner3(@NonNull HomeJingXuanBean homeJingXuanBean) {

        // Same steps as setmXBanner4, but for ptype 3 entries, banner3Times and the adapter of
        // rv_banner2.
        for (int i = 0; i < banner3Times.size(); i++) {
            cancelTimer(banner3Times.get(i));
        }
        banner3Times.clear();

        ArrayList<HomeJingXuanBean.MidBanner> midBanner;
        midBanner = new ArrayList<>();
        for (int i = 0; i < homeJingXuanBean.mid_banner.size(); i++) {
            HomeJingXuanBean.MidBanner midBanner1 = homeJingXuanBean.mid_banner.get(i);
            if (midBanner1.ptype == 3) {
                midBanner.add(midBanner1);
            }
        }

        for (HomeJingXuanBean.MidBanner banner : midBanner) {
            handleShowBanner(banner, normalRecyclerViewAdapter2, banner3Times);
        }
        normalRecyclerViewAdapter2.setData(midBanner);
        normalRecyclerViewAdapter2.notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_jingxuan;
    }

    /**
     * Pager adapter whose pages each hold up to ten entries in ten image-and-label cells. A tap on
     * cell k reports entry k of that page to the listener.
     */
    static class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        private List<List<HomeJingXuanBean.MidBanner>> mMidBanners;
        private OnItemClickListener listener;
        /**
         * Set once any page has an entry at index 6 or above and never reset. It decides whether
         * empty cells 5–9 keep their space.
         */
        private boolean isInvisible;


        MyViewPagerAdapter(Context context, List<List<HomeJingXuanBean.MidBanner>> midBanners) {
            this.inflater = LayoutInflater.from(context);
            this.mMidBanners = midBanners;
        }

        @Override
        public int getCount() {
            return mMidBanners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Inflated without a parent, then added below with full width and wrap-content height.
            View view = inflater.inflate(R.layout.item_home_jingxuan_midbanner, null, false);
            List<ImageView> ivList = new ArrayList<>();
            List<TextView> tvList = new ArrayList<>();
            final ImageView iv_img1 = view.findViewById(R.id.iv_img1);

            iv_img1.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean.MidBanner midBanner = mMidBanners.get(position).get(0);
                    listener.onItemClick(midBanner);
                }
            });

            ivList.add(iv_img1);

            final ImageView iv_img2 = view.findViewById(R.id.iv_img2);
            iv_img2.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean.MidBanner midBanner = mMidBanners.get(position).get(1);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv_img2);

            final ImageView iv_img3 = view.findViewById(R.id.iv_img3);
            iv_img3.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean.MidBanner midBanner = mMidBanners.get(position).get(2);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv_img3);

            final ImageView iv_img4 = view.findViewById(R.id.iv_img4);
            iv_img4.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean.MidBanner midBanner = mMidBanners.get(position).get(3);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv_img4);
            final ImageView iv_img5 = view.findViewById(R.id.iv_img5);
            iv_img5.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean.MidBanner midBanner = mMidBanners.get(position).get(4);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv_img5);

            final TextView tv_name1 = view.findViewById(R.id.tv_name1);
            final TextView tv_name2 = view.findViewById(R.id.tv_name2);
            final TextView tv_name3 = view.findViewById(R.id.tv_name3);
            final TextView tv_name4 = view.findViewById(R.id.tv_name4);
            final TextView tv_name5 = view.findViewById(R.id.tv_name5);
            tvList.add(tv_name1);
            tvList.add(tv_name2);
            tvList.add(tv_name3);
            tvList.add(tv_name4);
            tvList.add(tv_name5);

            final ImageView iv_img6 = view.findViewById(R.id.iv_img6);
            iv_img6.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean.MidBanner midBanner = mMidBanners.get(position).get(5);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv_img6);
            final ImageView iv_img7 = view.findViewById(R.id.iv_img7);
            iv_img7.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean.MidBanner midBanner = mMidBanners.get(position).get(6);
                    listener.onItemClick(midBanner);
                }
            });

            ivList.add(iv_img7);
            final ImageView iv_img8 = view.findViewById(R.id.iv_img8);
            iv_img8.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean.MidBanner midBanner = mMidBanners.get(position).get(7);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv_img8);
            final ImageView iv_img9 = view.findViewById(R.id.iv_img9);
            iv_img9.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean.MidBanner midBanner = mMidBanners.get(position).get(8);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv_img9);
            final ImageView iv_img10 = view.findViewById(R.id.iv_img10);
            iv_img10.setOnClickListener(v -> {
                if (listener != null) {
                    HomeJingXuanBean.MidBanner midBanner = mMidBanners.get(position).get(9);
                    listener.onItemClick(midBanner);
                }
            });
            ivList.add(iv_img10);

            final TextView tv_name6 = view.findViewById(R.id.tv_name6);
            final TextView tv_name7 = view.findViewById(R.id.tv_name7);
            final TextView tv_name8 = view.findViewById(R.id.tv_name8);
            final TextView tv_name9 = view.findViewById(R.id.tv_name9);
            final TextView tv_name10 = view.findViewById(R.id.tv_name10);
            tvList.add(tv_name6);
            tvList.add(tv_name7);
            tvList.add(tv_name8);
            tvList.add(tv_name9);
            tvList.add(tv_name10);
            // Missing cells 0–4 become INVISIBLE and keep their space. Missing cells 5–9 are
            // INVISIBLE if isInvisible is set, otherwise GONE. Example: a first page with 6
            // entries fills cells 0–5 and makes 6–9 GONE.
            int size = mMidBanners.get(position).size();
            for (int i = 0; i < 10; i++) {
                if (i < size) {
                    Glide.with(Utils.getContext()).load(mMidBanners.get(position).get(i).logo)
                            .placeholder(R.color.color_placeholder).into(ivList.get(i));
                    tvList.get(i).setText(mMidBanners.get(position).get(i).name);
                    // The flag is set only for index 6 and above, so an entry at index 5 alone
                    // does not set it.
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
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added.
            container.removeView((View) object);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public interface OnItemClickListener {
            void onItemClick(HomeJingXuanBean.MidBanner midBanner);
        }

    }

    /**
     * Inner, non-static adapter, so its holders can call the fragment's bannerJump. Each item is a
     * column showing row one's entry above row two's entry.
     */
    class NormalRecyclerViewAdapter extends RecyclerView.Adapter<NormalRecyclerViewAdapter.NormalTextViewHolder> {
        private LayoutInflater mLayoutInflater;
        private Context mContext;
        private List<HomeJingXuanBean.MidBanner> midBanners1;
        private List<HomeJingXuanBean.MidBanner> midBanners2;

        public NormalRecyclerViewAdapter(Context context, List<HomeJingXuanBean.MidBanner> midBanners1, List<HomeJingXuanBean.MidBanner> midBanners2) {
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
            // Row two is read only when it has an entry at this position; when it has none, the
            // second slot's label and image are not set.
            HomeJingXuanBean.MidBanner midBanner1 = midBanners1.get(position);
            HomeJingXuanBean.MidBanner midBanner2 = null;
            if (position < midBanners2.size()) {
                midBanner2 = midBanners2.get(position);
            }
            holder.tv_name1.setText(midBanner1.name);
            GlideUtils.loadImage(holder.iv_img1, midBanner1.logo);
            if (null != midBanner2) {
                holder.tv_name2.setText(midBanner2.name);
                GlideUtils.loadImage(holder.iv_img2, midBanner2.logo);
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from row one, which setmXBanner never makes shorter than row two.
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
            public void click(View v) {
                // The first container maps to row one and the second to row two; a missing row-two
                // entry makes the tap do nothing.
                int position = getLayoutPosition();
                HomeJingXuanBean.MidBanner midBanner = null;
                if (v.getId() == R.id.ll_container1) {
                    midBanner = midBanners1.get(position);
                } else {
                    if (position < midBanners2.size()) {
                        midBanner = midBanners2.get(position);
                    }
                }
                if (null == midBanner) {
                    return;
                }
                bannerJump(midBanner);
            }
        }
    }

    /**
     * Vertical list of single-image ads. An entry whose canShow is false is collapsed by hiding
     * its panel rather than being removed from the list.
     */
    class NormalRecyclerViewAdapter2 extends RecyclerView.Adapter<NormalRecyclerViewAdapter2.NormalTextViewHolder> {
        private LayoutInflater mLayoutInflater;
        private Context mContext;
        private List<HomeJingXuanBean.MidBanner> midBanners1 = new ArrayList<>();

        public NormalRecyclerViewAdapter2(Context context) {
            mContext = context;
            mLayoutInflater = LayoutInflater.from(context);
        }

        public List<HomeJingXuanBean.MidBanner> getData() {
            return midBanners1;
        }

        /**
         * Keeps the given list itself, so removals made through getData by handleShowBanner's end
         * timers change what this adapter shows.
         */
        public void setData(List<HomeJingXuanBean.MidBanner> midBanners1) {
            this.midBanners1 = midBanners1;
        }

        @Override
        public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.item_home_jingxuan_midbanner_two1, parent, false);
            return new NormalTextViewHolder(view);
        }

        @Override
        public void onBindViewHolder(NormalTextViewHolder holder, int position) {
            HomeJingXuanBean.MidBanner midBanner1 = midBanners1.get(position);

            // canShow is read at bind time, so a flag flipped by a timer takes effect only after
            // the notifyDataSetChanged posted with it.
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
            public void click(View v) {
                // The tapped row's entry is looked up by layout position and passed to bannerJump.
                int position = getLayoutPosition();
                HomeJingXuanBean.MidBanner midBanner;
                midBanner = midBanners1.get(position);
                bannerJump(midBanner);
            }
        }
    }


}
