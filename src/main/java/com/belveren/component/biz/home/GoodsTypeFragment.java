/*
 * Shows one goods category: a strip of sub-category tabs over a ViewPager of
 * MidCategoryTagFragment pages, with a banner, a background colour and a toolbar title taken from
 * the server data. initViews reads the category id, then initData asks the presenter for the
 * sub-category tags. setMidCategoryTag refills the shared title and fragment lists, then asks for
 * the category data. setGoodsTypeData then puts an "all goods" page at the front and builds the
 * pager adapter. That order matters, because setGoodsTypeData relies on the lists that
 * setMidCategoryTag has just filled. An app-bar listener restyles the tab strip as the header
 * collapses or scrolls.
 */
package com.belveren.component.biz.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.base.BaseActivity;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.biz.category.MidCategoryTagFragment;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.module_base.adapter.HomeStatePageAdapter;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.MidCategoryTagBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeFragment extends BasePresenterFragment<MvpContract.GoodsTypePresenter> implements MvpContract.GoodsTypeView {

    /**
     * Sets no arguments, so the caller must supply a Bundle with "goodsTypeId" before initViews
     * runs, or getArguments() returns null there.
     */
    public static GoodsTypeFragment getInstance() {
        GoodsTypeFragment homeFragment = new GoodsTypeFragment();
        return homeFragment;
    }

    SmartRefreshLayout mSmartRefreshLayout;
    ImageView banner;
    MySlidingTabLayout mTab;

    ViewPager view_pager;
    AppBarLayout mAppBarLayout;
    CoordinatorLayout coordinator;

    /**
     * Pager pages, kept index-aligned with mTitles. Both lists are cleared in setMidCategoryTag
     * and the "all" entry is prepended in setGoodsTypeData.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<MidCategoryTagBean> mMidCategoryTags;

    /**
     * Category id sent with both presenter requests; -1 when the argument is absent.
     */
    int linkContent;

    ArrayList<String> mTitles = new ArrayList<String>();
    private HomeStatePageAdapter adapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_goods_type;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        getArguments().getString("goodsTypeName");
        // Read once here and reused by every refresh, since initData always sends this field.
        linkContent = getArguments().getInt("goodsTypeId", -1);

        // Pull-to-refresh restarts the whole chain from the tag request, so both the tabs and the
        // header data are rebuilt.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });

        // Only the COLLAPSED and the intermediate states change anything. Collapsed gives the tab
        // strip full width and a plain white background. Anything between expanded and collapsed
        // gives it 10pt side margins and the bg_white_7r drawable.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                } else if (state == State.COLLAPSED) {
                    ViewGroup.LayoutParams layoutParams = mTab.getLayoutParams();
                    ViewGroup.MarginLayoutParams params;
                    // Reuses the existing params when they already carry margins. Otherwise it
                    // wraps them in new MarginLayoutParams, which keeps the width and height, so
                    // setMargins has somewhere to go.
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = new ViewGroup.MarginLayoutParams(layoutParams);
                    }
                    params.setMargins(0, 0, 0, 0);
                    mTab.setLayoutParams(params);
                    mTab.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    ViewGroup.LayoutParams layoutParams = mTab.getLayoutParams();
                    ViewGroup.MarginLayoutParams params;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                    } else {
                        params = new ViewGroup.MarginLayoutParams(layoutParams);
                    }
                    params.setMargins(AdaptScreenUtils.pt2Px(10), 0, AdaptScreenUtils.pt2Px(10), 0);
                    mTab.setLayoutParams(params);
                    mTab.setBackgroundResource(R.drawable.bg_white_7r);
                }
            }
        });
        // Starts the first load as soon as the views exist.
        initData();
    }

    /**
     * First step of the load chain; the tag response triggers the second request in
     * setMidCategoryTag.
     */
    private void initData() {
        presenter.midCategoryTag(linkContent);
    }

    @Override
    protected MvpContract.GoodsTypePresenter createPresenter() {
        return new MvpContract.GoodsTypePresenter();
    }

    @Override
    public void getGoodsTypeGoodsData(List<GoodsTypeBean.Goods> goodsTypeGoodsBean) {
    }

    @Override
    public void setGoodsTypeData(GoodsTypeBean goodsTypeBean) {
        // Stops the refresh spinner before the null check, so a null response still ends the
        // refresh. A non-null response also needs the host activity to be a BaseActivity, because
        // of the cast just below.
        mSmartRefreshLayout.finishRefresh();
        if (goodsTypeBean == null) return;
        ((com.belveren.component.base.BaseActivity) getActivity()).setToolbar(goodsTypeBean.info);

        int bgcolor;
        // Any failure to parse the server colour string falls back to the app's bg_color resource.
        // The chosen value is also reused below as the selected-tab text colour.
        try {
            bgcolor = Color.parseColor(goodsTypeBean.bgcolor);
        } catch (Exception e) {
            bgcolor = getResources().getColor(R.color.bg_color);
        }
        coordinator.setBackgroundColor(bgcolor);

        // Only the first slider entry is shown in the single banner image.
        if (goodsTypeBean.slider != null && goodsTypeBean.slider.size() > 0) {
            GoodsTypeBean.Slider slider = goodsTypeBean.slider.get(0);
            GlideUtils.loadImage(banner, slider.ad_code);
        }

        if (goodsTypeBean.goods != null && goodsTypeBean.goods.size() > 0) {
        } else {
            // Replaces a null or empty list with an empty one, so the "all" page always gets a
            // non-null list.
            goodsTypeBean.goods = new ArrayList<>();
        }
        // Prepends the "all" page in front of the tag pages. For example, five tags give four tag
        // pages (indices 1 to 4), and this makes five pages with "全部" first.
        fragments.add(0, MidCategoryTagFragment.getInstance(goodsTypeBean.goods));
        mTitles.add(0, "全部");
        // A new adapter is built on every response over the same shared lists, so a refresh
        // replaces the earlier one.
        adapter = new HomeStatePageAdapter(this.getChildFragmentManager(), fragments, mTitles);
        view_pager.setAdapter(adapter);
        setupTabLayout(goodsTypeBean);

        mTab.setTextSelectColor(bgcolor);
    }

    /**
     * Index 0 of the tag list is always skipped. With null, zero, one or two tags the strip is
     * hidden and the lists stay empty, so only the "all" page appears later. Three tags give two
     * tag pages.
     */
    @Override
    public void setMidCategoryTag(List<MidCategoryTagBean> tags) {
        mTitles.clear();
        fragments.clear();
        mTabEntities.clear();
        this.mMidCategoryTags = tags;

        if (mMidCategoryTags == null || mMidCategoryTags.size() <= 2) {
            mTab.setVisibility(View.GONE);
        } else {
            for (int i = 1; i < mMidCategoryTags.size(); i++) {
                mTitles.add(mMidCategoryTags.get(i).getTag_name());
                fragments.add(MidCategoryTagFragment.getInstance(mMidCategoryTags.get(i).getActive_id(),
                        mMidCategoryTags.get(i).getTag_id()));
            }
            mTab.setVisibility(View.VISIBLE);
        }
        // Null on the first load. On a refresh it tells the previous adapter that the lists were
        // just rebuilt, before setGoodsTypeData replaces it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Second request in the chain; its response arrives in setGoodsTypeData.
        presenter.goodsType(linkContent);
    }

    /**
     * 初始化TabLayout
     */
    private void setupTabLayout(GoodsTypeBean bean) {
        // Builds one entry per tab title, each the same bean.tag_curl value, so the list passed to
        // the tab strip matches the page count.
        ArrayList<String> temp = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            temp.add(bean.tag_curl);
        }
        mTab.setViewPager(view_pager, temp);
        mTab.setCurrentTab(0);
    }

    @Override
    public void getShareInfoSuccess(InvitationBean data) {
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), data);
    }

    /**
     * Turns raw app-bar offsets into three states and forwards only changes of state.
     * onOffsetChanged is final, so subclasses see nothing but transitions.
     */
    public static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        public enum State {
            /**
             * 展开
             */
            EXPANDED,
            /**
             * 折叠
             */
            COLLAPSED,
            /**
             * 中间状态
             */
            IDLE
        }

        /**
         * Starts as IDLE, so the first offset of 0 reports EXPANDED, while a first intermediate
         * offset reports nothing.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // An offset of 0 means fully expanded. A magnitude of at least getTotalScrollRange()
            // means collapsed, and anything else is IDLE. For example, with a range of 300, an
            // offset of -150 is IDLE and -300 is COLLAPSED.
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }
}
