/*
 * Shows one message row: the messageType picks the icon and title, is_read controls the unread
 * marker, and the send time is converted to display text.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MessageBean;
import com.belveren.module_base.utils.TimeUtil;

public class MessageViewHolder extends BaseRecyclerViewHolder<MessageBean> {

    ImageView mIvMsgImg;
    TextView mTvMsgTitle;
    TextView mTvMsgContent;
    TextView mTvMsgTime;
    View mViewIsRead;

    MessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MessageBean item) {
        // messageType 1 gets the system-message icon and title; every other value, including 0,
        // gets the customer-service icon and title.
        if (item.messageType == 1) {
            mIvMsgImg.setImageResource(R.drawable.ic_sys_msg);
            mTvMsgTitle.setText("系统消息");
        } else {
            mIvMsgImg.setImageResource(R.drawable.ic_kf_msg);
            mTvMsgTitle.setText("客服消息");
        }
        // is_read equal to 0 shows the unread marker; any other value hides it.
        mViewIsRead.setVisibility(item.is_read == 0 ? View.VISIBLE : View.GONE);
        mTvMsgContent.setText(item.description);
        // send_time is turned into a String first because TimeUtil.getUnixToTime takes a String.
        mTvMsgTime.setText(TimeUtil.getUnixToTime(String.valueOf(item.send_time)));
    }
}
