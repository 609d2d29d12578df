/*
 * Wires SmallChangeActivity's balance, filter and header views to its fields. The type filter,
 * date picker and settle-state bars send taps to the activity's onClick, and unbind releases the
 * fields and those three listeners once.
 */
package com.belveren.component.biz.mine.coins;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belveren.component.R;

/**
 * Binds the views of SmallChangeActivity; the filter bars go to onClick.
 */
public class SmallChangeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is what the repeat-unbind check tests.
   */
  private SmallChangeActivity target;

  /**
   * The three filter bars that carry listeners, kept so unbind can detach them.
   */
  private View mLlSmallChangeSettleView;
  private View mLlSmallChangeTypeView;
  private View mRlSmallChangePickDateView;

  @UiThread
  public SmallChangeActivity_ViewBinding(SmallChangeActivity target) {
    // Uses the window's decor view as the search root, so the ids must be in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallChangeActivity_ViewBinding(final SmallChangeActivity target, View source) {
    this.target = target;

    View view;
    // All balance and cash-out views are typed as the AppCompat widgets; a plain TextView or
    // Button under these ids fails the type check with the field name in the message.
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", AppCompatTextView.class);
    target.tvWaitBalance = Utils.findRequiredViewAsType(source, R.id.tv_wait_balance, "field 'tvWaitBalance'", AppCompatTextView.class);
    target.mTvAccountSum = Utils.findRequiredViewAsType(source, R.id.tv_account_sum, "field 'mTvAccountSum'", AppCompatTextView.class);
    target.mTvWaitSum = Utils.findRequiredViewAsType(source, R.id.tv_wait_sum, "field 'mTvWaitSum'", AppCompatTextView.class);
    target.tvCashOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_title, "field 'tvCashOutTitle'", AppCompatTextView.class);
    target.mTvCashOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_money, "field 'mTvCashOutMoney'", AppCompatTextView.class);
    target.tvCashOutUnsettleMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_unsettle_money, "field 'tvCashOutUnsettleMoney'", AppCompatTextView.class);
    target.mBtnCashOut = Utils.findRequiredViewAsType(source, R.id.btn_cash_out, "field 'mBtnCashOut'", AppCompatButton.class);
    // Each filter bar is found, cast to its field type, remembered for unbind and given a
    // listener. Its label text view is bound separately as a plain field.
    view = Utils.findRequiredView(source, R.id.ll_small_change_type, "field 'mLlSmallChangeType' and method 'onClick'");
    target.mLlSmallChangeType = Utils.castView(view, R.id.ll_small_change_type, "field 'mLlSmallChangeType'", LinearLayoutCompat.class);
    mLlSmallChangeTypeView = view;
    // The shared debouncing listener drops a tap that follows another bound tap before the main
    // loop re-enables clicks. A fast double tap on two bars opens only one filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSmallChangeType = Utils.findRequiredViewAsType(source, R.id.tv_small_change_type, "field 'mTvSmallChangeType'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_small_change_pick_date, "field 'mRlSmallChangePickDate' and method 'onClick'");
    target.mRlSmallChangePickDate = Utils.castView(view, R.id.rl_small_change_pick_date, "field 'mRlSmallChangePickDate'", RelativeLayout.class);
    mRlSmallChangePickDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSmallChangeDate = Utils.findRequiredViewAsType(source, R.id.tv_small_change_date, "field 'mTvSmallChangeDate'", AppCompatTextView.class);
    target.mTvSmallChangeSettle = Utils.findRequiredViewAsType(source, R.id.tv_small_change_settle, "field 'mTvSmallChangeSettle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_small_change_settle, "field 'llSmallChangeSettle' and method 'onClick'");
    target.llSmallChangeSettle = Utils.castView(view, R.id.ll_small_change_settle, "field 'llSmallChangeSettle'", LinearLayoutCompat.class);
    mLlSmallChangeSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clTopLayout is typed as LinearLayoutCompat despite its prefix, so the layout must declare
    // that class under cl_top_layout.
    target.clTopLayout = Utils.findRequiredViewAsType(source, R.id.cl_top_layout, "field 'clTopLayout'", LinearLayoutCompat.class);
  }

  /**
   * Only one unbind is allowed; the second throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SmallChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountBalance = null;
    target.tvWaitBalance = null;
    target.mTvAccountSum = null;
    target.mTvWaitSum = null;
    target.tvCashOutTitle = null;
    target.mTvCashOutMoney = null;
    target.tvCashOutUnsettleMoney = null;
    target.mBtnCashOut = null;
    target.mLlSmallChangeType = null;
    target.mTvSmallChangeType = null;
    target.mRlSmallChangePickDate = null;
    target.mTvSmallChangeDate = null;
    target.mTvSmallChangeSettle = null;
    target.llSmallChangeSettle = null;
    target.clTopLayout = null;

    // Listeners are removed so the bars no longer reference the activity through their closures.
    mLlSmallChangeSettleView.setOnClickListener(null);
    mLlSmallChangeSettleView = null;
    mLlSmallChangeTypeView.setOnClickListener(null);
    mLlSmallChangeTypeView = null;
    mRlSmallChangePickDateView.setOnClickListener(null);
    mRlSmallChangePickDateView = null;
  }
}
