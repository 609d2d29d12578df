/*
 * Connects the ten view fields of HomeJingXuanXsViewHolder to views in its row layout by resource
 * id, including the custom ProgressBarIndicator, and nulls them again on unbind. The holder's
 * ButterKnife.bind call creates this binding, so every field setData touches is set before setData
 * runs.
 */
package com.belveren.component.paging;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.ProgressBarIndicator;

public class HomeJingXuanXsViewHolder_ViewBinding implements Unbinder {
  private HomeJingXuanXsViewHolder target;

  @UiThread
  public HomeJingXuanXsViewHolder_ViewBinding(HomeJingXuanXsViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
    target.mPbNum = Utils.findRequiredViewAsType(source, R.id.pb_num, "field 'mPbNum'", ProgressBar.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.mPbIndicator = Utils.findRequiredViewAsType(source, R.id.pb_indicator, "field 'mPbIndicator'", ProgressBarIndicator.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_go_buy = Utils.findRequiredViewAsType(source, R.id.tv_go_buy, "field 'tv_go_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeJingXuanXsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvShopPrice = null;
    target.mPbNum = null;
    target.progressbar = null;
    target.mPbIndicator = null;
    target.mTvOrderNum = null;
    target.tv_progress = null;
    target.tv_go_buy = null;
  }
}
