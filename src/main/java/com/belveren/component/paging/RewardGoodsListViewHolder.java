/*
 * Shows one reward-order goods entry: its image through GlideUtils, its name, and its money value.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.RewardOrderBean;
import com.belveren.module_base.utils.GlideUtils;

public class RewardGoodsListViewHolder extends BaseRecyclerViewHolder<RewardOrderBean.GoodsBean> {

    ImageView mIvImg;

    TextView mTvName;

    TextView mTvPrice;

    RewardGoodsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(RewardOrderBean.GoodsBean data) {
        // Reads the bean's public fields directly and does not check data for null.
        GlideUtils.loadImage(mIvImg, data.original_img);
        mTvName.setText(data.goods_name);
        // money is shown as stored, with only a yuan sign in front.
        mTvPrice.setText("¥" + data.money);
    }
}
