/*
 * Binds one cart shop row: the name, a logo loaded with Glide, a check icon and a nested goods
 * list driven by a GoodsAdapter. Each setData builds a new GoodsAdapter. Its callback recomputes
 * the shop's checked flag from the goods, then forwards to the OrderDetailShopListAdapter listener
 * given at construction. The owning adapter reaches the current goods adapter through
 * getGoodsAdapter to push shop-level selection down.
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

public class OrderDetailShopListViewHolder extends BaseRecyclerViewHolder<ShopCartListBean.CartBean> {

    ImageView mIvShop;

    ImageView mIvBrandLogo;

    TextView mTvBrandName;

    LinearLayout mLlShop;

    RecyclerView mRecyclerView;

    /**
     * Returns the adapter from the latest setData, or null before the first bind.
     */
    public GoodsAdapter getGoodsAdapter() {
        return mCartGoodsAdapter;
    }

    private GoodsAdapter mCartGoodsAdapter;
    private OrderDetailShopListAdapter.OnPCbClickListener mListener;
    private boolean mShowCb;

    OrderDetailShopListViewHolder(final View itemView, OrderDetailShopListAdapter.OnPCbClickListener listener, boolean showCb) {
        super(itemView);
        // Binding has to come before the visibility call below, which reads mIvShop.
        ButterKnife.bind(this, itemView);
        this.mListener = listener;
        this.mShowCb = showCb;
        // Visibility is set once here; setData only swaps the icon.
        mIvShop.setVisibility(mShowCb ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setData(ShopCartListBean.CartBean data) {
        // A null bean leaves the row showing whatever the previous bind put there.
        if (data == null)
            return;

        mTvBrandName.setText(data.getName());

        mTvBrandName.setOnClickListener(v -> {

        });
        mIvShop.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);

        Glide.with(Utils.getContext())
                .load(data.getLogo())
                .placeholder(R.drawable.bg_default_brand_logo)
                .into(mIvBrandLogo)
        ;


        // The callback captures this bind's bean, so a recycled holder gets a new adapter tied to
        // its new data.
        mCartGoodsAdapter = new GoodsAdapter(new OnCbClickListener() {

            @Override
            public void cbClick() {
                // The shop counts as checked only if every goods item is checked. For example, two
                // of three checked gives false and the empty oval, while an empty goods list gives
                // true.
                boolean allCBSelect = true;
                for (ShopCartListBean.CartBean.ListBean bean : data.getList()) {
                    if (!bean.isChecked()) allCBSelect = false;
                }
                data.setChecked(allCBSelect);
                mIvShop.setImageResource(allCBSelect ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
                if (mListener != null) {
                    mListener.cbClick();
                }
            }

            @Override
            public void etFocus(ShopCartListBean.CartBean.ListBean listBean, EditText editText, int original, int now) {
                // Repeats the cbClick recomputation, then passes the EditText event to the outer
                // listener with its arguments unchanged.
                boolean allCBSelect = true;
                for (ShopCartListBean.CartBean.ListBean bean : data.getList()) {
                    if (!bean.isChecked()) allCBSelect = false;
                }
                data.setChecked(allCBSelect);
                mIvShop.setImageResource(allCBSelect ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
                if (mListener != null) {
                    mListener.etFocus(listBean, editText, original, now);
                }
            }
        }, mShowCb);

        // A new manager with setScrollEnabled(false) is installed on every bind, followed by the
        // new adapter and then its list.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(itemView.getContext());
        manager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mCartGoodsAdapter);
        List<ShopCartListBean.CartBean.ListBean> list = data.getList();
        mCartGoodsAdapter.setData(list);

    }

    public interface OnCbClickListener {
        //无参的方法
        void cbClick();

        void etFocus(ShopCartListBean.CartBean.ListBean data, EditText editText, int original, int now);
    }


    //定义成员变量

    private OnCbClickListener mOnCbClickListener;

    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }
}
