/*
 * Binds HomeFragment2's views with ButterKnife. The constructor finds each view by id in the
 * inflated source, stores it in the fragment's fields, and attaches debounced click listeners that
 * forward to HomeFragment2.onClick. unbind reverses this: it clears the fields and detaches the
 * listeners. The constructor has to run on an inflated layout before the fragment touches its
 * views, and unbind may run only once.
 */
package com.belveren.component.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeFragment2_ViewBinding implements Unbinder {
  private HomeFragment2 target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View vgClassificationView;
  private View clSearchView;
  private View vgRightView;
  private View rlClassificationView;

  public HomeFragment2_ViewBinding(final HomeFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field in the message, if the id is
    // not in the layout.
    target.mView = Utils.findRequiredView(source, R.id.statusView, "field 'mView'");
    target.vg_tab = Utils.findRequiredView(source, R.id.vg_tab, "field 'vg_tab'");
    view = Utils.findRequiredView(source, R.id.vg_classification, "field 'vg_classification' and method 'onClick'");
    target.vg_classification = view;
    vgClassificationView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding them to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vg_search = Utils.findRequiredView(source, R.id.vg_search, "field 'vg_search'");
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'mClSearch' and method 'onClick'");
    // castView checks that cl_search is a LinearLayout and throws if it is another type.
    target.mClSearch = Utils.castView(view, R.id.cl_search, "field 'mClSearch'", LinearLayout.class);
    clSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", NoScrollViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // vg_right is stored as the ImageView mIvRight, and its clicks also go to onClick.
    view = Utils.findRequiredView(source, R.id.vg_right, "field 'mIvRight' and method 'onClick'");
    target.mIvRight = Utils.castView(view, R.id.vg_right, "field 'mIvRight'", ImageView.class);
    vgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    // rl_classification is bound only for clicks; no field holds it.
    view = Utils.findRequiredView(source, R.id.rl_classification, "method 'onClick'");
    rlClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment no longer holds its views after they are
    // released.
    target.mView = null;
    target.vg_tab = null;
    target.vg_classification = null;
    target.vg_search = null;
    target.mClSearch = null;
    target.mTab = null;
    target.mPager = null;
    target.recyclerView = null;
    target.mIvRight = null;
    target.mIvTop = null;

    // Removing the listeners ends the views' references to the fragment through the anonymous
    // listeners.
    vgClassificationView.setOnClickListener(null);
    vgClassificationView = null;
    clSearchView.setOnClickListener(null);
    clSearchView = null;
    vgRightView.setOnClickListener(null);
    vgRightView = null;
    rlClassificationView.setOnClickListener(null);
    rlClassificationView = null;
  }
}
