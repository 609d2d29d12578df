/*
 * Connects an AfterSaleAdapter NormalTextViewHolder to its row view. The title text and check
 * image are found by id and put in holder fields. Debounced clicks on the cl_wx container are
 * forwarded to the holder's click method. The container is kept only in this binding, not in the
 * holder, so that unbind can remove its listener.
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

public class AfterSaleAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAdapter.NormalTextViewHolder target;

  private View view2131296402;

  @UiThread
  public AfterSaleAdapter$NormalTextViewHolder_ViewBinding(
      final AfterSaleAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv_cb_wx = Utils.findRequiredViewAsType(source, R.id.iv_cb_wx, "field 'iv_cb_wx'", ImageView.class);
    // cl_wx has no holder field; it is looked up solely to attach the click handler.
    view = Utils.findRequiredView(source, R.id.cl_wx, "method 'click'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleAdapter.NormalTextViewHolder target = this.target;
    // Throws on a repeated unbind because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv3 = null;
    target.iv_cb_wx = null;

    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
