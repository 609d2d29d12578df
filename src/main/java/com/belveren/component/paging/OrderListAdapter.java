/*
 * Lists orders, with one OrderListViewHolder per OrderListBean on the item_order_list layout. The
 * single OnItemClickListener given to the constructor is passed to every holder, so all rows share
 * it. Rows are always fully rebound, since payloads are ignored.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean, OrderListViewHolder> {

    private OnItemClickListener mListener;

    /**
     * Ten callbacks, each taking the OrderListBean concerned.
     */
    public interface OnItemClickListener {

        void cancel(OrderListBean data);

        void pay(OrderListBean data);

        void refund(OrderListBean data);

        void delete(OrderListBean data);

        void rePay(OrderListBean data);

        void logistics(OrderListBean data);

        void remind(OrderListBean data);

        void evaluate(OrderListBean data);

        void confirm(OrderListBean data);

        void editAddress(OrderListBean data);
    }

    /**
     * The listener can only be supplied here, since there is no setter, so holders only ever see
     * this one.
     */
    public OrderListAdapter(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new OrderListViewHolder(convertView, mListener);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_order_list;
    }

    @Override
    public void onConvert(OrderListViewHolder holder, OrderListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
