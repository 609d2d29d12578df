/*
 * Shows cart shops, each with a shop check icon and a nested goods list, and keeps the selection
 * state in the beans. A shop-row tap flips the shop's checked flag and pushes it to the holder's
 * GoodsAdapter. Goods changes flow back up through each holder's callback to the
 * OnPCbClickListener. That listener must be set before holders are created, because each holder
 * copies it in its constructor.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.ShopCartListBean;

import java.util.List;

public class OrderDetailShopListAdapter extends BaseRecyclerAdapter<ShopCartListBean.CartBean, OrderDetailShopListViewHolder> {

    /**
     * Holds only the most recently created holder.
     */
    private OrderDetailShopListViewHolder mShopCartListViewHolder;
    /**
     * Passed to every holder to show or hide the shop check icon.
     */
    private boolean mShowCb;

    /**
     * 定义回调接口
     */
    public interface OnPCbClickListener {
        //无参的方法
        void cbClick();

        /**
         * Forwarded from a goods row, after the shop's checked flag has been recomputed, with the
         * item, its EditText and two int values.
         */
        void etFocus(ShopCartListBean.CartBean.ListBean data, EditText editText, int original, int now);
    }

    private OnPCbClickListener mOnPCbClickListener;

    public OrderDetailShopListAdapter(boolean mShowCb) {
        this.mShowCb = mShowCb;
    }

    /**
     * Handed to each holder on every bind through setType.
     */
    private int type = 0;

    @Override
    public OrderDetailShopListViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        mShopCartListViewHolder = new OrderDetailShopListViewHolder(convertView, mOnPCbClickListener, mShowCb);
        return mShopCartListViewHolder;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shop_cart;
    }

    @Override
    public void onConvert(OrderDetailShopListViewHolder holder, ShopCartListBean.CartBean data, int position, List<Object> payloads) {

        holder.setType(type);

        holder.setData(data);

        // For example, an unchecked shop becomes checked and shows the tick. setAllSelect(true)
        // then goes to its goods adapter before cbClick notifies the listener.
        holder.mLlShop.setOnClickListener(v -> {
            data.setChecked(!data.isChecked());
            holder.mIvShop.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
            holder.getGoodsAdapter().setAllSelect(data.isChecked());

            if (mOnPCbClickListener != null) {
                mOnPCbClickListener.cbClick();
            }
        });
    }


    /**
     * Sets every shop and each of its goods to isAll and refreshes the list. A null data list
     * returns with nothing changed.
     */
    public void setAll(boolean isAll) {
        if(mData==null)return;
        for (ShopCartListBean.CartBean data : mData) {
            data.setChecked(isAll);
            for (ShopCartListBean.CartBean.ListBean listData : data.getList()) {
                listData.setChecked(isAll);
            }
            notifyDataSetChanged();
        }
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setOnPCbClickListener(OnPCbClickListener onPCbClickListener) {
        mOnPCbClickListener = onPCbClickListener;
    }
}
