/*
 * Lists MyChunCodeBean entries with the item_my_chun_code2 layout. The first row receives a top
 * padding offset, and each holder then shows the bean's worth and code.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.MyChunCodeBean;

import java.util.List;

public class MyChunCode2Adapter extends BaseRecyclerAdapter<MyChunCodeBean, MyChunCode2ViewHolder> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_chun_code2;
    }

    @Override
    public MyChunCode2ViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new MyChunCode2ViewHolder(convertView);
    }

    @Override
    public void onConvert(MyChunCode2ViewHolder holder, MyChunCodeBean data, int position, List<Object> payloads) {
        // Padding is set on every bind because holders are reused. Position 0 gets 10 pt in
        // pixels, and every other position is reset to 0 so a recycled first-row view loses its
        // offset.
        holder.itemView.setPadding(0, (position == 0 ? AdaptScreenUtils.pt2Px(10) : 0), 0, 0);
        holder.setData(data);
    }
}
