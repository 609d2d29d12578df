/*
 * Lists MyChunCodeBean entries with the item_my_chun_code1 layout. Before each holder fills its
 * views, the adapter sets the row's top padding so that only the first row is offset from the top.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.MyChunCodeBean;

import java.util.List;

public class MyChunCode1Adapter extends BaseRecyclerAdapter<MyChunCodeBean, MyChunCode1ViewHolder> {
    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_chun_code1;
    }

    @Override
    public MyChunCode1ViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new MyChunCode1ViewHolder(convertView);
    }

    @Override
    public void onConvert(MyChunCode1ViewHolder holder, MyChunCodeBean data, int position, List<Object> payloads) {
        // Holders are recycled, so every row sets its padding explicitly. Position 0 gets 10 pt
        // converted to pixels, and every other position resets to 0, which clears padding a reused
        // first-row holder would otherwise keep.
        holder.itemView.setPadding(0, (position == 0 ? AdaptScreenUtils.pt2Px(10) : 0), 0, 0);
        holder.setData(data);
    }
}
