/*
 * Connects the three views of ShouyiFragment's layout to its fields and later disconnects them.
 * The constructor finds each required view by id under the given root and casts it to the field's
 * type; unbind clears the fields and may run only once, since a second call finds the target
 * already null and throws.
 */
package com.belveren.component.biz.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShouyiFragment_ViewBinding implements Unbinder {
  private ShouyiFragment target;

  @UiThread
  public ShouyiFragment_ViewBinding(ShouyiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mllEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mllEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouyiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTotal = null;
    target.mllEmpty = null;
  }
}
