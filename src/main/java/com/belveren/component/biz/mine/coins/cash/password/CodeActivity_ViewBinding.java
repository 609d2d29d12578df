/*
 * Wires CodeActivity to its layout by looking up six views by id and storing them in the
 * activity's fields. Clicks on the countdown button and the next button are routed to the
 * activity's single onClick. unbind reverses this by clearing the fields and click listeners, and
 * it may run only once.
 */
package com.belveren.component.biz.mine.coins.cash.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.ClearEditText;
import com.belveren.module_base.wegit.CountDownButton;

public class CodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to detect a second call.
   */
  private CodeActivity target;

  /**
   * Kept so unbind can detach the click listeners it installed.
   */
  private View view2131296374;
  private View view2131296336;

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has a different type, so each of
    // these ids must exist in the layout.
    target.tvCashOutFindTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_find_title, "field 'tvCashOutFindTitle'", AppCompatTextView.class);
    target.mCetCashOutFindPhone = Utils.findRequiredViewAsType(source, R.id.cet_cash_out_find_phone, "field 'mCetCashOutFindPhone'", ClearEditText.class);
    target.mCetCashOutCode = Utils.findRequiredViewAsType(source, R.id.et_cash_out_code, "field 'mCetCashOutCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.cdb_cash_out_code, "field 'mCdbCashOutCode' and method 'onClick'");
    target.mCdbCashOutCode = Utils.castView(view, R.id.cdb_cash_out_code, "field 'mCdbCashOutCode'", CountDownButton.class);
    view2131296374 = view;
    // The debouncing listener ignores clicks that follow too closely, so a quick double tap does
    // not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same onClick, which tells the buttons apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_out_next, "field 'btnCashOutNext' and method 'onClick'");
    target.btnCashOutNext = Utils.castView(view, R.id.btn_cash_out_next, "field 'btnCashOutNext'", AppCompatButton.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCashOutCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_code_tips, "field 'tvCashOutCodeTips'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeActivity target = this.target;
    // Binding is single-use; a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashOutFindTitle = null;
    target.mCetCashOutFindPhone = null;
    target.mCetCashOutCode = null;
    target.mCdbCashOutCode = null;
    target.btnCashOutNext = null;
    target.tvCashOutCodeTips = null;

    // Removing the listeners stops these callbacks from keeping the activity reachable through the
    // views.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
  }
}
