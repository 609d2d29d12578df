/*
 * Lists pending-payment code entries from WaitPayChunCodeBean, each row inflated from
 * item_wait_pay_chun_code. Only the first row gets a top padding, set in onConvert before the
 * holder fills its labels.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.WaitPayChunCodeBean;

import java.util.List;

public class WaitPayChunCodeAdapter extends BaseRecyclerAdapter<WaitPayChunCodeBean, WaitPayChunCodeViewHolder> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_wait_pay_chun_code;
    }

    @Override
    public WaitPayChunCodeViewHolder onCreateViewHolder(ViewGroup viewGroup, View view, int viewType) {
        return new WaitPayChunCodeViewHolder(view);
    }

    @Override
    public void onConvert(WaitPayChunCodeViewHolder holder, WaitPayChunCodeBean data, int position, List<Object> payloads) {
        // Padding is set for every position, not only position 0, because a recycled view may
        // still carry padding. For example, a view reused from position 0 at position 3 gets 10pt
        // converted to pixels reset to 0.
        int padding = position == 0 ? AdaptScreenUtils.pt2Px(10) : 0;
        holder.itemView.setPadding(0, padding, 0, 0);
        holder.setData(data);
    }
}
