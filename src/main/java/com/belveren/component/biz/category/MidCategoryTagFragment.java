/*
 * Two-column grid of goods that either receives its list up front or fetches it. getInstance(mid,
 * tag_id) stores two ints, while getInstance(list) stores the list as Gson JSON. onAttach reads
 * all three keys. initData then uses the decoded list when present, or otherwise asks the
 * GoodsTypePresenter through midCategoryV2. Both paths end in getGoodsTypeGoodsData, which
 * switches the StateFrameLayout between normal content and a custom empty view. Tapping an item
 * opens its detail page through RouterUtils.
 */
package com.belveren.component.biz.category;

import am.widget.stateframelayout.StateFrameLayout;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.base.BasePresenterFragment;
import com.belveren.component.paging.GoodsTypeAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.MidCategoryTagBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MidCategoryTagFragment extends BasePresenterFragment<MvpContract.GoodsTypePresenter> implements MvpContract.GoodsTypeView {


    /**
     * Filled by MidCategoryTagFragment_ViewBinding; initViews needs both views bound before it
     * runs.
     */
    RecyclerView mRecyclerView;
    StateFrameLayout my_sfl;

    private GoodsTypeAdapter mAdapter;
    int mid;
    int tag_id;
    /**
     * Non-null only when the fragment was built from a list; initData uses it to decide whether
     * the presenter is called.
     */
    List<GoodsTypeBean.Goods> mData;

    public static MidCategoryTagFragment getInstance(int mid, int tag_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", mid);
        bundle.putInt("tag_id", tag_id);
        MidCategoryTagFragment fragment = new MidCategoryTagFragment();
        fragment.setArguments(bundle);
        return fragment;
    }





    public static MidCategoryTagFragment getInstance(List<GoodsTypeBean.Goods> mData) {
        Bundle bundle = new Bundle();
        // The list is stored as a JSON string under "data"; no id or tag_id is stored, so those
        // read back as 0.
        bundle.putString("data", new Gson().toJson(mData));
        MidCategoryTagFragment fragment = new MidCategoryTagFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so a fragment built from a list has mid and
            // tag_id of 0.
            mid = bundle.getInt("id");
            tag_id = bundle.getInt("tag_id");
            String  data  = bundle.getString("data");
           // With no "data" key the string is null and Gson returns null, so mData stays null and
           // the presenter path is taken. An empty list round-trips as "[]" and yields an empty,
           // non-null list.
           mData = new Gson().fromJson(data,new TypeToken<List<GoodsTypeBean.Goods>>(){}.getType());
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        setStateEmpty(Config.PAGE_TYPE.CLASSIFY);
        // Replaces the layout's empty view with the shared empty layout, showing a fixed icon and
        // a fixed no-data message.
        View emptyState = LayoutInflater.from(my_sfl.getContext()).inflate(R.layout.layout_common_empty, my_sfl, false);
        my_sfl.setEmptyView(emptyState);
        ImageView ivEmpty = emptyState.findViewById(R.id.iv_empty);
        TextView tvEmpty = emptyState.findViewById(R.id.tv_empty);
        ivEmpty.setImageResource(R.drawable.ic_collect_empty);
        tvEmpty.setText("暂无数据~");


        CustomGridLayoutManager mGridLayoutManager = new CustomGridLayoutManager(me, 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mAdapter = new GoodsTypeAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Each item is cast to GoodsTypeBean.Goods, and its goods_id opens the detail page with a
        // fixed second argument of 1.
        mAdapter.setOnItemClickListener((adapter, data, position) -> {
            GoodsTypeBean.Goods goodsType = (GoodsTypeBean.Goods) data;
            RouterUtils.openGoodsDetail(goodsType.goods_id, 1);
        });

        mAdapter.setOnSharedListener(new GoodsTypeAdapter.ShareListener() {
            @Override
            public void OnShare(GoodsTypeBean.Goods goods) {


            }
        });
        // Runs last, after mAdapter exists, because either branch may hand data to the adapter
        // straight away.
        initData();

    }

    private void initData() {
        // Example: getInstance(5, 3) leaves mData null and requests midCategoryV2(5, 3), while
        // getInstance on an empty list skips the request and shows the empty state.
        if (mData == null) {
            presenter.midCategoryV2(mid, tag_id);
        } else {
            getGoodsTypeGoodsData(mData);
        }

    }

    @Override
    public void getGoodsTypeGoodsData(List<GoodsTypeBean.Goods> data) {
        // Null or empty data shows the empty view and leaves the adapter's previous rows
        // untouched. Otherwise the normal content is shown and the adapter gets the new list.
        if (data!=null && data.size()>0){
            my_sfl.normal();
            mAdapter.setData(data);
        }else {
            my_sfl.empty();
        }

    }

    @Override
    public void setGoodsTypeData(GoodsTypeBean goodsTypeBeans) {

    }

    @Override
    public void setMidCategoryTag(List<MidCategoryTagBean> item) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected MvpContract.GoodsTypePresenter createPresenter() {
        return new MvpContract.GoodsTypePresenter();
    }


    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must hold the classification_recycler and my_sfl ids that the
        // binding looks up.
        return R.layout.fragment_classification_layout;
    }


    @Override
    public void getShareInfoSuccess(InvitationBean bean) {

    }
}
