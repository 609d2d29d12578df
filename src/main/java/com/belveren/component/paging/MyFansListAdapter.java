/*
 * Lists MyFansBean.FansBean entries. Every row uses the same layout and a MyFansViewHolder, and
 * onConvert passes each bean straight to the holder's setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.MyFansBean;

import java.util.List;

public class MyFansListAdapter extends BaseRecyclerAdapter<MyFansBean.FansBean, MyFansViewHolder> {
    @Override
    protected int getItemLayoutId(int viewType) {
        // viewType is not consulted, so all fans rows share this single layout.
        return R.layout.item_my_fans_list;
    }

    @Override
    public MyFansViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new MyFansViewHolder(convertView);
    }

    @Override
    public void onConvert(MyFansViewHolder holder, MyFansBean.FansBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
