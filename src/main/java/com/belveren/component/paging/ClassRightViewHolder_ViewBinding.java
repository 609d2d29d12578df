/*
 * Connects a ClassRightViewHolder to its item layout. The constructor looks up six views by id and
 * writes them into the holder's fields. unbind detaches the holder and then sets those fields back
 * to null. unbind runs only once and throws if called again.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ClassRightViewHolder_ViewBinding implements Unbinder {
  private ClassRightViewHolder target;

  public ClassRightViewHolder_ViewBinding(ClassRightViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
    // iv_fx is fetched as a TextView to match the holder's field type. If the view with that id is
    // of another type, this typed lookup throws when the row is created.
    target.mIvFxz = Utils.findRequiredViewAsType(source, R.id.iv_fx, "field 'mIvFxz'", TextView.class);
    target.mIvGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'mIvGou'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassRightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvZhuan = null;
    target.mIvFxz = null;
    target.mIvGou = null;
  }
}
