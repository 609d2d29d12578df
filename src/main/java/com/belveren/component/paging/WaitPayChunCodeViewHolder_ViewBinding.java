/*
 * Finds the count, face value and amount-to-pay TextViews by id and stores them in the holder's
 * fields. unbind nulls them so the holder no longer references the row's views.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class WaitPayChunCodeViewHolder_ViewBinding implements Unbinder {
    private WaitPayChunCodeViewHolder target;

    public WaitPayChunCodeViewHolder_ViewBinding(WaitPayChunCodeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is absent from the layout or the view is
        // not a TextView.
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvWaitPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_price, "field 'mTvWaitPayPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        WaitPayChunCodeViewHolder target = this.target;
        // A repeated unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNum = null;
        target.mTvPrice = null;
        target.mTvWaitPayPrice = null;
    }
}
