/*
 * Displays one keypad string in mTvNum.
 */
package com.belveren.component.paging;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

public class CalculatorListViewHolder extends BaseRecyclerViewHolder<String> {
    TextView mTvNum;

    CalculatorListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(String data) {
        // The empty string and "删除" both hide the text view. Any other string is shown exactly as
        // given.
        mTvNum.setVisibility(TextUtils.equals(data, "") || TextUtils.equals(data, "删除") ? View.GONE : View.VISIBLE);
        mTvNum.setText(data);
    }
}
