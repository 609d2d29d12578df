/*
 * Shows plate entries as rows of min, max and dish values, with the dish value reformatted to two
 * decimal places.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.PlateListBean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PlateListAdapter extends BaseRecyclerAdapter<PlateListBean.ListBean, PlateListAdapter.NormalTextViewHolder> {


    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new NormalTextViewHolder(itemView);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_plate_list;
    }

    @Override
    public void onConvert(NormalTextViewHolder holder, PlateListBean.ListBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }

    public class NormalTextViewHolder extends BaseRecyclerViewHolder<PlateListBean.ListBean> {
        TextView mTvMin;
        TextView mTvMax;
        TextView mTvDish;

        public NormalTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(PlateListBean.ListBean data) {
            mTvMin.setText(data.min);
            mTvMax.setText(data.max);
            // Locale.US symbols fix the decimal separator to a dot on any device locale; the
            // pattern keeps at least one integer digit and exactly two decimals, so "3.456"
            // becomes "3.46" and ".5" becomes "0.50".
            DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
            // parseDouble throws NumberFormatException on non-numeric text and
            // NullPointerException on null, so dish must hold a number.
            double tempDish = Double.parseDouble(data.dish);
            String dish = df.format(tempDish);
            mTvDish.setText(dish);
        }

    }
}
