/*
 * Binds tv_help_sub into HelpCenterSubViewHolder as a TextView and nulls it on unbind. The lookup
 * throws if the layout lacks that id or the widget is not a TextView.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HelpCenterSubViewHolder_ViewBinding implements Unbinder {
  private HelpCenterSubViewHolder target;

  public HelpCenterSubViewHolder_ViewBinding(HelpCenterSubViewHolder target, View source) {
    this.target = target;

    target.mTvHelpSub = Utils.findRequiredViewAsType(source, R.id.tv_help_sub, "field 'mTvHelpSub'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpCenterSubViewHolder target = this.target;
    // The first unbind drops the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHelpSub = null;
  }
}
