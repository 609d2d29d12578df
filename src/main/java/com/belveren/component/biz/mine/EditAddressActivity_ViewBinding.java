/*
 * Binds EditAddressActivity's views from its layout and routes clicks on tv_enter, ll_district,
 * tv_save, tv_analysis and tv_edit_clean to target.onClick through DebouncingOnClickListener.
 * Every lookup is required, so a missing id or a wrong view type fails at bind time. unbind may be
 * called once; it clears the fields and listeners.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already released.
   */
  private EditAddressActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297340;

  private View view2131296747;

  private View view2131297500;

  private View view2131297226;

  private View view2131297337;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mEtReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'mEtReceiver'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'mTvDistrict'", TextView.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
    target.mEtLabel = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'mEtLabel'", EditText.class);
    // tv_enter is both stored in a field and given a listener, so a single lookup is cast and
    // reused.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter' and method 'onClick'");
    target.mTvEnter = Utils.castView(view, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
    view2131297340 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession before
    // delegating to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vg_auto_address = Utils.findRequiredViewAsType(source, R.id.vg_auto_address, "field 'vg_auto_address'", ViewGroup.class);
    target.et_auto_address = Utils.findRequiredViewAsType(source, R.id.et_auto_address, "field 'et_auto_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_district, "method 'onClick'");
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131297500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_analysis, "method 'onClick'");
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_clean, "method 'onClick'");
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity keeps no view references after unbinding.
    target.mEtReceiver = null;
    target.mEtPhone = null;
    target.mTvDistrict = null;
    target.mEtAddress = null;
    target.mFlowlayout = null;
    target.mEtLabel = null;
    target.mTvEnter = null;
    target.vg_auto_address = null;
    target.et_auto_address = null;

    // Removes each listener so the views no longer call back into the unbound activity.
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131297500.setOnClickListener(null);
    view2131297500 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
  }
}
