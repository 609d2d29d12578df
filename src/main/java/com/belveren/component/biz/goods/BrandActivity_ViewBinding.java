/*
 * Wires BrandActivity to its layout. The constructor looks up six views by id and stores them in
 * the activity's fields. It also attaches a debouncing click listener to four views, and each
 * listener forwards the click to onViewClicked. The binding keeps its own references to those four
 * clickable views so unbind can detach their listeners and null every field it set. unbind works
 * once; a second call throws.
 */
package com.belveren.component.biz.goods;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;

public class BrandActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private BrandActivity target;

  /**
   * These four references exist only so unbind can remove the listeners it attached.
   */
  private View tvQualificationView;
  private View ivBackView;
  private View ivShareView;
  private View ivMoreView;

  public BrandActivity_ViewBinding(BrandActivity target) {
    // With only the activity given, every lookup searches the window's whole decor view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public BrandActivity_ViewBinding(final BrandActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the field description, if the id
    // is missing or the view has a different type.
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'mIvBackground'", ImageView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ShapedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'mCl'", ConstraintLayout.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    // The single view variable is reused for each clickable view; each listener is attached before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_qualification, "method 'onViewClicked'");
    tvQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrandActivity target = this.target;
    // Guards against a second unbind, since the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call fails the check above.
    this.target = null;

    target.mIvBackground = null;
    target.mIvLogo = null;
    target.mTvName = null;
    target.mRecyclerView = null;
    target.mCl = null;
    target.mRlTop = null;

    // Detaching the listeners stops these views from calling back into the released activity.
    tvQualificationView.setOnClickListener(null);
    tvQualificationView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
