/*
 * Connects PhotoListViewHolder's image view field to the iv_img view in source, and clears it on
 * unbind.
 */
package com.belveren.component.paging;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;

public class PhotoListViewHolder_ViewBinding implements Unbinder {
  private PhotoListViewHolder target;

  public PhotoListViewHolder_ViewBinding(PhotoListViewHolder target, View source) {
    this.target = target;

    // Throws if iv_img is missing or is not a ShapedImageView.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ShapedImageView.class);
  }

  @Override
  public void unbind() {
    PhotoListViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}
