/*
 * ButterKnife binder for FlashSpeListViewHolder: the constructor finds tv_name and flowlayout in
 * the row view and assigns them to mTvName and mFlowLayout, and unbind nulls both fields. unbind
 * clears the stored target first, so calling it a second time throws IllegalStateException.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.belveren.component.R;

public class FlashSpeListViewHolder_ViewBinding implements Unbinder {
  private FlashSpeListViewHolder target;

  public FlashSpeListViewHolder_ViewBinding(FlashSpeListViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", FlowLayoutScrollView.class);
  }

  @Override
  public void unbind() {
    FlashSpeListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mFlowLayout = null;
  }
}
