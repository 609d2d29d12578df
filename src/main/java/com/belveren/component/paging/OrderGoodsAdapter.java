/*
 * Lists the goods of one order brand group, binding each OrderListBean.BrandBean.ListBean to an
 * OrderGoodsViewHolder on the item_order_goods_list layout.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.OrderListBean;

import java.util.List;

public class OrderGoodsAdapter extends BaseRecyclerAdapter<OrderListBean.BrandBean.ListBean, OrderGoodsViewHolder> {

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new OrderGoodsViewHolder(convertView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_goods_list;
    }

    @Override
    public void onConvert(OrderGoodsViewHolder holder, OrderListBean.BrandBean.ListBean data, int position, List<Object> payloads) {
        // Payloads are ignored, so each update rebinds the whole row.
        holder.setData(data);
    }
}
