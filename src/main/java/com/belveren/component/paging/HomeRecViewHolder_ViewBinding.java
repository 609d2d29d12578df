/*
 * Connects mRv and mIvImg of HomeRecViewHolder to the rv and iv_img views in the row layout and
 * clears them again on unbind.
 */
package com.belveren.component.paging;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeRecViewHolder_ViewBinding implements Unbinder {
  private HomeRecViewHolder target;

  @UiThread
  public HomeRecViewHolder_ViewBinding(HomeRecViewHolder target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeRecViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mIvImg = null;
  }
}
