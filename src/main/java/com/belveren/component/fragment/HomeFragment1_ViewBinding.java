/*
 * Connects HomeFragment1's view fields to its layout views by id and routes clicks on four views
 * to its onClick. findRequiredView throws at bind time if an id is missing from the layout. Each
 * click goes through DebouncingOnClickListener, which suppresses rapid repeated clicks. unbind
 * undoes this once: it clears the fragment's fields, removes the listeners and throws if called
 * again.
 */
package com.belveren.component.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment1_ViewBinding implements Unbinder {
  private HomeFragment1 target;

  /**
   * The four clickable views are kept here so that unbind can detach their listeners.
   */
  private View view2131297625;

  private View view2131296398;

  private View view2131297637;

  private View view2131297022;

  public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
    this.target = target;

    View view;
    target.mView = Utils.findRequiredView(source, R.id.statusView, "field 'mView'");
    target.vg_tab = Utils.findRequiredView(source, R.id.vg_tab, "field 'vg_tab'");
    // vg_classification is both stored in the fragment and clickable, so a tap on the open panel
    // reaches onClick, which hides it.
    view = Utils.findRequiredView(source, R.id.vg_classification, "field 'vg_classification' and method 'onClick'");
    target.vg_classification = view;
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vg_search = Utils.findRequiredView(source, R.id.vg_search, "field 'vg_search'");
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The other three clickable views are not stored in the fragment; only this binding holds
    // them.
    view = Utils.findRequiredView(source, R.id.cl_search, "method 'onClick'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_right, "method 'onClick'");
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_classification, "method 'onClick'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment1 target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.vg_tab = null;
    target.vg_classification = null;
    target.vg_search = null;
    target.mTab = null;
    target.mPager = null;
    target.recyclerView = null;

    // Removing each listener drops the anonymous listener's reference back to the fragment.
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
  }
}
