/*
 * Connects HomeChildFragment to its inflated layout. The constructor assigns six required views
 * (the refresh layout, two titles, two lists and the state layout) by id and type. unbind nulls
 * them and refuses a second call.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeChildFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; used to reject repeated unbinding.
     */
    private HomeChildFragment target;

    /**
     * Each lookup throws if the id is missing from the source view or the view has the wrong type,
     * so a layout change that drops one of these ids fails here.
     */
    public HomeChildFragment_ViewBinding(HomeChildFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mTvXs = Utils.findRequiredViewAsType(source, R.id.tv_xs, "field 'mTvXs'", TextView.class);
        target.mRvXs = Utils.findRequiredViewAsType(source, R.id.rv_xs, "field 'mRvXs'", RecyclerView.class);
        target.mTvRx = Utils.findRequiredViewAsType(source, R.id.tv_rx, "field 'mTvRx'", TextView.class);
        target.mRvRx = Utils.findRequiredViewAsType(source, R.id.rv_rx, "field 'mRvRx'", RecyclerView.class);
        target.mSfl = Utils.findRequiredViewAsType(source, R.id.state, "field 'mSfl'", StateFrameLayout.class);
    }

    @Override
    public void unbind() {
        HomeChildFragment target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the fragment's view references so the destroyed view hierarchy can be
        // collected.
        target.mSmartRefreshLayout = null;
        target.mTvXs = null;
        target.mRvXs = null;
        target.mTvRx = null;
        target.mRvRx = null;
        target.mSfl = null;
    }
}
