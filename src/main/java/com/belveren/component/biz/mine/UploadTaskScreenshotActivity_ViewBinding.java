/*
 * Attaches UploadTaskScreenshotActivity's views to its fields and routes taps on the commit button
 * to the activity's onClick. The one-argument constructor searches the activity window's decor
 * view; the two-argument one looks up each required view by id and casts it to its field's type.
 * unbind clears every field, detaches the click listener and may run only once, throwing when the
 * target is already cleared.
 */
package com.belveren.component.biz.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class UploadTaskScreenshotActivity_ViewBinding implements Unbinder {
  private UploadTaskScreenshotActivity target;

  /**
   * Keeps the commit button so unbind can still remove its listener after the activity's own field
   * has been set to null.
   */
  private View view2131297297;

  @UiThread
  public UploadTaskScreenshotActivity_ViewBinding(UploadTaskScreenshotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadTaskScreenshotActivity_ViewBinding(final UploadTaskScreenshotActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_head1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'iv_head1'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    // Looked up as a plain view first because it is used twice, once as the typed field and once
    // as the click source.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", Button.class);
    view2131297297 = view;
    // DebouncingOnClickListener forwards a tap to onClick and drops taps that follow it too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadTaskScreenshotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_head1 = null;
    target.tv_title = null;
    target.tv_des = null;
    target.tv_total = null;
    target.tv_commit = null;
    target.toolbar = null;

    view2131297297.setOnClickListener(null);
    view2131297297 = null;
  }
}
