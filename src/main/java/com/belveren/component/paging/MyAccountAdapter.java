/*
 * Shows a list of UserAccountRecordBean rows through the base recycler adapter. Every row inflates
 * the same layout, is wrapped in a MyAccountViewHolder, and is filled by passing its record to the
 * holder's setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.UserAccountRecordBean;

import java.util.List;

public class MyAccountAdapter extends BaseRecyclerAdapter<UserAccountRecordBean, MyAccountViewHolder> {
    @Override
    protected int getItemLayoutId(int viewType) {
        // There is one row layout, so viewType is ignored and every item uses this resource.
        return R.layout.activity_my_account_css;
    }

    @Override
    public MyAccountViewHolder onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new MyAccountViewHolder(convertView);
    }

    @Override
    public void onConvert(MyAccountViewHolder holder, UserAccountRecordBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
