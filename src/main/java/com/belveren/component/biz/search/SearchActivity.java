/*
 * Runs a search screen. It loads the search history stored as JSON in preferences and shows it as
 * tags, and it asks the presenter for suggested terms, which it shows in a second tag layout.
 * Searching from the keyboard or the search button trims the input, opens the results, and appends
 * a new keyword to the history, then saves the whole bean again. mSearchList is the same list
 * object as mSearchBean.searchList and as the history adapter's data. One add or clear therefore
 * changes the bean, the tags shown after a notify, and the next save.
 */
package com.belveren.component.biz.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterActivity;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.SearchBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 搜索
 */
public class SearchActivity extends BasePresenterActivity<MvpContract.SearchPresenter> implements MvpContract.SearchView {

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ll_history)
    View mViewHistory;
    @BindView(R.id.tfl_history)
    TagFlowLayout mTflHistory;
    @BindView(R.id.tfl_cai)
    TagFlowLayout mTflCai;

    /**
     * Persisted as a whole. Its searchList is shared with mSearchList.
     */
    private SearchBean mSearchBean;
    private List<String> mSearchList;
    private TagAdapter<String> mHisFlowAdapter;
    private Gson gson;

    @Override
    protected MvpContract.SearchPresenter createPresenter() {
        return new MvpContract.SearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        String search = PreferenceUtils.getSearchRecord();
        gson = new Gson();
        // Gson yields null for a null or empty string, which covers the history that the delete
        // button clears.
        mSearchBean = gson.fromJson(search, SearchBean.class);
        if (mSearchBean == null) {
            mSearchBean = new SearchBean(new ArrayList<>());
        }
        mSearchList = mSearchBean.searchList;
        if (mSearchList.size() == 0) {
            mViewHistory.setVisibility(View.GONE);
        } else {
            mViewHistory.setVisibility(View.VISIBLE);
        }
        // The adapter wraps mSearchList itself, so changes to that list show after
        // notifyDataChanged.
        mHisFlowAdapter = new TagAdapter<String>(mSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View inflate = getLayoutInflater().inflate(R.layout.item_search, mTflHistory, false);
                TextView tv = inflate.findViewById(R.id.tv);
                tv.setText(o);
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Opening results from a history tag does not change the history.
                RouterUtils.openSearchResult(mSearchList.get(position), null);
            }
        };
        mTflHistory.setAdapter(mHisFlowAdapter);

        // The suggestions arrive later through setData.
        presenter.guess();

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The unspecified action also requires a non-null key event, while the search action
            // runs with or without one. Returning false lets default handling continue.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                search();
            }
            return false;
        });
    }

    @OnClick({R.id.fl_back, R.id.tv_search, R.id.iv_delete})
    void onViewClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.fl_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.iv_delete:
                // Both the stored string and the shared list are cleared, so the in-memory bean
                // matches what is saved.
                PreferenceUtils.putSearchRecord("");
                mSearchList.clear();
                mHisFlowAdapter.notifyDataChanged();
                break;
        }
    }

    private void search() {
        // Input that is only whitespace trims to empty and is ignored.
        String keyWords = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyWords)) {
            return;
        }
        RouterUtils.openSearchResult(keyWords, null);
        // A repeated keyword is not saved again. Searching "tea" twice stores it once, at its
        // first position.
        if (!mSearchList.contains(keyWords)) {
            mSearchList.add(keyWords);
            // The whole bean is written again, including the new term.
            PreferenceUtils.putSearchRecord(gson.toJson(mSearchBean));
            mHisFlowAdapter.notifyDataChanged();
            if (mSearchList.size() == 0) {
                mViewHistory.setVisibility(View.GONE);
            } else {
                mViewHistory.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the latest suggestions. Each call to setData replaces it.
     */
    private List<String> mCaiList;

    @Override
    public void setData(List<String> data) {
        if (data == null) {
            // Null data leaves any earlier suggestion tags in place.
            return;
        }
        mCaiList = data;
        // A new adapter is built for each call, wrapping the new list.
        TagAdapter<String> flowAdapter = new TagAdapter<String>(mCaiList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View inflate = getLayoutInflater().inflate(R.layout.item_search, mTflCai, false);
                TextView tv = inflate.findViewById(R.id.tv);
                tv.setText(o);
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                RouterUtils.openSearchResult(mCaiList.get(position), null);
            }
        };
        mTflCai.setAdapter(flowAdapter);
    }
}
