/*
 * Connects GoodsTypeFragment to its inflated layout. The constructor looks up six views by id,
 * casts each one and stores it in the fragment's fields. unbind clears them again. Each lookup is
 * required, so a layout missing one of the ids fails in the constructor, with the field name in
 * the error message.
 */
package com.belveren.component.biz.home;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsTypeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private GoodsTypeFragment target;

    public GoodsTypeFragment_ViewBinding(GoodsTypeFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'mTab'", MySlidingTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        GoodsTypeFragment target = this.target;
        // Guards against unbinding twice; the second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views that no longer exist after
        // unbinding.
        target.mSmartRefreshLayout = null;
        target.banner = null;
        target.mTab = null;
        target.view_pager = null;
        target.mAppBarLayout = null;
        target.coordinator = null;
    }
}
