/*
 * Butterknife binder that finds the tab bar (id tab) and the pager (id page) in the source view
 * and assigns them to AllOrderActivity's fields. unbind nulls both fields and throws if it is
 * called a second time.
 */
package com.belveren.component.biz.mine;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.flyco.tablayout.CommonTabLayout;

public class AllOrderActivity_ViewBinding implements Unbinder {
    private AllOrderActivity target;

    public AllOrderActivity_ViewBinding(AllOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllOrderActivity_ViewBinding(AllOrderActivity target, View source) {
        this.target = target;

        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AllOrderActivity target = this.target;
        // A null target shows unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mPager = null;
    }
}
