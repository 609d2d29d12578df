/*
 * Shows the steps of an after-sale process as a vertical list. Each row holds a message, a date
 * and an optional remark, joined to the next row by a connecting line. onBindViewHolder and
 * getItemCount both read the list given to the constructor. That list is used directly, so changes
 * to it show only after the owner calls a notify method.
 */
package com.belveren.component.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.utils.TimeUtil;

import java.util.List;

public class AfterSaleProcessInformationAdapter extends RecyclerView.Adapter<AfterSaleProcessInformationAdapter.NormalTextViewHolder> {
    private List<AfterSaleApplyProcessBean> data;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public AfterSaleProcessInformationAdapter(Context context, List<AfterSaleApplyProcessBean> data) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @NonNull

    @Override
    public NormalTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_after_sale_process_information, parent, false);
        return new NormalTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NormalTextViewHolder holder, int position) {
        AfterSaleApplyProcessBean n = data.get(position);
        String remark = n.getRemark();
        // Null and empty remarks both hide the remark block; tv1 is written only when the block is
        // shown.
        if (TextUtils.isEmpty(remark)) {
            holder.vg_remark.setVisibility(View.GONE);
        } else {
            holder.vg_remark.setVisibility(View.VISIBLE);
            holder.tv1.setText(remark);
        }
        holder.tv_msg.setText(n.getMsg());
        // create_time is treated as seconds and multiplied by 1000L to get milliseconds for
        // TimeUtil. The long literal makes the product a long, so a value such as 1,700,000,000
        // does not overflow int.
        holder.tv_create_time.setText(TimeUtil.getYearMoonDay(n.getCreate_time() * 1000L));
        // The last row hides its connecting line so nothing trails below the final step. With a
        // single item, that row is both first and last.
        if (position == data.size() - 1) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class NormalTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vg_1) ViewGroup vg_1;
        @BindView(R.id.tv1) TextView tv1;
        @BindView(R.id.tv_msg) TextView tv_msg;
        @BindView(R.id.tv_create_time) TextView tv_create_time;
        @BindView(R.id.v_line) View v_line;
        @BindView(R.id.vg_remark) ViewGroup vg_remark;

        public NormalTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
