/*
 * Attaches MyWalletListViewHolder's name, time, status and money TextViews to the row views
 * tv_name, tv_time, tv_status and tv_money. On unbind it nulls them again, so the holder stops
 * referencing those views.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyWalletListViewHolder_ViewBinding implements Unbinder {
    private MyWalletListViewHolder target;

    public MyWalletListViewHolder_ViewBinding(MyWalletListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the layout lacks the id or holds a different
        // view type.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        MyWalletListViewHolder target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvTime = null;
        target.mTvStatus = null;
        target.mTvMoney = null;

    }
}
