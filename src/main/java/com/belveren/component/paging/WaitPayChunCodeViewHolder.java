/*
 * Writes a pending-payment entry's count, face value and amount to pay into three labels,
 * formatting each with the China locale.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.WaitPayChunCodeBean;

import java.util.Locale;

public class WaitPayChunCodeViewHolder extends BaseRecyclerViewHolder<WaitPayChunCodeBean> {
    TextView mTvNum;
    TextView mTvPrice;
    TextView mTvWaitPayPrice;

    WaitPayChunCodeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(WaitPayChunCodeBean data) {
        mTvNum.setText(String.format(Locale.CHINA, "数量：%s", data.count));
        mTvPrice.setText(String.format(Locale.CHINA, "面值金额：%s", data.code_worth));
        mTvWaitPayPrice.setText(String.format(Locale.CHINA, "需支付金额：%s", data.code_price));
    }
}
