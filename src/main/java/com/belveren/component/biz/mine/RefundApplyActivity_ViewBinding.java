/*
 * Connects RefundApplyActivity's views to its fields. The constructor looks up the four EditTexts
 * and tv_check in source and fails if any id is missing. It routes clicks on tv_check to
 * target.onClick through a debouncing listener. unbind clears the field references and the
 * listener; it works once, and a second call throws because target is already null.
 */
package com.belveren.component.biz.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RefundApplyActivity_ViewBinding implements Unbinder {
  private RefundApplyActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvCheckView;

  @UiThread
  public RefundApplyActivity_ViewBinding(RefundApplyActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundApplyActivity_ViewBinding(final RefundApplyActivity target, View source) {
    this.target = target;

    View view;
    target.et_eason = Utils.findRequiredViewAsType(source, R.id.et_eason, "field 'et_eason'", EditText.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
    target.et_explain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'et_explain'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onClick'");
    tvCheckView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before the activity's own
    // isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundApplyActivity target = this.target;
    // Nulling target below is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_eason = null;
    target.et_num = null;
    target.et_explain = null;
    target.et_phone = null;

    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
