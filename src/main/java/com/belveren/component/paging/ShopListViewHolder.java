/*
 * Binds one order brand group: brand name, logo, and a nested list of the group's goods. Each
 * setData creates a new OrderGoodsAdapter whose item clicks all call the ShopListAdapter listener
 * given at construction.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.OrderListBean;
import com.belveren.module_base.utils.Utils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

public class ShopListViewHolder extends BaseRecyclerViewHolder<OrderListBean.BrandBean> {

    TextView mTvBrandName;
    ImageView mIvLogo;
    RecyclerView mRecyclerView;
    /**
     * May be null. The click lambda checks it before calling.
     */
    private ShopListAdapter.OnItemClickListener mListener;

    ShopListViewHolder(View view,ShopListAdapter.OnItemClickListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        mListener=listener;
    }

    public void setData(final OrderListBean.BrandBean data) {
        // A null group leaves the previous content in place.
        if (data == null) {
            return;
        }
        mTvBrandName.setText(data.getName());
        Glide.with(Utils.getContext())
                .load(data.getLogo())
                .placeholder(R.drawable.bg_default_brand_logo)
                .into(mIvLogo);
        // Built fresh on every bind, so the nested list always shows this group's goods. A tap on
        // any entry calls itemClick without passing the entry.
        OrderGoodsAdapter orderGoodsAdapter=new OrderGoodsAdapter();
        orderGoodsAdapter.setOnItemClickListener((view, goodsDetailBean, position) -> {
            if(mListener!=null){
                mListener.itemClick();
            }
        });
        // A new layout manager with setScrollEnabled(false) is installed before the adapter, and
        // the goods data is supplied last.
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(itemView.getContext());
        mLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.setData(data.getList());

    }


}
