/*
 * Connects MyLookMarkViewHolder's three view fields to the row views iv_checked, tv_date and
 * rv_look_mark_goods, and clears them again on unbind. ButterKnife.bind in the holder's
 * constructor creates this object, so the fields are set before any setData call.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyLookMarkViewHolder_ViewBinding implements Unbinder {
    private MyLookMarkViewHolder target;

    public MyLookMarkViewHolder_ViewBinding(MyLookMarkViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent or the view has another
        // type.
        target.mIvChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'mIvChecked'", ImageView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mRvLookMarkGoods = Utils.findRequiredViewAsType(source, R.id.rv_look_mark_goods, "field 'mRvLookMarkGoods'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyLookMarkViewHolder target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvChecked = null;
        target.mTvDate = null;
        target.mRvLookMarkGoods = null;
    }
}
