/*
 * Shows a two-column paged grid of goods under a transparent toolbar, and lets the user open a
 * goods detail or share an invitation. Paging comes from BaseListFragment, and this class supplies
 * its layout, adapter, grid manager and presenter. Tapping tv_nonuse opens a share dialog, and the
 * chosen option asks the presenter for invitation info. That info returns through
 * setInvitationInfo and is handed to WxShareUtils. initViews reads both bound views, so
 * RightsUpFragment_ViewBinding must have filled them before it runs.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.base.BaseListFragment;
import com.belveren.component.paging.RightsUpListAdapter;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.StatusBarUtil;

import java.util.List;

/**
 * 权益升级页面
 */
public class RightsUpFragment extends BaseListFragment<MvpContract.RightsCenterPresenter, GoodsDetailBean>
        implements MvpContract.RightsCenterView, MvpContract.InvitationInfo {


    /**
     * Bound to R.id.tv_nonuse2; its click opens the share dialog.
     */
    TextView tv_nonuse;
    /**
     * Spacer bound to R.id.view_status2, sized in initViews to the status bar height so content
     * starts below the status bar.
     */
    View view_status;

    private RightsUpListAdapter mRightsUpListAdapter;

    @Override
    protected int getBaseLayout() {
        return R.layout.fragment_rights_up;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Makes the toolbar transparent so the page background shows through it.
        findViewById(R.id.ll_head_toolbar).setBackgroundResource(R.color.transparent);

        // Share target comes from the dialog item's view id: 0 for the WeChat chat entry, 1 for
        // the Moments entry; the same value returns as shareType in setInvitationInfo. Any other id
        // requests nothing.
        tv_nonuse.setOnClickListener(v -> {
            // The dialog helper takes an AppCompatActivity, so the host of this fragment must be
            // one or this cast throws ClassCastException.
            DialogClass.showShareDialog3((AppCompatActivity) me, item -> {
                switch (item.getId()){
                    case R.id.tv_share_by_wx://微信
                        presenter.getInvitationInfo(0);
                        break;
                    case R.id.tv_share_by_wfriends://朋友圈
                        presenter.getInvitationInfo(1);
                        break;
                }
            });
        });

        // The height is read at runtime because the status bar height differs between devices.
        int statuBarHeight = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams lp = view_status.getLayoutParams();
        lp.height = statuBarHeight;
        view_status.setLayoutParams(lp);
    }

    /**
     * Left empty: list data comes through onPageLoad and setData, which only delegate to the base
     * class.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void onNonuseClick() {
        super.onNonuseClick();
    }

    /**
     * Empty so this fragment adds no handling of its own when the list has no items.
     */
    @Override
    public void onStateEmpty() {
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        // Each call builds a new adapter, and the field keeps only the latest one.
        mRightsUpListAdapter = new RightsUpListAdapter();
        mRightsUpListAdapter.setOnItemClickListener((itemView, item, position) -> {
            // A gift value of 1 opens the goods detail with second argument 2; any other value,
            // such as 0, passes 1.
            if(item.getGift() == 1) {
                RouterUtils.openGoodsDetail(item.getGoods_id(), 2);
            }else{
                RouterUtils.openGoodsDetail(item.getGoods_id(),1);
            }

        });
        return mRightsUpListAdapter;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Two columns per row, with a 5pt side padding converted to pixels on the left and right.
        GridLayoutManager gridManager = new GridLayoutManager(me, 2);
        recyclerView.setLayoutManager(gridManager);
        recyclerView.setBackgroundResource(R.color.bg_color);
        recyclerView.setPadding(AdaptScreenUtils.pt2Px(5), 0, AdaptScreenUtils.pt2Px(5), 0);
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
    }


    @Override
    public void setData(List<GoodsDetailBean> list, int pageIndex, boolean hasMore, int totalCount) {
        super.setData(list, pageIndex, hasMore, totalCount);
    }

    @Override
    protected MvpContract.RightsCenterPresenter createPresenter() {
        return new MvpContract.RightsCenterPresenter();
    }

    @Override
    public void setSlide(List<RightsBanner> slide) {
    }


    @Override
    public void setInvitationInfo(InvitationBean invitationBean, int shareType) {
        // The host must be MainActivity or the cast throws; shareType is the 0 or 1 chosen in the
        // share dialog.
        WxShareUtils.shareMiniAndPic((MainActivity) getActivity(), invitationBean, shareType);
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

}
