/*
 * Connects RewardGoodsListViewHolder's image, name and price fields to their views in source by
 * id, and clears them on unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RewardGoodsListViewHolder_ViewBinding implements Unbinder {
  private RewardGoodsListViewHolder target;

  public RewardGoodsListViewHolder_ViewBinding(RewardGoodsListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the expected type; iv_img must be
    // an ImageView, while tv_name and tv_price must be TextViews.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardGoodsListViewHolder target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvName = null;
    target.mTvPrice = null;
  }
}
