/*
 * Assigns CumulativeDividendsrActivity's annotated view fields from a root view, by default the
 * window's decor view, and clears them again in unbind. Every lookup is required, so a missing id
 * or a view of the wrong type fails as soon as the binding is constructed. The activity's
 * callbacks write to these fields, so they depend on this binding having run first. unbind works
 * once only: it nulls its reference to the activity, and a second call throws.
 */
package com.belveren.component.biz.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CumulativeDividendsrActivity_ViewBinding implements Unbinder {
  private CumulativeDividendsrActivity target;

  @UiThread
  public CumulativeDividendsrActivity_ViewBinding(CumulativeDividendsrActivity target) {
    // The decor view is the root of the whole window, so ids set through the activity's content
    // layout are found. The layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CumulativeDividendsrActivity_ViewBinding(CumulativeDividendsrActivity target, View source) {
    this.target = target;

    // Each call looks up the id and casts it to the given class. The quoted field name appears in
    // the error message if the view is absent or has another type.
    target.my_pb1 = Utils.findRequiredViewAsType(source, R.id.my_pb1, "field 'my_pb1'", ProgressBar.class);
    target.my_pb2 = Utils.findRequiredViewAsType(source, R.id.my_pb2, "field 'my_pb2'", ProgressBar.class);
    target.sp_time = Utils.findRequiredViewAsType(source, R.id.sp_time, "field 'sp_time'", Spinner.class);
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.tv_maximum_yield = Utils.findRequiredViewAsType(source, R.id.tv_maximum_yield, "field 'tv_maximum_yield'", TextView.class);
    target.tv_minimum_income = Utils.findRequiredViewAsType(source, R.id.tv_minimum_income, "field 'tv_minimum_income'", TextView.class);
    target.tv_pb_title1 = Utils.findRequiredViewAsType(source, R.id.tv_pb_title1, "field 'tv_pb_title1'", TextView.class);
    target.tv_pb_title2 = Utils.findRequiredViewAsType(source, R.id.tv_pb_title2, "field 'tv_pb_title2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTvPlateTotal = Utils.findRequiredViewAsType(source, R.id.tv_plate_total, "field 'mTvPlateTotal'", TextView.class);
    target.mTvPlateTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_plate_total1, "field 'mTvPlateTotal1'", TextView.class);
    target.tv_plate_count = Utils.findRequiredViewAsType(source, R.id.tv_plate_count, "field 'tv_plate_count'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CumulativeDividendsrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from pointing at views after unbinding. A presenter
    // reply arriving later would then find these fields null.
    target.my_pb1 = null;
    target.my_pb2 = null;
    target.sp_time = null;
    target.tv_money1 = null;
    target.tv_money2 = null;
    target.tv_maximum_yield = null;
    target.tv_minimum_income = null;
    target.tv_pb_title1 = null;
    target.tv_pb_title2 = null;
    target.recyclerView = null;
    target.mTvPlateTotal = null;
    target.mTvPlateTotal1 = null;
    target.tv_plate_count = null;
    target.tv_no_data = null;
  }
}
