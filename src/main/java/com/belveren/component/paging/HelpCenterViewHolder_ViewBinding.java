/*
 * Assigns HelpCenterViewHolder's icon, title and nested RecyclerView from the row layout by id.
 * Each lookup throws if its id is absent or belongs to another widget type. unbind nulls the three
 * fields and drops the holder reference.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HelpCenterViewHolder_ViewBinding implements Unbinder {
  private HelpCenterViewHolder target;

  public HelpCenterViewHolder_ViewBinding(HelpCenterViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvHelpItem = Utils.findRequiredViewAsType(source, R.id.tv_help_item, "field 'mTvHelpItem'", TextView.class);
    target.mRvHelpSubItem = Utils.findRequiredViewAsType(source, R.id.rv_help_sub_item, "field 'mRvHelpSubItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpCenterViewHolder target = this.target;
    // Calling unbind a second time throws an IllegalStateException instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvHelpItem = null;
    target.mRvHelpSubItem = null;
  }
}
