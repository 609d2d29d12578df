/*
 * Binds EarnBean items into rows inflated from item_shouyi, creating one ShouyiViewHolder per row
 * and passing each the same type value, so every row of one adapter shows the same kind of
 * earnings figure.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.EarnBean;

import java.util.List;

public class ShouyiAdapter extends BaseRecyclerAdapter<EarnBean, ShouyiViewHolder> {
    /**
     * Fixed at construction and passed unchanged to each holder, where it picks which earnings
     * field is shown.
     */
    private int mType;

    public ShouyiAdapter(int type) {
        mType = type;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_shouyi;
    }

    @Override
    public ShouyiViewHolder onCreateViewHolder(ViewGroup viewGroup, View view, int viewType) {
        return new ShouyiViewHolder(view, mType);
    }

    @Override
    public void onConvert(ShouyiViewHolder holder, EarnBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
