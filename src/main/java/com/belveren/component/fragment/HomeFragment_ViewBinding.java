/*
 * Binds HomeFragment's views with ButterKnife, in the same pattern as the HomeFragment2 binding.
 * It fills the status spacer, tab strip and pager fields, which are bound here as a plain
 * ViewPager. Clicks on cl_search and vg_right are forwarded to HomeFragment.onClick. unbind clears
 * these fields and detaches the listeners.
 */
package com.belveren.component.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View clSearchView;
  private View vgRightView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mView = Utils.findRequiredView(source, R.id.statusView, "field 'mView'");
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    // cl_search and vg_right are bound only for clicks, so the fragment gets no field for either
    // view.
    view = Utils.findRequiredView(source, R.id.cl_search, "method 'onClick'");
    clSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_right, "method 'onClick'");
    vgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind may run once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTab = null;
    target.mPager = null;

    clSearchView.setOnClickListener(null);
    clSearchView = null;
    vgRightView.setOnClickListener(null);
    vgRightView = null;
  }
}
