/*
 * Shows one code entry as its worth, prefixed by a currency line, and its code text, in views
 * bound by ButterKnife.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MyChunCodeBean;

import java.util.Locale;

public class MyChunCode2ViewHolder extends BaseRecyclerViewHolder<MyChunCodeBean> {
    TextView mTvHowMach;
    TextView mTvCode;

    MyChunCode2ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setData(MyChunCodeBean data) {
        // The text is the currency character, a newline, then code_worth. For example, a worth of
        // 20 gives the sign above 20.
        mTvHowMach.setText(String.format(Locale.CHINA, "\uffe5\n%s", data.code_worth));
        mTvCode.setText(data.valid_code);
    }
}
