/*
 * Attaches a ClassRightViewHolder3 to its layout by finding the image and name views by id. This
 * happens during ButterKnife.bind, before the holder's constructor resizes the image. unbind nulls
 * both fields. A missing or mistyped view fails at once, and a repeated unbind throws.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ClassRightViewHolder3_ViewBinding implements Unbinder {
  private ClassRightViewHolder3 target;

  public ClassRightViewHolder3_ViewBinding(ClassRightViewHolder3 target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassRightViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvName = null;
  }
}
