/*
 * Fills one earnings row from an EarnBean with a level badge, nickname, avatar, order number,
 * transaction time and an income line. The income line's source field depends on the type fixed
 * when the holder was built. ButterKnife.bind in the constructor assigns the view fields through
 * the matching _ViewBinding class.
 */
package com.belveren.component.paging;

import am.widget.shapeimageview.ShapeImageView;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.EarnBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;

public class ShouyiViewHolder extends BaseRecyclerViewHolder<EarnBean> {
    TextView mTvLevel;
    TextView mTvNickName;
    ShapeImageView mIvAvatar;
    TextView mTvTime;
    TextView mTvOrderNo;
    TextView mTvOther;

    /**
     * Picks the income field: 0 shows commission, 1 fee, 2 fee_week and 3 fee_month. Any other
     * value leaves the income text untouched, so a recycled holder keeps the previous row's text.
     */
    private int mType;


    ShouyiViewHolder(View itemView, int type) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mType = type;

    }

    @Override
    public void setData(EarnBean data) {
        if (data == null) {
            return;
        }
        // Visibility is decided by level_name, while the text shown comes from level_name2.
        mTvLevel.setVisibility(TextUtils.isEmpty(data.level_name) ? View.GONE : View.VISIBLE);
        mTvLevel.setText(data.level_name2);
        mTvNickName.setText(data.nickname2);
        GlideUtils.loadHead(mIvAvatar, data.head_pic);
        mTvOrderNo.setText("订单号：" + data.order_sn);
        // cur_time is parsed as seconds and multiplied by 1000 to get milliseconds, so
        // "1600000000" becomes 1600000000000. A null or non-numeric value makes parseLong throw
        // NumberFormatException.
        long time = Long.parseLong(data.cur_time);
        mTvTime.setText("交易时间：" + TimeUtil.getYearMoonDay2(time * 1000));
        switch (mType) {
            case 0:
                mTvOther.setText("收益 +" + data.commission);
                break;
            case 1:
                mTvOther.setText("收益 +" + data.fee);
                break;
            case 2:
                mTvOther.setText("收益 +" + data.fee_week);
                break;
            case 3:
                mTvOther.setText("收益 +" + data.fee_month);
                break;
        }

    }
}
