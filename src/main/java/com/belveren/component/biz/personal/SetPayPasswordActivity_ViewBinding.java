/*
 * Connects SetPayPasswordActivity's fields to views in its layout by id and sends taps on the code
 * button and the submit view to the activity's onViewClicked. The constructor assigns the fields
 * and remembers both clickable views. unbind later nulls the fields and removes the two listeners,
 * and may be called only once.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
  private SetPayPasswordActivity target;

  private View cdBtnView;

  private View replacePhoneView;

  public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity target) {
    // Uses the activity window's decor view as the search root, which requires the content view to
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPasswordActivity_ViewBinding(final SetPayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The masked phone goes into the view with id edt_phone; a missing required id or a wrong view
    // type fails at bind time.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'tvPhone'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'editCode'", EditText.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edtPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cd_btn, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.cd_btn, "field 'tvCode'", CountDownButton.class);
    // Remembered so unbind can detach the click listener set on it.
    cdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace_phone, "field 'tvReplacePhoen' and method 'onViewClicked'");
    target.tvReplacePhoen = Utils.castView(view, R.id.tv_replace_phone, "field 'tvReplacePhoen'", TextView.class);
    replacePhoneView = view;
    // The debouncing listener ignores a repeat tap that arrives before the earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.editCode = null;
    target.edtPass = null;
    target.tvCode = null;
    target.tvReplacePhoen = null;

    // With the listeners cleared, the views no longer reference the activity through these
    // anonymous classes.
    cdBtnView.setOnClickListener(null);
    cdBtnView = null;
    replacePhoneView.setOnClickListener(null);
    replacePhoneView = null;
  }
}
