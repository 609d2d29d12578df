/*
 * Connects ReplacePhoneNumberActivity's layout to its ten fields and routes clicks from four views
 * to onViewClicked through debouncing listeners. The two countdown buttons and the two "next"
 * views serve as both fields and click sources. Those four views are kept here, so unbind can
 * detach their listeners after it clears the fields, and unbind can run only once.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;

public class ReplacePhoneNumberActivity_ViewBinding implements Unbinder {
  private ReplacePhoneNumberActivity target;

  /**
   * Click sources are kept on the binding so unbind can detach listeners independently of the
   * activity fields.
   */
  private View cdBtnClickView;

  private View replacePhoneClickView;

  private View oldMobileNextClickView;

  private View cdOldMobileClickView;

  public ReplacePhoneNumberActivity_ViewBinding(ReplacePhoneNumberActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReplacePhoneNumberActivity_ViewBinding(final ReplacePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // castView fails, naming the field, if the view at cd_btn is not a CountDownButton.
    view = Utils.findRequiredView(source, R.id.cd_btn, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.cd_btn, "field 'tvCode'", CountDownButton.class);
    cdBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields that take no clicks are looked up and type-checked in one call; a missing id fails
    // with the quoted description.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_replace_phone, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.tv_replace_phone, "field 'next'", TextView.class);
    replacePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_mobile_next, "field 'mOldMobileNextTv' and method 'onViewClicked'");
    target.mOldMobileNextTv = Utils.castView(view, R.id.tv_old_mobile_next, "field 'mOldMobileNextTv'", TextView.class);
    oldMobileNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'etCode'", EditText.class);
    target.tvOldMobile = Utils.findRequiredViewAsType(source, R.id.tv_old_mobile, "field 'tvOldMobile'", TextView.class);
    target.mOldMobileCodeEt = Utils.findRequiredViewAsType(source, R.id.et_old_mobile_code, "field 'mOldMobileCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cd_old_mobile, "field 'mOldMobileCd' and method 'onViewClicked'");
    target.mOldMobileCd = Utils.castView(view, R.id.cd_old_mobile, "field 'mOldMobileCd'", CountDownButton.class);
    cdOldMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two section containers whose visibility the activity swaps between the old-number and
    // new-number steps.
    target.mVerifyNewMobileLl = Utils.findRequiredViewAsType(source, R.id.ll_verify_new_mobile, "field 'mVerifyNewMobileLl'", LinearLayout.class);
    target.mVerifyOldMobileLl = Utils.findRequiredViewAsType(source, R.id.ll_verify_old_mobile, "field 'mVerifyOldMobileLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplacePhoneNumberActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.editPhone = null;
    target.next = null;
    target.mOldMobileNextTv = null;
    target.etCode = null;
    target.tvOldMobile = null;
    target.mOldMobileCodeEt = null;
    target.mOldMobileCd = null;
    target.mVerifyNewMobileLl = null;
    target.mVerifyOldMobileLl = null;

    // Detaching listeners drops each anonymous listener's reference to the activity.
    cdBtnClickView.setOnClickListener(null);
    cdBtnClickView = null;
    replacePhoneClickView.setOnClickListener(null);
    replacePhoneClickView = null;
    oldMobileNextClickView.setOnClickListener(null);
    oldMobileNextClickView = null;
    cdOldMobileClickView.setOnClickListener(null);
    cdOldMobileClickView = null;
  }
}
