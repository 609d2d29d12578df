/*
 * Fills one code row: it shows a marker when ctype is 1, a checked or unchecked icon, the worth
 * with a currency sign on its own line, and the code text.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MyChunCodeBean;

import java.util.Locale;

public class MyChunCode1ViewHolder extends BaseRecyclerViewHolder<MyChunCodeBean> {
    ImageView mIvChecked;
    TextView mTvHowMach;
    TextView mTvCode;
  TextView tvSuperCode;

  MyChunCode1ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MyChunCodeBean data) {
      // Both branches set the visibility because the view is recycled. A row with ctype 1 followed
      // by one with ctype 2 must hide the marker again.
      if (data.ctype == 1) {
        tvSuperCode.setVisibility(View.VISIBLE);
      } else {
        tvSuperCode.setVisibility(View.GONE);
      }
        // isChecked selects between two drawables, so the icon always reflects the current bean,
        // not the previously bound one.
        mIvChecked.setImageResource(data.isChecked ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
        // The format places the currency character, a newline, then code_worth. For example, a
        // worth of 50 renders as two lines: the sign, then 50.
        mTvHowMach.setText(String.format(Locale.CHINA, "\uffe5\n%s", data.code_worth));
        mTvCode.setText(data.valid_code);
    }
}
