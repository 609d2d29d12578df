/*
 * Connects LimitKillListViewHolder's mIvImg to the iv_img view in a row and clears it again on a
 * single unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LimitKillListViewHolder_ViewBinding implements Unbinder {
    private LimitKillListViewHolder target;

    public LimitKillListViewHolder_ViewBinding(LimitKillListViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if iv_img is absent or not an ImageView.
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        LimitKillListViewHolder target = this.target;
        // Once target is null a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
    }
}
