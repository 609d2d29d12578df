/*
 * Connects JingPinViewHolder's mXBanner field to the banner view in a row and clears it once on
 * unbind.
 */
package com.belveren.component.paging;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.stx.xhb.xbanner.XBanner;

public class JingPinViewHolder_ViewBinding implements Unbinder {
    private JingPinViewHolder target;

    public JingPinViewHolder_ViewBinding(JingPinViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id banner is missing or not an XBanner.
        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    }

    @Override
    public void unbind() {
        JingPinViewHolder target = this.target;
        // A second unbind sees a null target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mXBanner = null;
    }
}
