/*
 * Connects each view field of HomeJingXuanXsViewHolder2 to its view in the row layout by resource
 * id, and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binding.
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

public class HomeJingXuanXsViewHolder2_ViewBinding implements Unbinder {
  private HomeJingXuanXsViewHolder2 target;

  @UiThread
  public HomeJingXuanXsViewHolder2_ViewBinding(HomeJingXuanXsViewHolder2 target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_go_buy = Utils.findRequiredViewAsType(source, R.id.tv_go_buy, "field 'tv_go_buy'", TextView.class);
    target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeJingXuanXsViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvShopPrice = null;
    target.progressbar = null;
    target.tv_progress = null;
    target.tv_go_buy = null;
    target.mTvZhuan = null;
  }
}
