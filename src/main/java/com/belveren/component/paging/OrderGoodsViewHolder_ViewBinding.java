/*
 * Connects OrderGoodsViewHolder's six fields to the row views tv_name, tv_hurry, tv_num, tv_spe,
 * iv_img and tv_price, then drops those references on unbind. It runs from ButterKnife.bind in the
 * holder's constructor, before any setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class OrderGoodsViewHolder_ViewBinding implements Unbinder {
    private OrderGoodsViewHolder target;

    public OrderGoodsViewHolder_ViewBinding(OrderGoodsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view type differs.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvHurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'mTvHurry'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderGoodsViewHolder target = this.target;
        // Calling unbind again after the fields are cleared throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvHurry = null;
        target.mTvNum = null;
        target.mTvSpe = null;
        target.mIvImg = null;
        target.mTvPrice = null;
    }
}
