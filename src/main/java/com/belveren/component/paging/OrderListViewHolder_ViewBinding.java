/*
 * Connects OrderListViewHolder's view fields to views in a row layout by id, and disconnects them
 * again. The constructor finds each view in source and casts it to its field's type; unbind sets
 * the fields back to null.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private OrderListViewHolder target;

  public OrderListViewHolder_ViewBinding(OrderListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted string names the field in that error.
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'mTvShip'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'mTvReceive'", TextView.class);
    target.mTvWl = Utils.findRequiredViewAsType(source, R.id.tv_wl, "field 'mTvWl'", TextView.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvRe = Utils.findRequiredViewAsType(source, R.id.tv_re, "field 'mTvRe'", TextView.class);
    // recyclerView is looked up as a RecyclerView and every other view as a TextView. A layout
    // change to any of these views' types must be matched here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    target.tv_edit_address = Utils.findRequiredViewAsType(source, R.id.tv_edit_address, "field 'tv_edit_address'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderListViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.mTvGoodsNum = null;
    target.mTvPrice = null;
    target.mTvShip = null;
    target.mTvPay = null;
    target.mTvTip = null;
    target.mTvReceive = null;
    target.mTvWl = null;
    target.mTvEvaluate = null;
    target.mTvCancel = null;
    target.mTvRe = null;
    target.mRecyclerView = null;
    target.mTvDelete = null;
    target.mTvStatus = null;
    target.mTvRefund = null;
    target.tv_edit_address = null;
  }
}
