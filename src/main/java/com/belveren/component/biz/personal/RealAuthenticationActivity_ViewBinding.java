/*
 * Connects RealAuthenticationActivity's layout to its fields and its click handler. The
 * constructor looks up each view by id, assigns the eight activity fields, and attaches a
 * debouncing listener to five views that all forward to onViewClicked. Those five views are also
 * kept here, so unbind can detach their listeners after clearing the fields. unbind can run only
 * once per binding.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RealAuthenticationActivity_ViewBinding implements Unbinder {
  private RealAuthenticationActivity target;

  /**
   * Click sources are kept on the binding itself, so unbind can still reach the two photo slots
   * and the save view, which have no activity field.
   */
  private View iapBtnDeleteClickView;

  private View iapBtnDelRevClickView;

  private View imgPositiveClickView;

  private View imgReverseClickView;

  private View saveInfoClickView;

  public RealAuthenticationActivity_ViewBinding(RealAuthenticationActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RealAuthenticationActivity_ViewBinding(final RealAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is missing from the layout or the view has
    // a different type.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    target.edtUserNumber = Utils.findRequiredViewAsType(source, R.id.edt_user_number, "field 'edtUserNumber'", EditText.class);
    target.lyPositive = Utils.findRequiredViewAsType(source, R.id.ly_positive, "field 'lyPositive'", LinearLayout.class);
    target.imgUserPositiveCard = Utils.findRequiredViewAsType(source, R.id.img_user_positive_card, "field 'imgUserPositiveCard'", ImageView.class);
    target.lyReverse = Utils.findRequiredViewAsType(source, R.id.ly_reverse, "field 'lyReverse'", LinearLayout.class);
    target.imgUserReverseCard = Utils.findRequiredViewAsType(source, R.id.img_user_reverse_card, "field 'imgUserReverseCard'", ImageView.class);
    // The delete button is both a field and a click source, so it is found once, cast for the
    // field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iap_btn_del, "field 'iapBtnDelete' and method 'onViewClicked'");
    target.iapBtnDelete = Utils.castView(view, R.id.iap_btn_del, "field 'iapBtnDelete'", ImageView.class);
    iapBtnDeleteClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iap_btn_del_rev, "field 'iapBtnDelRev' and method 'onViewClicked'");
    target.iapBtnDelRev = Utils.castView(view, R.id.iap_btn_del_rev, "field 'iapBtnDelRev'", ImageView.class);
    iapBtnDelRevClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo slots need only a click listener, not an activity field.
    view = Utils.findRequiredView(source, R.id.img_positive, "method 'onViewClicked'");
    imgPositiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reverse, "method 'onViewClicked'");
    imgReverseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_info, "method 'onViewClicked'");
    saveInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealAuthenticationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.edtUserNumber = null;
    target.lyPositive = null;
    target.imgUserPositiveCard = null;
    target.lyReverse = null;
    target.imgUserReverseCard = null;
    target.iapBtnDelete = null;
    target.iapBtnDelRev = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    iapBtnDeleteClickView.setOnClickListener(null);
    iapBtnDeleteClickView = null;
    iapBtnDelRevClickView.setOnClickListener(null);
    iapBtnDelRevClickView = null;
    imgPositiveClickView.setOnClickListener(null);
    imgPositiveClickView = null;
    imgReverseClickView.setOnClickListener(null);
    imgReverseClickView = null;
    saveInfoClickView.setOnClickListener(null);
    saveInfoClickView = null;
  }
}
