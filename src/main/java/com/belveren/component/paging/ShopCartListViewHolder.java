/*
 * Binds one cart-group row: brand name and logo, a group check icon, and a nested list of the
 * group's goods. Each setData builds a new CartGoodsAdapter whose OnCbClickListener closes over
 * that group. When a goods item's check state or focus changes, the listener recomputes whether
 * every item is checked, stores the result on the group, and redraws the icon. It then forwards
 * the event to the ShopCartListAdapter listener given at construction. The adapter reaches the
 * nested list through getCartGoodsAdapter to select or clear all goods.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.utils.Utils;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

import java.util.List;

public class ShopCartListViewHolder extends BaseRecyclerViewHolder<ShopCartListBean.CartBean> {

    ImageView mIvShop;
    ImageView mIvBrandLogo;
    TextView mTvBrandName;
    LinearLayout mLlShop;
    RecyclerView mRecyclerView;
    /**
     * Received from the adapter at creation and possibly null. Both callbacks below check it
     * before use.
     */
    private ShopCartListAdapter.OnPCbClickListener mListener;
    private boolean mShowCb;
    ShopCartListViewHolder(View view, ShopCartListAdapter.OnPCbClickListener listener, boolean showCb) {
        super(view);
        ButterKnife.bind(this, view);
        mListener = listener;
        mShowCb=showCb;
        // Visibility is decided once per holder, not per bind, so it follows the adapter's
        // constructor flag for the holder's whole life.
        mIvShop.setVisibility(mShowCb?View.VISIBLE:View.GONE);
    }
    /**
     * Callback type for the nested CartGoodsAdapter, with the same two methods as
     * ShopCartListAdapter.OnPCbClickListener.
     */
    public interface OnCbClickListener  {

        void cbClick();

        void etFocus(ShopCartListBean.CartBean.ListBean bean, EditText view, int type, int position);
    }
    private OnCbClickListener mOnCbClickListener;

    /**
     * Returns null until setData has run with non-null data. The adapter is replaced on every
     * bind.
     */
    public CartGoodsAdapter getCartGoodsAdapter() {
        return mCartGoodsAdapter;
    }

    private CartGoodsAdapter mCartGoodsAdapter;

    public void setData(final ShopCartListBean.CartBean data) {
        // A null group leaves the previous views and nested adapter in place.
        if (data == null) {
            return;
        }
        mTvBrandName.setText(data.getName());
        mTvBrandName.setOnClickListener(view -> {
        });
        // ic_tick marks a checked group, and bg_oval_stroke_cd marks an unchecked one.
        mIvShop.setImageResource(data.isChecked() ?
                R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);

        // The logo loads with the context from Utils.getContext(), and bg_default_brand_logo is
        // shown while it loads.
        Glide.with(Utils.getContext())
                .load(data.getLogo())
                .placeholder(R.drawable.bg_default_brand_logo)
                .into(mIvBrandLogo);
        // A new adapter on every bind means the callbacks always update this bind's group, not a
        // group from an earlier recycle.
        mCartGoodsAdapter = new CartGoodsAdapter(new OnCbClickListener() {
            @Override
            public void cbClick() {
                // Starts true, and any unchecked goods item makes it false. For example, three
                // items with one unchecked give false, while an empty list leaves it true.
                boolean isAll = true;
                for (ShopCartListBean.CartBean.ListBean listBean : data.getList()) {
                    if (!listBean.isChecked()) {
                        isAll = false;
                    }
                }
                data.setChecked(isAll);
                mIvShop.setImageResource(isAll ?
                        R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
                if (mListener != null) {
                    mListener.cbClick();
                }
            }

            @Override
            public void etFocus(ShopCartListBean.CartBean.ListBean bean, EditText view, int type, int position) {
                // Runs the same all-checked recomputation before forwarding the focus event. It
                // passes bean, view, type and position through unchanged.
                boolean isAll = true;
                for (ShopCartListBean.CartBean.ListBean listBean : data.getList()) {
                    if (!listBean.isChecked()) {
                        isAll = false;
                    }
                }
                data.setChecked(isAll);
                mIvShop.setImageResource(isAll ?
                        R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
                if (mListener != null) {
                    mListener.etFocus(bean, view, type, position);
                }
            }
        },mShowCb);
        mCartGoodsAdapter.setOnItemClickListener((view, bean, position) -> {
        });
        // A fresh layout manager, with setScrollEnabled(false) applied, is installed on each bind
        // before the adapter is attached.
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(itemView.getContext());
        mLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mCartGoodsAdapter);
        List<ShopCartListBean.CartBean.ListBean> list = data.getList();
        // The goods list is supplied last, after the adapter is attached to the RecyclerView.
        mCartGoodsAdapter.setData(list);
    }

    /**
     * Set by ShopCartListAdapter on every bind.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

}
