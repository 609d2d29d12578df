/*
 * Links a CommentsListViewHolder to its item layout. The constructor finds seven views by id,
 * including a ShapedImageView and a RatingBar from library packages, and assigns them to the
 * holder's package-private fields. unbind detaches the holder and clears those fields.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;
import com.hedgehog.ratingbar.RatingBar;

public class CommentsListViewHolder_ViewBinding implements Unbinder {
  private CommentsListViewHolder target;

  public CommentsListViewHolder_ViewBinding(CommentsListViewHolder target, View source) {
    this.target = target;

    // This is a typed lookup: the view with id iv_avatar must be a ShapedImageView, or
    // construction throws with an error naming mIvAvatar.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ShapedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentsListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once. The holder is detached before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mRatingBar = null;
    target.mTvContent = null;
    target.mRecyclerView = null;
    target.mTvSpe = null;
    target.mTvTime = null;
  }
}
