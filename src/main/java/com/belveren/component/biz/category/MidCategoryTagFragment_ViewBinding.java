/*
 * Binds MidCategoryTagFragment's grid and state layout from the inflated view by id, and nulls
 * them on unbind so the fragment drops its view references.
 */
package com.belveren.component.biz.category;

import am.widget.stateframelayout.StateFrameLayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MidCategoryTagFragment_ViewBinding implements Unbinder {
    private MidCategoryTagFragment target;

    public MidCategoryTagFragment_ViewBinding(MidCategoryTagFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.classification_recycler,"field 'mRecyclerView'", RecyclerView.class);
        target.my_sfl = Utils.findRequiredViewAsType(source,R.id.my_sfl, "field 'my_sfl'", StateFrameLayout.class);
    }

    @Override
    public void unbind() {
        MidCategoryTagFragment midCategoryTagFragment = this.target;
        // Unbinding twice fails with IllegalStateException instead of clearing again.
        if (midCategoryTagFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        midCategoryTagFragment.mRecyclerView = null;
        midCategoryTagFragment.my_sfl = null;

    }
}
