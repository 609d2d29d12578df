/*
 * Connects SuccessActivity's layout to its fields and click handler, and detaches them on unbind.
 * Each required view is looked up by id under the source view, and ButterKnife's Utils throws if
 * one is missing or has the wrong type. Three views, tv_check, iv_back and tv_home, get debouncing
 * listeners that forward to target.onClick, which tells them apart by id; of these, only tv_check
 * is also stored in an activity field. unbind clears the fields and removes those listeners, and
 * throws on a second call.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private SuccessActivity target;

  /**
   * Kept only so unbind can remove each view's listener.
   */
  private View tvCheckView;
  private View ivBackView;
  private View tvHomeView;

  /**
   * Looks views up from the window's decor view, so the layout must already be inflated.
   */
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    this(target, target.getWindow()
        .getDecorView());
  }

  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'",
        TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'",
        RelativeLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'",
        TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
        TextView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'mTv3'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onClick'");
    target.mTvCheck = Utils.castView(view, R.id.tv_check, "field 'mTvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back and tv_home have no field in the activity; the View is held here only for its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be nulled after this.target is cleared.
    SuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvContent = null;
    target.mRlTop = null;
    target.mTvPrice = null;
    target.mTvTitle = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTvCheck = null;

    // Removing the listeners stops these views from calling onClick on the activity after unbind.
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
  }
}
