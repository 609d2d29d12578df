/*
 * Lists order brand groups (OrderListBean.BrandBean), one item_shop_list row each, shown through a
 * ShopListViewHolder. The listener given to the constructor is passed to each holder when it is
 * created. The holder then calls itemClick when any goods entry in its group is tapped.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.OrderListBean;

import java.util.List;

public class ShopListAdapter extends BaseRecyclerAdapter<OrderListBean.BrandBean, ShopListViewHolder> {


    /**
     * Read only in onCreateViewHolder, so replacing it through setOnItemClickListener reaches
     * holders created afterwards, not existing ones.
     */
    private OnItemClickListener mOnItemClickListener;

    public ShopListAdapter(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shop_list;
    }

    @Override
    public ShopListViewHolder onCreateViewHolder(ViewGroup parent, View layout, final int viewType) {
        return new ShopListViewHolder(layout,mOnItemClickListener);
    }

    @Override
    public void onConvert(final ShopListViewHolder holder, final OrderListBean.BrandBean data, final int position, List<Object> payload) {

        holder.setData(data);
    }
    public void setOnItemClickListener(OnItemClickListener onSimpleItemClickListener) {
        mOnItemClickListener = onSimpleItemClickListener;
    }

    /**
     * itemClick takes no arguments, so the receiver learns that a goods entry was tapped but not
     * which one.
     */
    public interface OnItemClickListener{
        void itemClick();
    }
}
