/*
 * Lists shopping-cart groups (CartBean), one item_shop_cart row per group, each rendered by a
 * ShopCartListViewHolder. Tapping a group's shop area flips the group's checked flag and passes
 * that value to every goods item in the nested adapter. setAll checks or unchecks every group and
 * every goods item at once. The OnPCbClickListener is handed to holders when they are created, and
 * cbClick reports each group toggle to the host.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.ShopCartListBean;

import java.util.List;

public class ShopCartListAdapter extends BaseRecyclerAdapter<ShopCartListBean.CartBean, ShopCartListViewHolder> {
   /**
    * Passed to each holder when it is created, where it sets whether the group check icon is
    * visible.
    */
   private boolean mShowCb;
   /**
    * Refers to the most recently created holder only, because every onCreateViewHolder overwrites
    * it.
    */
   private ShopCartListViewHolder mShopCartListViewHolder;

    public ShopCartListAdapter(boolean showCb){
        this.mShowCb=showCb;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shop_cart;
    }

    @Override
    public ShopCartListViewHolder onCreateViewHolder(ViewGroup parent, View layout, final int viewType) {
        // The listener is copied into the holder at creation, so setOnPCbClickListener must be
        // called before the list starts creating holders.
        mShopCartListViewHolder=new ShopCartListViewHolder(layout,mOnPCbClickListener,mShowCb);
        return mShopCartListViewHolder;
    }

    @Override
    public void onConvert(final ShopCartListViewHolder holder, final ShopCartListBean.CartBean data, final int position, List<Object> payload) {
        holder.setType(type);
        holder.setData(data);
        // The click listener is replaced on every bind, so the lambda always refers to this row's
        // current data and holder.
        holder.mLlShop.setOnClickListener(view -> {
            boolean checked = !data.isChecked();
            data.setChecked(checked);
            holder.mIvShop.setImageResource(data.isChecked() ?
                    R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
            // getCartGoodsAdapter is non-null here only because setData above has just built it
            // for non-null data.
            holder.getCartGoodsAdapter().setAllSelect(checked);
            if (mOnPCbClickListener != null) {
                mOnPCbClickListener.cbClick();
            }
        });
    }

    /**
     * Returns at once when no data is set. Otherwise each group's getList() must be non-null for
     * the inner loop.
     */
    public void setAll(boolean checked) {
        if (mData == null) {
            return;
        }
        for (ShopCartListBean.CartBean bean : mData) {
            bean.setChecked(checked);
            for (ShopCartListBean.CartBean.ListBean cartGoodsBean : bean.getList()) {
                cartGoodsBean.setChecked(checked);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Stored on every holder in onConvert through setType.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    private OnPCbClickListener mOnPCbClickListener;

    public void setOnPCbClickListener(OnPCbClickListener onPCbClickListener) {
        mOnPCbClickListener = onPCbClickListener;
    }

    /**
     * cbClick reports a change in checked state. etFocus passes on a focus event from a goods row,
     * carrying its bean, EditText, type and position.
     */
    public interface OnPCbClickListener {
        void cbClick();

        void etFocus(ShopCartListBean.CartBean.ListBean bean, EditText view, int type, int position);
    }
}
