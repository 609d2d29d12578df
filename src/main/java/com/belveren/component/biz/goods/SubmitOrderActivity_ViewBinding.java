/*
 * Binds the order-submission screen's views into SubmitOrderActivity fields and wires its click
 * handling, then undoes both on request. The constructor looks up each view by id through
 * ButterKnife's Utils, which throws if a required view is missing or has the wrong type. For the
 * four clickable views it keeps the View in a private field and attaches a debouncing listener
 * that forwards to target.onClick. unbind nulls the target fields, detaches those listeners, and
 * works only once per instance, because it clears the target reference on the first call.
 */
package com.belveren.component.biz.goods;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is non-null from construction until unbind, which treats
   * null as a second call.
   */
  private SubmitOrderActivity target;

  /**
   * Each of these holds the same View that was cast into the matching target field, kept so unbind
   * can detach its listener.
   */
  private View submitView;
  private View addressView;
  private View clAddressView;
  private View llCmView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow()
        .getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'",
        TextView.class);
    target.mTvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'mTvShip'",
        TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'",
        TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'",
        TextView.class);
    target.mTvShip2 = Utils.findRequiredViewAsType(source, R.id.tv_ship2, "field 'mTvShip2'",
        TextView.class);
    // One local is reused for each clickable view: find it, cast it into the field, remember it,
    // then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    // All four listeners forward to the same target.onClick, so the activity must tell the clicks
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'",
        TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'mTvAddress2'",
        TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'",
        TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'mClAddress' and method 'onClick'");
    target.mClAddress = Utils.castView(view, R.id.cl_address, "field 'mClAddress'",
        ConstraintLayout.class);
    clAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'",
        EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_cm, "field 'mLlCm' and method 'onClick'");
    target.mLlCm = Utils.castView(view, R.id.ll_cm, "field 'mLlCm'", LinearLayout.class);
    llCmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'",
        TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'",
        TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's views can still be reached
    // below.
    SubmitOrderActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes any later call hit the exception above.
    this.target = null;

    target.mTvGoods = null;
    target.mTvShip = null;
    target.mTvTotal = null;
    target.mTvPay = null;
    target.mTvShip2 = null;
    target.tv_submit = null;
    target.mRecyclerView = null;
    target.mTvAddress = null;
    target.mTvAddress2 = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mClAddress = null;
    target.mEtRemark = null;
    target.mLlCm = null;
    target.mTvSelect = null;
    target.mTvLabel = null;

    // Listeners are removed as well as references dropped, so these views stop calling into the
    // activity after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    clAddressView.setOnClickListener(null);
    clAddressView = null;
    llCmView.setOnClickListener(null);
    llCmView = null;
  }
}
