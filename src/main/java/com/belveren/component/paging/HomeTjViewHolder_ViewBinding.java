/*
 * Connects HomeTjViewHolder's five view fields to views in a row and clears them again. The
 * constructor resolves each id from the source view, and unbind nulls the same fields, which may
 * happen only once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeTjViewHolder_ViewBinding implements Unbinder {
    private HomeTjViewHolder target;

    /**
     * Each lookup throws IllegalStateException if the id is absent or its view is not the
     * requested class, with the quoted field name in the message.
     */
    public HomeTjViewHolder_ViewBinding(HomeTjViewHolder target, View source) {
        this.target = target;

        target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeTjViewHolder target = this.target;
        // A cleared binding has a null target, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.mTvOldPrice = null;
        target.mIvImg = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
        target.mTvZhuan = null;
    }
}
