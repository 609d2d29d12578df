/*
 * Runs a goods search screen. It reads a keyword and a category id from the intent, puts a search
 * bar above the list, and queries the presenter with them on each page load. Tapping search, or
 * pressing the keyboard's search action, copies the edited text into mKeyword and calls refresh.
 * Results show in a two-column grid, and tapping one opens that goods' detail page.
 */
package com.belveren.component.biz.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.base.BaseListActivity;
import com.belveren.component.paging.SearchResultAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;

public class SearchResultActivity extends BaseListActivity<MvpContract.SearchResultPresenter, GoodsListBean> {

  /**
   * When null or empty, no query is sent. It changes only when a search is triggered, not while
   * typing.
   */
  private String mKeyword;
  private String mCateId;
  private SearchResultAdapter mSearchResultAdapter;

  /**
   * No keyword or cateId extras are passed, so the screen opens with an empty box and loads
   * nothing until the user searches.
   */
  public static void start(Context context){
    context.startActivity(new Intent(context, SearchResultActivity.class));
  }

  @Override protected MvpContract.SearchResultPresenter createPresenter() {
    return new MvpContract.SearchResultPresenter();
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // The toolbar is hidden; the inflated search bar becomes the top row instead.
    hideToolbar();
    setStateEmpty(Config.PAGE_TYPE.SEARCH);
    mKeyword = getIntent().getStringExtra("keyword");
    mCateId = getIntent().getStringExtra("cateId");
    LinearLayout llActivity = findViewById(R.id.ll_activity);
    llActivity.setFitsSystemWindows(true);
    View layoutSearch = getLayoutInflater().inflate(R.layout.layout_search, null);
    // Index 0 places the search bar above the layout's existing children.
    llActivity.addView(layoutSearch, 0);
    EditText etSearch = layoutSearch.findViewById(R.id.search_et);
    // Setting the selection to mKeyword.length() puts the cursor after the prefilled text, for
    // example after the fifth character of a five-letter keyword.
    if (mKeyword != null) {
      etSearch.setText(mKeyword);
      etSearch.setSelection(mKeyword.length());
    }
    layoutSearch.findViewById(R.id.fl_back).setOnClickListener( v -> {
      finish();
    });
    layoutSearch.findViewById(R.id.tv_search).setOnClickListener( v -> {
      mKeyword = etSearch.getText().toString();
      refresh();
    });
    // This finds the same search_et again, so searchEt and etSearch are one view.
    EditText searchEt = layoutSearch.findViewById(R.id.search_et);
    searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
          // The unspecified action needs a KeyEvent; the search action refreshes without one.
          if(event != null || actionId == EditorInfo.IME_ACTION_SEARCH){
            mKeyword = etSearch.getText().toString();
            refresh();
          }
        }
        // Returning false lets the editor go on with its default handling of the action.
        return false;
      }
    });
  }

  @Override public void onPageLoad(int page) {
    super.onPageLoad(page);
    // With no keyword, no request is sent, though super.onPageLoad has still run.
    if (TextUtils.isEmpty(mKeyword)) {
      return;
    }
    presenter.searchGoods(mKeyword, mCateId);
  }

  @Override protected void initRecyclerView(RecyclerView recyclerView) {
    CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(me, 2);
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        // Only the position equal to the adapter's item count spans both columns. With 6 results,
        // positions 0 to 5 take one column each and position 6 takes two. mSearchResultAdapter
        // must already be assigned when layout runs.
        if (position == mSearchResultAdapter.getItemCount()) {
          return 2;
        }
        return 1;
      }
    });
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
    // Adds 5pt padding on the left, right and bottom, and none on top.
    recyclerView.setPadding(AdaptScreenUtils.pt2Px(5), 0, AdaptScreenUtils.pt2Px(5),
        AdaptScreenUtils.pt2Px(5));
  }

  @Override protected RecyclerView.Adapter getPageAdapter() {
    mSearchResultAdapter = new SearchResultAdapter();
    // Opens the detail page for the tapped item's goods id, passing 1 as the second argument.
    mSearchResultAdapter.setOnItemClickListener((view, bean, position) -> {
      RouterUtils.openGoodsDetail(bean.getGoods_id(), 1);
    });
    return mSearchResultAdapter;
  }

  @Override protected boolean alwaysShowFooter() {
    return false;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_search_result;
  }

  /**
   * Returns no title; the toolbar that would show one is hidden in initViews.
   */
  @Override protected String getPageTitle() {
    return null;
  }
}
