/*
 * Butterknife binder that finds the sliding tab bar (id tab) and the pager (id page) in the source
 * view for CategoryActivity. unbind nulls both fields and throws if it is called again.
 */
package com.belveren.component.biz.mine;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CategoryActivity_ViewBinding implements Unbinder {
    private CategoryActivity target;

    public CategoryActivity_ViewBinding(CategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
        this.target = target;

        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CategoryActivity target = this.target;
        // A null target shows unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mPager = null;
    }
}
