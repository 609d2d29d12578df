/*
 * Adapter with one item_spe_list row per FlashGoodsDetailsBean.SpecAttr. Each row holder receives
 * the adapter's OnFlashSpeClickListener when it is created, and reports option picks through it.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;

import java.util.List;

public class FlashSpeListAdapter
        extends BaseRecyclerAdapter<FlashGoodsDetailsBean.SpecAttr, FlashSpeListViewHolder> {

  /**
   * Read only in onCreateViewHolder, so setOnSpeClickListener must run before rows are created;
   * holders built earlier keep the value they were given, possibly null.
   */
  private OnFlashSpeClickListener mOnSpeClickListener;

  @Override
  public FlashSpeListViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
    return new FlashSpeListViewHolder(view, mOnSpeClickListener);
  }

  @Override public void onConvert(FlashSpeListViewHolder holder, FlashGoodsDetailsBean.SpecAttr data,
      int position, List<Object> payloads) {
    holder.setData(data);
  }

  public void setOnSpeClickListener(OnFlashSpeClickListener onSpeClickListener) {
    this.mOnSpeClickListener = onSpeClickListener;
  }

  @Override protected int getItemLayoutId(int viewType) {
    return R.layout.item_spe_list;
  }

  public interface OnFlashSpeClickListener {
    /**
     * position is the attribute row's index, captured when that row was bound; data is the option
     * that has just been checked.
     */
    void itemClick(int position, FlashGoodsDetailsBean.SpecAttr.SpecItem data);
  }
}
