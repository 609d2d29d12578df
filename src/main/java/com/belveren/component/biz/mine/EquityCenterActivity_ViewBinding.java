/*
 * Binds the equity-center screen's views from its layout into the activity's fields, and sends
 * clicks on the plate-money and contribution-value views to the activity's onClick. The
 * constructor fills every field and attaches the listeners. unbind then clears those fields,
 * detaches the listeners and lets go of the activity, and it must run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class EquityCenterActivity_ViewBinding implements Unbinder {
  private EquityCenterActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view later.
   */
  private View tvPlateMoneyView;

  private View tvContributionValueView;

  public EquityCenterActivity_ViewBinding(EquityCenterActivity target) {
    // The window's decor view is the root of the search, so the activity must set its content view
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EquityCenterActivity_ViewBinding(final EquityCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing from the layout
    // or has the wrong type, so a layout change shows up here at once.
    target.tv_dish1 = Utils.findRequiredViewAsType(source, R.id.tv_dish1, "field 'tv_dish1'", TextView.class);
    target.tv_dish2 = Utils.findRequiredViewAsType(source, R.id.tv_dish2, "field 'tv_dish2'", TextView.class);
    target.tv_plate_count = Utils.findRequiredViewAsType(source, R.id.tv_plate_count, "field 'tv_plate_count'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_plate_money, "field 'tv_plate_money' and method 'onClick'");
    target.tv_plate_money = Utils.castView(view, R.id.tv_plate_money, "field 'tv_plate_money'", TextView.class);
    tvPlateMoneyView = view;
    // The debouncing listener ignores a click that comes before the previous click has been
    // handled, so each tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contribution_value, "field 'tv_contribution_value' and method 'onClick'");
    target.tv_contribution_value = Utils.castView(view, R.id.tv_contribution_value, "field 'tv_contribution_value'", TextView.class);
    tvContributionValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
  }

  @Override
  public void unbind() {
    EquityCenterActivity target = this.target;
    // target is read into a local and then cleared, so a second unbind fails here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dish1 = null;
    target.tv_dish2 = null;
    target.tv_plate_count = null;
    target.tv_plate_money = null;
    target.tv_contribution_value = null;
    target.tv_name = null;
    target.tv_level = null;
    target.iv_head = null;

    // The anonymous listeners hold the activity, so removing them stops these views from keeping
    // the activity alive.
    tvPlateMoneyView.setOnClickListener(null);
    tvPlateMoneyView = null;
    tvContributionValueView.setOnClickListener(null);
    tvContributionValueView = null;
  }
}
