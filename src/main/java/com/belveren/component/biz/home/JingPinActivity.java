/*
 * Shows a titled two-column grid list whose page data is filled locally, not by the presenter.
 * Whatever page is asked for, onPageLoad hands four blank HomeListBean items to setData. The grid
 * gives the first row and the row at the adapter's item count the full width, adds 10pt gaps, and
 * uses the app background colour.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.JingPinAdapter;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class JingPinActivity extends BaseListActivity<MvpContract.JingPinPresenter, HomeListBean>
    implements MvpContract.JingPinView {

  private JingPinAdapter mJingPinAdapter;

  /**
   * The root layout takes system-window insets, so its content is padded clear of the status bar.
   */
  @Override protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    View llActivity = findViewById(R.id.ll_activity);
    llActivity.setFitsSystemWindows(true);
  }

  /**
   * The page number is ignored; every call yields the same four empty items.
   */
  @Override public void onPageLoad(int page) {
    List<HomeListBean> list = new ArrayList<>();
    list.add(new HomeListBean());
    list.add(new HomeListBean());
    list.add(new HomeListBean());
    list.add(new HomeListBean());
    setData(list, 1, false, 4);
  }

  @Override protected MvpContract.JingPinPresenter createPresenter() {
    return new MvpContract.JingPinPresenter();
  }

  @Override protected void initRecyclerView(RecyclerView recyclerView) {
    CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this, 2);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      // This reads mJingPinAdapter at layout time, so getPageAdapter must have assigned it first
      // or a NullPointerException follows. With four items, positions 0 and 4 span both columns
      // and positions 1 to 3 take one each.
      @Override public int getSpanSize(int position) {
        if (position == 0
            || position == mJingPinAdapter.getItemCount()) {
          return 2;
        }
        return 1;
      }
    });
    recyclerView.setLayoutManager(layoutManager);
    // pt2Px converts 10 screen-adapted points to pixels for the gap between items.
    recyclerView.addItemDecoration(new SpaceItemDecoration(AdaptScreenUtils.pt2Px(10)));
    recyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
  }

  @Override protected String getPageTitle() {
    return "精品优选";
  }

  @Override protected RecyclerView.Adapter getPageAdapter() {
    mJingPinAdapter = new JingPinAdapter();
    return mJingPinAdapter;
  }
}
