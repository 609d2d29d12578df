/*
 * Connects HomeXsViewHolder's image, title and price fields to views in a row and clears them. The
 * constructor looks up each id in the source view; unbind nulls the fields and works only once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeXsViewHolder_ViewBinding implements Unbinder {
    private HomeXsViewHolder target;

    /**
     * A missing id or a view of another class makes findRequiredViewAsType throw
     * IllegalStateException naming the quoted field.
     */
    public HomeXsViewHolder_ViewBinding(HomeXsViewHolder target, View source) {
        this.target = target;

        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeXsViewHolder target = this.target;
        // Once cleared, target is null and a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
    }
}
