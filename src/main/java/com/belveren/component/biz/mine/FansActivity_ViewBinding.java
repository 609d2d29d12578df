/*
 * Binds the fans screen's tab strip, pager, search input and search bar into the activity, and
 * routes clicks on the search icon, back icon and search text to its onClick. unbind clears the
 * fields, detaches all three listeners and may run only once.
 */
package com.belveren.component.biz.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.flyco.tablayout.CommonTabLayout;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * The three clickable views are kept so unbind can remove each listener.
   */
  private View searchView;

  private View backView;

  private View searchTextView;

  public FansActivity_ViewBinding(FansActivity target) {
    // Uses the window's decor view as the root of the search, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // Each id must exist and have the stated type, or findRequiredViewAsType throws while binding.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'mPager'", ViewPager.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    // All three clickables share the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FansActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
    target.mEtInput = null;
    target.mLlSearch = null;

    // Clearing the listeners drops each view's reference to the activity held by the anonymous
    // listeners.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
  }
}
