/*
 * Shows one logistics log entry as a timeline row. The entry's time string is parsed and split
 * into a month-day text and an hour-minute text, the entry's context fills the status, and the row
 * at adapter position 0 gets a distinct dot and black text while the others get a grey tone.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.utils.ResUtil;

import java.text.SimpleDateFormat;

public class LogisticsListViewHolder extends BaseRecyclerViewHolder<LogisticsBean.LogBean> {
    /**
     * Both formats are per holder; MM-dd gives two-digit month and day, and HH-mm gives a 24-hour
     * hour and minute joined by a hyphen.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH-mm");
    TextView mTvStatus;
    TextView mTvContent;
    TextView tv_time;
    TextView tv_time2;
    View mIvDot;
    View mLineTop;
    View mLineBot;

    LogisticsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(LogisticsBean.LogBean bean) {
        // A null bean returns early, so a recycled row keeps the text and colours of whatever it
        // showed before.
        if (bean == null) {
            return;
        }
        // The same time string is parsed twice, once for each format; the two texts are always
        // built from the same parsed value.
        String time1 = simpleDateFormat.format(TimeUtils.string2Date(bean.getTime()));
        String time2 = simpleDateFormat1.format(TimeUtils.string2Date(bean.getTime()));
        tv_time.setText(time1);
        tv_time2.setText(time2);
        mTvStatus.setText(bean.getContext());
        // getAdapterPosition() is 0 only for the first entry; it can also be -1 while the list is
        // changing, which falls into the non-highlighted branch.
        mIvDot.setBackgroundResource(getAdapterPosition() == 0 ? R.drawable.bg_oval_f95249 : R.drawable.bg_oval_cd);

        mTvStatus.setTextColor(getAdapterPosition() == 0 ? ResUtil.getColor(R.color.black) : ResUtil.getColor(R.color.color_888888));
        mTvContent.setTextColor(getAdapterPosition() == 0 ? ResUtil.getColor(R.color.black) : ResUtil.getColor(R.color.color_888888));
    }
}
