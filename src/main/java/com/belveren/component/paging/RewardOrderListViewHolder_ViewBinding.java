/*
 * Connects the view fields of a RewardOrderListViewHolder to views in its item layout, and later
 * releases them. The constructor finds each view by id under the given root view and stores it in
 * the matching holder field. unbind clears every one of those fields and may run only once for
 * each binding object.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RewardOrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private RewardOrderListViewHolder target;

  public RewardOrderListViewHolder_ViewBinding(RewardOrderListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type. A layout change that breaks a field therefore fails
    // here, when the holder is bound.
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RewardOrderListViewHolder target = this.target;
    // A repeated call finds null here and throws, rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNo = null;
    target.mTvStatus = null;
    target.mTvUsername = null;
    target.mTvPhone = null;
    target.mTvTime = null;
    target.mTvReward = null;
    target.mRvGoods = null;
  }
}
