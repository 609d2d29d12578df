/*
 * Displays one account record (title, money amount and change time) in the text views that
 * ButterKnife binds in the constructor.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.UserAccountRecordBean;
import com.belveren.module_base.utils.TimeUtil;

public class MyAccountViewHolder extends BaseRecyclerViewHolder<UserAccountRecordBean> {
    TextView tvTitle;
    TextView tvPriceNumber;
    TextView tvTime;

    MyAccountViewHolder(View itemView) {
        super(itemView);
        // The three TextView fields stay null until this binding runs, so setData works only after
        // construction finishes.
        ButterKnife.bind(this, itemView);
    }
    /**
     * The time is change_time multiplied by 1000 before formatting. For example, a value of
     * 1600000000 reaches TimeUtil as 1600000000000.
     */
    @Override
    public void setData(UserAccountRecordBean data) {
        tvTitle.setText(data.title);
        tvPriceNumber.setText(data.user_money);
        // change_time is in seconds
        tvTime.setText(TimeUtil.getYearMoonDay4(Long.valueOf(data.change_time) * 1000));
    }
}
