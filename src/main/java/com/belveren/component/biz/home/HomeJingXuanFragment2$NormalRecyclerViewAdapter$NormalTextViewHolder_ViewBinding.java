/*
 * Binds the holder of one column in the two-row category strip. The constructor, run on the UI
 * thread against the inflated item view, finds the two name views and the two image views by
 * resource id and stores them in the holder. It also sends clicks on both container views to the
 * holder's click method through debouncing listeners. unbind undoes all of this, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.belveren.component.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeJingXuanFragment2$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null is what marks this binding as cleared.
   */
  private HomeJingXuanFragment2.NormalRecyclerViewAdapter.NormalTextViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from this container view.
   */
  private View view2131296735;

  private View view2131296737;

  @UiThread
  public HomeJingXuanFragment2$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(final HomeJingXuanFragment2.NormalRecyclerViewAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout mismatch shows up as soon as a holder is created.
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_container1, "method 'click'");
    view2131296735 = view;
    // The debouncing listener ignores a second click delivered before the main thread re-enables
    // it, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container2, "method 'click'");
    view2131296737 = view;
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
    HomeJingXuanFragment2.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name1 = null;
    target.tv_name2 = null;
    target.iv_img1 = null;
    target.iv_img2 = null;

    // Listeners are removed before the references are dropped, so the container views no longer
    // call into the released holder.
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
  }
}
