/*
 * Assigns MyWalletActivity's list and three amount labels from the layout through ButterKnife's
 * required lookups, which throw when an id is absent or of another type, and nulls them again in
 * unbind.
 */
package com.belveren.component.biz.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // mRv comes from id rv, and mTvEarn, mTvYtx and mTvWtx come from tv_earn, tv_ytx and tv_wtx.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'mTvEarn'", TextView.class);
    target.mTvYtx = Utils.findRequiredViewAsType(source, R.id.tv_ytx, "field 'mTvYtx'", TextView.class);
    target.mTvWtx = Utils.findRequiredViewAsType(source, R.id.tv_wtx, "field 'mTvWtx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvEarn = null;
    target.mTvYtx = null;
    target.mTvWtx = null;
  }
}
