/*
 * Wires a PicListAdapter row: finds its image and text views, stores them in the holder, and
 * routes clicks on tv_ok to the holder's onViewClicked. unbind nulls the fields and detaches the
 * click listener, and can run only once.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class PicListAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private PicListAdapter.NormalTextViewHolder target;

  private View tvOkView;

  public PicListAdapter$NormalTextViewHolder_ViewBinding(PicListAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, so item_pic_list must
    // contain all five views.
    target.iv_path = Utils.findRequiredViewAsType(source, R.id.iv_path, "field 'iv_path'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    // tv_ok is kept in its own field so unbind can remove its listener after the holder's fields
    // are nulled.
    tvOkView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PicListAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_path = null;
    target.tv_title = null;
    target.tv_des = null;
    target.tv_total = null;
    target.tv_ok = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
