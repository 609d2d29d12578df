/*
 * Connects HomeRxViewHolder's six view fields to views inside a row and later clears them. The
 * constructor looks up each id in the source view and assigns it to the holder; unbind nulls the
 * same fields and can run only once per binding.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeRxViewHolder_ViewBinding implements Unbinder {
    private HomeRxViewHolder target;

    /**
     * findRequiredViewAsType throws IllegalStateException when an id is missing from source or the
     * view has another class; the quoted field text names the field in that message.
     */
    public HomeRxViewHolder_ViewBinding(HomeRxViewHolder target, View source) {
        this.target = target;

        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        // mIvFx is looked up as a TextView to match its declared field type, so the view with id
        // iv_fx must be a TextView.
        target.mIvFx = Utils.findRequiredViewAsType(source, R.id.iv_fx, "field 'mIvFx'", TextView.class);
        target.mIvGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'mIvGou'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeRxViewHolder target = this.target;
        // After the first unbind target is null, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mTvTitle = null;
        target.mTvZhuan = null;
        target.mTvPrice = null;
        target.mIvFx = null;
        target.mIvGou = null;
    }
}
