/*
 * Binds RightsUpFragment's tv_nonuse and view_status to the views tv_nonuse2 and view_status2
 * found in the given root, and clears both on unbind. unbind may run only once; a second call
 * throws IllegalStateException because target is then null.
 */
package com.belveren.component.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RightsUpFragment_ViewBinding implements Unbinder {
  private RightsUpFragment target;

  public RightsUpFragment_ViewBinding(RightsUpFragment target, View source) {
    this.target = target;

    target.tv_nonuse = Utils.findRequiredViewAsType(source, R.id.tv_nonuse2, "field 'tv_nonuse'", TextView.class);
    target.view_status = Utils.findRequiredView(source, R.id.view_status2, "field 'view_status'");
  }

  @Override
  public void unbind() {
    RightsUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nonuse = null;
    target.view_status = null;
  }
}
