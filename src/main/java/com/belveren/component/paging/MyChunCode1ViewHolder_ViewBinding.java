/*
 * Connects MyChunCode1ViewHolder's four views to the item layout and clears them on unbind.
 * Construction performs every lookup at once, and unbind can run only once per binder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyChunCode1ViewHolder_ViewBinding implements Unbinder {
  private MyChunCode1ViewHolder target;

  public MyChunCode1ViewHolder_ViewBinding(MyChunCode1ViewHolder target, View source) {
    this.target = target;

    target.mIvChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'mIvChecked'", ImageView.class);
    target.mTvHowMach = Utils.findRequiredViewAsType(source, R.id.tv_how_mach, "field 'mTvHowMach'", TextView.class);
    // The field mTvCode is looked up with the id tv_chun_code, so the layout must define that id
    // rather than one matching the field name.
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_chun_code, "field 'mTvCode'", TextView.class);
    target.tvSuperCode = Utils.findRequiredViewAsType(source, R.id.tv_super_code, "field 'tvSuperCode'",
        TextView.class);
  }

  @Override
  public void unbind() {
    MyChunCode1ViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvChecked = null;
    target.mTvHowMach = null;
    target.mTvCode = null;
      target.tvSuperCode = null;
  }
}
