/*
 * Lists after-sale apply types as single-choice rows. Each row shows the type title, plus a tick
 * when it is the selected row and an outlined circle otherwise. The selection lives in the public
 * currentSelect index, which starts at 0, so the first row is preselected. Tapping a row moves the
 * selection to that row and redraws the list.
 */
package com.belveren.component.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;

import java.util.List;

public class AfterSaleAdapter extends RecyclerView.Adapter<AfterSaleAdapter.NormalTextViewHolder> {
    private List<AfterSaleApplyTypeBean> data;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Position in data of the chosen row, not an id; it is public, so other code can read or
     * preset it.
     */
    public int currentSelect = 0;

    public AfterSaleAdapter(Context context, List<AfterSaleApplyTypeBean> data) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @NonNull

    @Override
    public NormalTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_after_sale, parent, false);
        return new NormalTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NormalTextViewHolder holder, int position) {
        AfterSaleApplyTypeBean n = data.get(position);
        holder.tv3.setText(n.getTitle());
        // Both branches set the image, so a recycled holder never keeps the tick of another row.
        if (currentSelect == position){
            holder.iv_cb_wx.setImageResource(R.drawable.ic_tick);
        }else {
            holder.iv_cb_wx.setImageResource(R.drawable.bg_oval_stroke_cd);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class NormalTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv3) TextView tv3;
        @BindView(R.id.iv_cb_wx) ImageView iv_cb_wx;
        public NormalTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.cl_wx)
        public void click(View view) {
            int position = getLayoutPosition();
            currentSelect = position;
            // A full refresh instead of two item updates, so that both the previously selected row
            // and the new one are rebound.
            notifyDataSetChanged();
        }
    }

}
