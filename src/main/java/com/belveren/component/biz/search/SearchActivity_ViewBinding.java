/*
 * Binds SearchActivity's edit text, history container and two tag layouts to its fields. It routes
 * clicks on the back, search and delete views to onViewClick. It keeps those three views so that
 * unbind can remove their listeners, and unbind may run only once.
 */
package com.belveren.component.biz.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131296521;

  private View view2131297503;

  private View view2131296627;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each field lookup throws if its id is missing or the found view has the wrong type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // This view is assigned as a plain View, with no cast.
    target.mViewHistory = Utils.findRequiredView(source, R.id.ll_history, "field 'mViewHistory'");
    target.mTflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'mTflHistory'", TagFlowLayout.class);
    target.mTflCai = Utils.findRequiredViewAsType(source, R.id.tfl_cai, "field 'mTflCai'", TagFlowLayout.class);
    // The three click views have no field on the target. onViewClick tells them apart by id.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClick'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClick'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's bound fields are cleared before the listeners are removed.
    target.mEtSearch = null;
    target.mViewHistory = null;
    target.mTflHistory = null;
    target.mTflCai = null;

    // Removing each listener drops the anonymous class, which holds a reference to the activity.
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
