/*
 * Raw-typed adapter that creates GoodsTypeViewHolder rows from item_home_rx and passes each item
 * unchanged to the holder's setData. Each holder also receives the ShareListener for share
 * actions. Position 0 reports view type 0 and every other position type 1, yet both types use the
 * same layout.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsTypeBean;

import java.util.List;

public class GoodsTypeAdapter extends BaseRecyclerAdapter {
  /**
   * Read only when each holder is created, so setOnSharedListener must run before rows are built;
   * holders created earlier keep the earlier value.
   */
  ShareListener mShareListener;
  public void setOnSharedListener(ShareListener onSharedListener) {
    this.mShareListener = onSharedListener;
  }

  @Override public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
    return new GoodsTypeViewHolder(view, mShareListener);
  }

  @Override public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
    holder.setData(data);
  }

  @Override protected int getItemLayoutId(int viewType) {
    return R.layout.item_home_rx;
  }

  int i = 0;

  @Override public int getItemViewType(int position) {
    if (position == 0) return 0;
    else return 1;
  }

  public interface ShareListener {
    void OnShare(GoodsTypeBean.Goods goods);
  }
}
