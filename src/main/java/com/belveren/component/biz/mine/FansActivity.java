/*
 * Fans screen with two tabs, direct and indirect fans, shown in a pager. A listener on each side
 * keeps the tab strip and the pager in step. The search icon opens a search bar, and back closes
 * that bar before it closes the screen. Searches go through the presenter's getMyFans with the
 * trimmed keyword ("" on first load). setData does not show the result here but posts it on the
 * event bus as "fans_data".
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belveren.component.R;
import com.belveren.component.adapter.MyFansAdapter;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.bean.MyFansBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class FansActivity extends BasePresenterActivity<MvpContract.MyFansPresenter> implements MvpContract.MyFansView {
    CommonTabLayout mTab;
    ViewPager mPager;
    EditText mEtInput;
    LinearLayout mLlSearch;

    /**
     * True while the search bar is shown, so that back only hides the bar.
     */
    private boolean isSearch;
    private String[] mTitles = {"直属粉丝", "间接粉丝"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected MvpContract.MyFansPresenter createPresenter() {
        return new MvpContract.MyFansPresenter();
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        // The starting page comes from the "pos" extra, and defaults to 0 when the extra is
        // absent.
        int pos = getIntent().getIntExtra("pos", 0);
        mPager.setAdapter(new MyFansAdapter(getSupportFragmentManager(), mTitles));
        // One tab per title, in the same order as the pager's pages, with both icon ids set to 0.
        for (int i = 0; i < mTitles.length; i++)
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        mTab.setTabData(mTabEntities);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The starting page is set after both listeners are attached, so that the page change also
        // moves the tab.
        mPager.setCurrentItem(pos);
        // A limit of 2 keeps the pages next to the current one alive, so neither of the two pages
        // is destroyed when the user switches tabs.
        mPager.setOffscreenPageLimit(2);
        // An empty keyword asks for the list with no filter when the screen opens.
        presenter.getMyFans("");
        mEtInput.setOnEditorActionListener((v, actionId, event) -> {
            // The unspecified action covers keyboards that send no action id; it runs a search
            // only when a key event exists, while the search action always runs one.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH)
                    search();
            }
            // Returning false leaves the editor action to the system's own handling, after any
            // search has run.
            return false;
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    private void search() {
        // The input is trimmed, so text made only of spaces searches with "" like the first load.
        String input = mEtInput.getText().toString().trim();
        presenter.getMyFans(input);
    }
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.equals("order_success")) {
            if (mPager != null)
                mPager.setCurrentItem(2);
        }
    }
    public void onClick(View v) {
        // Fast repeated taps are dropped here as well as by the binding's debouncing listener.
        if (ButtonUtils.isFastDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.iv_search:
                mLlSearch.setVisibility(View.VISIBLE);
                isSearch = true;
                break;
            case R.id.iv_back:
                // Back hides the search bar and clears the flag, but leaves the last results as
                // they are.
                if (isSearch) {
                    mLlSearch.setVisibility(View.GONE);
                    isSearch = false;
                } else {
                    finish();
                }
                break;
            case R.id.tv_search:
                search();
                // The keyboard is hidden after the search request is sent.
                KeyboardUtils.hideSoftInput(mEtInput);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(MyFansBean myFansBean) {
        // The result goes out on the event bus under "fans_data" for any listener to handle.
        EventUtil.post("fans_data",myFansBean);
    }
}
