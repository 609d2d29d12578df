/*
 * Shows one help-center child item by writing its cat_name into the single text view that
 * ButterKnife binds.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HelpCenterBean;

public class HelpCenterSubViewHolder extends BaseRecyclerViewHolder<HelpCenterBean.HelpCenterBean1.HelpCenterSubBean> {

    TextView mTvHelpSub;

    HelpCenterSubViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HelpCenterBean.HelpCenterBean1.HelpCenterSubBean data) {
        // The bean must be non-null, while a null cat_name simply shows as empty text.
        mTvHelpSub.setText(data.cat_name);
    }


}
