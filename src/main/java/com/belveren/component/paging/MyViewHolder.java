/*
 * Shows one HomePageBean as a single line of text and keeps the bean's link on the view as its
 * tag.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomePageBean;

public class MyViewHolder extends BaseRecyclerViewHolder<HomePageBean> {

    private TextView tv;

    MyViewHolder(View itemView) {
        super(itemView);
        // The row's root view must itself be a TextView, or this cast fails.
        tv = (TextView) itemView;
    }

    @Override
    public void setData(HomePageBean data) {
        tv.setTag(data.link);
        // The text is position, title and niceDate separated by tabs; for example, position 4
        // gives "4\t" followed by the title, a tab and the date.
        tv.setText(position + "\t" + data.title + "\t" + data.niceDate);
    }
}
