/*
 * Binds the attribute name TextView and the FlowLayoutScrollView of a spec row to the holder's
 * fields. A missing or mistyped id makes the constructor throw. unbind nulls both fields and
 * throws if called a second time, so each binding is released exactly once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.belveren.component.R;

public class SpeListViewHolder_ViewBinding implements Unbinder {
    private SpeListViewHolder target;

    public SpeListViewHolder_ViewBinding(SpeListViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", FlowLayoutScrollView.class);
    }

    @Override
    public void unbind() {
        SpeListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mFlowLayout = null;
    }
}
