/*
 * Connects BindingBankActivity's view fields to views found by id under a root view. Clicks on
 * tv_bottom are sent through a debouncing listener to the activity's onViewClicked. unbind nulls
 * every field and detaches that listener, and a second unbind throws.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BindingBankActivity_ViewBinding implements Unbinder {
  private BindingBankActivity target;

  /**
   * Keeps the tv_bottom view so unbind can remove its click listener after the activity's field
   * has been cleared.
   */
  private View view2131297251;

  public BindingBankActivity_ViewBinding(BindingBankActivity target) {
    // With no root given, the search starts from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindingBankActivity_ViewBinding(final BindingBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type, so layout changes surface here.
    target.tvTemporarilyData = Utils.findRequiredViewAsType(source, R.id.tv_temporarily_data, "field 'tvTemporarilyData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty2, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    view2131297251 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive in quick
    // succession, so a double tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBankBg = Utils.findRequiredViewAsType(source, R.id.rl_bank_bg, "field 'rlBankBg'", RelativeLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingBankActivity target = this.target;
    // A null target means unbind already ran, and a second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTemporarilyData = null;
    target.ivEmpty = null;
    target.tvBottom = null;
    target.rlBankBg = null;
    target.imgLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;

    view2131297251.setOnClickListener(null);
    view2131297251 = null;
  }
}
