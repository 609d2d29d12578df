/*
 * Binds one LookMarkBean row: a date header, an optional check icon and a nested goods list built
 * from the bean's goods. The adapter calls setData(data, state) with a mode constant. The mode
 * decides whether the check icon shows, and it is handed to a new inner MyLookMarkGoodsAdapter.
 * Date taps and inner goods taps go to the two listeners passed at construction. Both carry this
 * row's position, and goods taps also carry the inner position.
 */
package com.belveren.component.paging;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;

public class MyLookMarkViewHolder extends BaseRecyclerViewHolder<LookMarkBean> {

    ImageView mIvChecked;

    TextView mTvDate;

    RecyclerView mRvLookMarkGoods;


    private MyLookMarkAdapter.OnItemDateClickListener onItemDateClickListener;
    private MyLookMarkAdapter.OnItemGoodsItemClickListener onItemGoodsItemClickListener;


    MyLookMarkViewHolder(final View itemView, MyLookMarkAdapter.OnItemDateClickListener onItemDateClickListener,
                         MyLookMarkAdapter.OnItemGoodsItemClickListener onItemGoodsItemClickListener) {
        super(itemView);
        this.onItemDateClickListener = onItemDateClickListener;
        this.onItemGoodsItemClickListener = onItemGoodsItemClickListener;
        ButterKnife.bind(this, itemView);
    }


    /**
     * Left empty, because rows are bound through the two-argument overload; a call here changes no
     * view.
     */
    @Override
    public void setData(LookMarkBean data) {

    }

    /**
     * Refreshes every view on each rebind, since holders are reused. A state other than STATE_NOR
     * or STATE_EDIT leaves the check icon's visibility as the previous bind set it.
     */
    public void setData(final LookMarkBean data, int state) {
        // Copies the base-class position now, so both click lambdas report the position of this
        // bind instead of reading the field later.
        final int position = this.position;
        if (state == MyLookMarkAdapter.STATE_NOR) {
            mIvChecked.setVisibility(View.GONE);
        } else if (state == MyLookMarkAdapter.STATE_EDIT) {
            mIvChecked.setVisibility(View.VISIBLE);

            // isCheck true picks the tick drawable; false shows the empty oval outline.
            mIvChecked.setImageDrawable(data.isCheck ? ResUtil.getDrawable(R.drawable.ic_tick) : ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
        }

        mTvDate.setText(data.date);
        mTvDate.setOnClickListener(v -> {
            if (onItemDateClickListener != null) {
                onItemDateClickListener.onItemDateClick(position);
            }
        });

        // A new manager created with setScrollEnabled(false) replaces the previous one on every
        // bind.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mRvLookMarkGoods.getContext());
        manager.setScrollEnabled(false);
        mRvLookMarkGoods.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(mRvLookMarkGoods.getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_item_decoration_1);
        // With no drawable, the decoration keeps its default divider.
        if (drawable != null)
            decoration.setDrawable(drawable);
        // The decoration is added only while none is attached. Otherwise rebinding a recycled
        // holder would stack one more divider per bind.
        if (mRvLookMarkGoods.getItemDecorationCount() == 0)
            mRvLookMarkGoods.addItemDecoration(decoration);
        mRvLookMarkGoods.setFocusableInTouchMode(false);
        mRvLookMarkGoods.requestFocus();

        // A fresh inner adapter is made per bind. setState runs before setData so the goods rows
        // are built in the current mode.
        MyLookMarkGoodsAdapter adapter = new MyLookMarkGoodsAdapter();
        adapter.setState(state);
        mRvLookMarkGoods.setAdapter(adapter);
        adapter.setData(data.goods);
        // Goods taps report the outer position captured above plus pos inside the group; for
        // example, row 2 with inner pos 0 arrives as (2, 0).
        adapter.setOnItemClickListener((v, bean, pos) -> {
            if (onItemGoodsItemClickListener != null) {
                onItemGoodsItemClickListener.onItemGoodsItemClick(position, pos);
            }
        });
    }

}
