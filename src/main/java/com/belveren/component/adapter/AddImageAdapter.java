/*
 * Shows AddImageBean items as image tiles, each with a review-status label and a delete button.
 * The base adapter inflates item_add_image through getItemLayoutId and builds holders in
 * onCreateViewHolder. It binds each item through onConvert, which only passes the bean to the
 * holder's setData. A tap on the delete icon does not remove anything here; it reports the item
 * and its position to the base adapter's itemClickListener.
 */
package com.belveren.component.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AddImageBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class AddImageAdapter extends BaseRecyclerAdapter<AddImageBean, AddImageAdapter.NormalTextViewHolder>

{
    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View viewItem, int viewType) {
        return new NormalTextViewHolder(viewItem);
    }

    @Override
    public void onConvert(NormalTextViewHolder holder, AddImageBean addImageBean, int position, List<Object> partialChanges) {
        holder.setData(addImageBean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_add_image;
    }


    public  class NormalTextViewHolder extends BaseRecyclerViewHolder<AddImageBean> {
        @BindView(R.id.iv_image)ImageView iv_image;
        @BindView(R.id.tv_status)TextView tv_status;
        @BindView(R.id.iv_delete) ImageView iv_delete;
        public NormalTextViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @Override
        public void setData(AddImageBean data) {
            // Both optional views are hidden first because holders are recycled; otherwise a label
            // or button from an earlier item would stay visible.
            tv_status.setVisibility(View.GONE);
            iv_delete.setVisibility(View.GONE);
            // states 1 shows only the delete icon. 2 shows the label "审核中" on one background, and
            // 3 shows "审核通过" on another. Any other value leaves both views hidden.
            if (data.states == 1)
                iv_delete.setVisibility(View.VISIBLE);
            if(data.states==2||data.states==3){
                tv_status.setVisibility(View.VISIBLE);
            }
            if (data.states == 2){
                tv_status.setText("审核中");
                tv_status.setBackgroundResource(R.drawable.bg_bottom__80e84115_5r);
            }
            if (data.states == 3){
                tv_status.setText("审核通过");
                tv_status.setBackgroundResource(R.drawable.bg_bottom__8015e85b_5r);
            }
            GlideUtils.loadImage(iv_image,data.url);
        }

        @OnClick(R.id.iv_delete)
        public void onViewClicked(View view) {
            if (itemClickListener != null){
                // The layout position is used directly as an index into getData(), so it has to
                // match the bound list.
                int position = getLayoutPosition();
                AddImageBean t = (AddImageBean) getData().get(position);
                itemClickListener.onItemClicked(view, t, position);
            }
        }
    }
}
