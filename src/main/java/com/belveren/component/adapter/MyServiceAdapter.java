/*
 * Shows MyServiceBean entries in a recycler and keeps only those flagged isShow. setData filters a
 * copy of the incoming list before handing it to the base adapter, and onConvert passes each bean
 * to the holder, which fills the name, the icon and a top-right marker.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MyServiceBean;

import java.util.ArrayList;
import java.util.List;

public class MyServiceAdapter extends BaseRecyclerAdapter<MyServiceBean, MyServiceAdapter.NormalTextViewHolder> {


    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new NormalTextViewHolder(itemView);
    }

    @Override
    public void setData(List<MyServiceBean> data) {
        // A new list is built, so the caller's list is left unchanged; a null input becomes an
        // empty list.
        List<MyServiceBean> mList = new ArrayList<>();
        if (data != null)
            for (MyServiceBean b : data
                    ) {
                if (b.isShow)
                    mList.add(b);

            }

        super.setData(mList);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_service;
    }

    @Override
    public void onConvert(NormalTextViewHolder holder, MyServiceBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    public class NormalTextViewHolder extends BaseRecyclerViewHolder<MyServiceBean> {
        TextView tv_name;
        ImageView iv_icon;
        ImageView iv_right_top;
        View parentPanel;

        public NormalTextViewHolder(View view) {
            super(view);
            // Fills the four view fields above from the item view; they stay null until this call.
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(MyServiceBean data) {
            if (data == null)
                return;

            if (data.isShow) {
                tv_name.setText(data.name);
                iv_icon.setImageDrawable(data.drawable);
                parentPanel.setVisibility(View.VISIBLE);
            } else
                parentPanel.setVisibility(View.GONE);
            // The marker is set on every bind, even when the panel is hidden, so a recycled holder
            // does not keep a marker from an earlier bean.
            iv_right_top.setVisibility(data.isShowRightTopIv ? View.VISIBLE : View.GONE);
        }
    }
}
