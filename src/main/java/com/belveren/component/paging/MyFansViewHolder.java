/*
 * Fills one fans row with the avatar image, nickname, a labelled registration time and the mobile
 * number.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MyFansBean;
import com.belveren.module_base.utils.GlideUtils;

public class MyFansViewHolder extends BaseRecyclerViewHolder<MyFansBean.FansBean> {
    ImageView mIvAvatar;
    TextView mTvName;
    TextView mTvDes;
    TextView mTvPhone;

    MyFansViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MyFansBean.FansBean data) {
        // The avatar is loaded by GlideUtils.loadHead from the head_pic value.
        GlideUtils.loadHead(mIvAvatar, data.head_pic);
        mTvName.setText(data.nickname);
        // reg_time is appended to the fixed label exactly as the bean holds it, with no
        // reformatting.
        mTvDes.setText("注册时间：" + data.reg_time);
        mTvPhone.setText(data.mobile);
    }
}
