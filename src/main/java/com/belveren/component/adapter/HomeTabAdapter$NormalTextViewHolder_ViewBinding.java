/*
 * Finds the single text view of a HomeTabAdapter row and stores it in the holder's text field.
 * unbind clears that field and target, and throws IllegalStateException if it runs again.
 */
package com.belveren.component.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeTabAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private HomeTabAdapter.NormalTextViewHolder target;

  @UiThread
  public HomeTabAdapter$NormalTextViewHolder_ViewBinding(
      HomeTabAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabAdapter.NormalTextViewHolder target = this.target;
    // A null target marks a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
