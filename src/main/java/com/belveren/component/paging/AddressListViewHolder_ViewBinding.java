/*
 * Looks up each view of an address row by id in the source view and stores it in the matching
 * AddressListViewHolder field; unbind later clears those fields. findRequiredViewAsType throws
 * when an id is absent or the view has another type, and the quoted field name appears in that
 * error.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AddressListViewHolder_ViewBinding implements Unbinder {
  private AddressListViewHolder target;

  /**
   * All nine ids must be present in source, or construction fails at the first missing one.
   */
  public AddressListViewHolder_ViewBinding(AddressListViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvCb = Utils.findRequiredViewAsType(source, R.id.iv_cb, "field 'mIvCb'", ImageView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.mTvDefaultLabel = Utils.findRequiredViewAsType(source, R.id.tv_default_label, "field 'mTvDefaultLabel'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListViewHolder target = this.target;
    // unbind can run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call even though
    // the fields are nulled afterwards.
    this.target = null;

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mIvCb = null;
    target.mTvEdit = null;
    target.mTvDelete = null;
    target.mTvLabel = null;
    target.mTvDefaultLabel = null;
    target.mTvDefault = null;
  }
}
