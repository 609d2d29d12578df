/*
 * Binds MyTeamMembersActivity's five view fields to views found by id, and clears them on unbind.
 * It uses ButterKnife's required lookup, so a missing or wrongly typed view fails at bind time.
 */
package com.belveren.component.biz.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.github.mikephil.charting.charts.LineChart;

public class MyTeamMembersActivity_ViewBinding implements Unbinder {
  private MyTeamMembersActivity target;

  @UiThread
  public MyTeamMembersActivity_ViewBinding(MyTeamMembersActivity target) {
    // Looks the views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamMembersActivity_ViewBinding(MyTeamMembersActivity target, View source) {
    this.target = target;

    target.tv_count_text = Utils.findRequiredViewAsType(source, R.id.tv_count_text, "field 'tv_count_text'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    // The chart field maps to id chart1, not to an id named after the field.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamMembersActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count_text = null;
    target.tv_count = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.chart = null;
  }
}
