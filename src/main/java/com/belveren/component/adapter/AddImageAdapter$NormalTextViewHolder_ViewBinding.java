/*
 * Wires an AddImageAdapter NormalTextViewHolder to its item view. The constructor finds the image,
 * status and delete views by id and stores them in the holder's fields. It also routes debounced
 * clicks on the delete view to the holder's onViewClicked. unbind reverses this exactly once: it
 * clears the holder fields, drops target and removes the click listener.
 */
package com.belveren.component.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AddImageAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private AddImageAdapter.NormalTextViewHolder target;

  /**
   * Holds the delete view here as well, so unbind can still detach its listener after the holder's
   * iv_delete field has been nulled.
   */
  private View view2131296627;

  @UiThread
  public AddImageAdapter$NormalTextViewHolder_ViewBinding(
      final AddImageAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // One lookup serves both the iv_delete field and the click target, so the same view gets the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImageAdapter.NormalTextViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_status = null;
    target.iv_delete = null;

    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
