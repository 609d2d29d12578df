/*
 * Connects MyFansViewHolder's avatar and three text views to the item layout, then releases them
 * on unbind. Lookups happen once in the constructor, and unbind may run only once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyFansViewHolder_ViewBinding implements Unbinder {
  private MyFansViewHolder target;

  public MyFansViewHolder_ViewBinding(MyFansViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the stated view type. Otherwise it
    // throws an exception naming the field, so all four ids must be present in item_my_fans_list.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here and the fields are not touched
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvPhone = null;
  }
}
