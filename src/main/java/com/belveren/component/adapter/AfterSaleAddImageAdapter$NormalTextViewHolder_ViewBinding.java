/*
 * Binds an AfterSaleAddImageAdapter NormalTextViewHolder to its view. The image and delete views
 * are found by id and stored in the holder. Debounced taps on the delete view call the holder's
 * onViewClicked. unbind clears those fields and the listener, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.belveren.component.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleAddImageAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAddImageAdapter.NormalTextViewHolder target;

  /**
   * Stored apart from the holder field so the listener can still be removed after iv_delete is set
   * to null.
   */
  private View view2131296627;

  @UiThread
  public AfterSaleAddImageAdapter$NormalTextViewHolder_ViewBinding(
      final AfterSaleAddImageAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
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
    AfterSaleAddImageAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.iv_delete = null;

    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
