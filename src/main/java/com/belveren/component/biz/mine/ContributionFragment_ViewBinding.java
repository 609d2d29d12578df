/*
 * Assigns ContributionFragment's annotated view fields from a given root view and routes clicks on
 * tv_cal to its onClick. unbind undoes all of this. Each lookup is required, so a layout missing
 * one of these ids fails when the binding is constructed.
 */
package com.belveren.component.biz.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class ContributionFragment_ViewBinding implements Unbinder {
  private ContributionFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's field has been
   * cleared.
   */
  private View mTvCalView;

  @UiThread
  public ContributionFragment_ViewBinding(final ContributionFragment target, View source) {
    this.target = target;

    View view;
    target.mCl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'mCl1'", ConstraintLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_cal, "field 'mTvCal' and method 'onClick'");
    target.mTvCal = Utils.castView(view, R.id.tv_cal, "field 'mTvCal'", TextView.class);
    mTvCalView = view;
    // Rapid repeated taps are filtered out before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSettled = Utils.findRequiredViewAsType(source, R.id.tv_settled, "field 'mTvSettled'", TextView.class);
    target.mTvUnSettle = Utils.findRequiredViewAsType(source, R.id.tv_unsettle, "field 'mTvUnSettle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionFragment target = this.target;
    // unbind works only once: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCl1 = null;
    target.mTab = null;
    target.mPager = null;
    target.mTvCal = null;
    target.mTvSettled = null;
    target.mTvUnSettle = null;

    // Removing the listener stops the view from holding a reference to the fragment.
    mTvCalView.setOnClickListener(null);
    mTvCalView = null;
  }
}
