/*
 * Renders AfterSaleAddImageBean items as image tiles from item_after_sale_add_image, each with an
 * optional delete button. The base adapter creates holders through onCreateViewHolder and binds
 * each item through onConvert into setData. A tap on delete reports the item and its position to
 * the base adapter's itemClickListener.
 */
package com.belveren.component.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AfterSaleAddImageBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class AfterSaleAddImageAdapter
        extends BaseRecyclerAdapter<AfterSaleAddImageBean, AfterSaleAddImageAdapter.NormalTextViewHolder> {
    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View viewItem, int viewType) {
        return new NormalTextViewHolder(viewItem);
    }

    @Override
    public void onConvert(NormalTextViewHolder holder, AfterSaleAddImageBean info, int position, List<Object> partialChanges) {
        holder.setData(info);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_after_sale_add_image;
    }


    public class NormalTextViewHolder extends BaseRecyclerViewHolder<AfterSaleAddImageBean> {
        @BindView(R.id.iv_image) ImageView iv_image;
        @BindView(R.id.iv_delete) ImageView iv_delete;

        public NormalTextViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(AfterSaleAddImageBean data) {
            // Only states 1 shows the delete icon and every other value hides it. Both branches
            // set visibility, so recycled holders do not carry over the previous item's state.
            if(data.states==1)
                iv_delete.setVisibility(View.VISIBLE);
            else
                iv_delete.setVisibility(View.GONE);
            GlideUtils.loadImage(iv_image, data.url);
        }

        @OnClick(R.id.iv_delete)
        public void onViewClicked(View view) {
            // With no listener set the tap is ignored. The layout position is used directly as the
            // index into getData().
            if (itemClickListener != null) {
                int position = getLayoutPosition();
                AfterSaleAddImageBean t = (AfterSaleAddImageBean) getData().get(position);
                itemClickListener.onItemClicked(view, t, position);
            }
        }
    }
}
