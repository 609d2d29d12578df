/*
 * Adapter that lists EquityGoodsBean items in item_equity_goods rows; onCreateViewHolder wraps
 * each view it receives in an EquityGoodsViewHolder and onConvert passes the item to its setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.EquityGoodsBean;

import java.util.List;

public class EquityGoodsAdapter extends BaseRecyclerAdapter<EquityGoodsBean, EquityGoodsViewHolder> {
  @Override public EquityGoodsViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
    return new EquityGoodsViewHolder(view);
  }

  @Override public void onConvert(EquityGoodsViewHolder holder, EquityGoodsBean data, int position,
      List<Object> payloads) {
    // Payloads are ignored, so every rebind redraws the whole row.
    holder.setData(data);
  }

  @Override protected int getItemLayoutId(int viewType) {
    return R.layout.item_equity_goods;
  }
}
