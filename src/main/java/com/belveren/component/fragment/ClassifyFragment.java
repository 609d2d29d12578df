/*
 * Shows the category screen: a left list of top-level categories and, on the right, a child
 * fragment with the selected category's content. initViews sizes the two status-bar spacers, wires
 * pull-to-refresh and asks the presenter for categories. The presenter's answer arrives in
 * setData, which rebuilds the list and shows the first category. mPosition records which category
 * the child container shows, so tapping that row again does nothing. onMessageEvent reloads the
 * categories or the header image when asked.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.biz.category.ClassificationFragment2;
import com.belveren.component.paging.ClassLeftAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.CategoryBean2;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.PreferenceUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 分类 页面
 */
public class ClassifyFragment extends BasePresenterFragment<MvpContract.ClassifyPresenter> implements MvpContract.ClassifyView {

    View mView;
    View mView2;

    ListView mListView;

    SmartRefreshLayout mRefreshLayout;
    ImageView mIvTop;

    private ClassLeftAdapter adapter;
    private List<CategoryBean2.CateListBean> mData;
    /**
     * Index in mData of the category whose fragment is in fragment_container; addContainer(int)
     * compares against it to skip needless replacements.
     */
    private int mPosition;

    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_classification2;
    }


    @Override
    protected void loadData() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both spacer views get the status bar's height so the content below starts under it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = mView2.getLayoutParams();
        layoutParams2.height = statusBarHeight;
        mView2.setLayoutParams(layoutParams2);
        // Pulling to refresh repeats the same category request, and setData ends the refresh
        // animation when the answer comes.
        mRefreshLayout.setOnRefreshListener((refreshLayout -> presenter.category(null)));
        presenter.category(null);
        setTopBack();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_search) {
            RouterUtils.openSearch();
        }
    }

    @Override
    public void setData(CategoryBean2 bean) {
        // Stops the pull-to-refresh indicator whether this load came from a pull or from
        // initViews.
        mRefreshLayout.finishRefresh();
        mData = bean.getTop_cate();
        // A fresh adapter and item click listener are installed on every load, refreshes included.
        adapter = new ClassLeftAdapter(me, bean.getTop_cate());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setCheckedPosition(position);
            addContainer(position);
        });
        // With at least one category the first one is shown and mPosition is reset to 0; an empty
        // list leaves the container as it was.
        if (!mData.isEmpty()) {
            addContainer();
        }
    }

    @Override
    protected MvpContract.ClassifyPresenter createPresenter() {
        return new MvpContract.ClassifyPresenter();
    }

    /**
     * Always shows the first category and sets mPosition to 0; commitAllowingStateLoss lets the
     * replace go ahead even after the fragment's state has been saved, where commit would throw.
     */
    private void addContainer() {
        Fragment fragment = ClassificationFragment2.getInstance(mData.get(0).id);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commitAllowingStateLoss();
        mPosition = 0;
    }

    private void addContainer(int position) {
        // Tapping the row already shown is ignored: with mPosition 0, tapping row 0 does nothing,
        // while tapping row 2 replaces the container with the fragment for mData.get(2).id and
        // sets mPosition to 2.
        if (mPosition == position) {
            return;
        }
        Fragment fragment = ClassificationFragment2.getInstance(mData.get(position).id);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
        mPosition = position;
    }

    @Override
    protected void isVisibleToUser(boolean isVisibleToUser) {
        super.isVisibleToUser(isVisibleToUser);
    }

    @Override
    public void getShareInfoSuccess(InvitationBean bean) {
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), bean);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // "up_class" reruns the category load, which ends in setData returning the screen to the
        // first category.
        if (event.equals("up_class")) {
            presenter.category(null);
        }

        // "home_image" reapplies the header image after the stored value changes.
        if (event.equals("home_image")) {
            setTopBack();
        }
    }

    private void setTopBack(){
        // Uses the home image saved in preferences when it is non-empty, otherwise fills the
        // header with the theme color.
        String homeImage = PreferenceUtils.getHomeImage();
        if(!StringUtils.isEmpty(homeImage)) {
            GlideUtils.loadImage(mIvTop, homeImage);
        } else {
            mIvTop.setImageResource(R.color.themeColor);
        }
    }

}
