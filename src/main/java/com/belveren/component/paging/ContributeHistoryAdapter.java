/*
 * Adapter that lists MessageBean items: getItemLayoutId names the item_contribute_history row
 * layout, onCreateViewHolder wraps the view it receives in a ContribureHistoryViewHolder, and
 * onConvert hands each item to that holder's setData.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.MessageBean;

import java.util.List;

public class ContributeHistoryAdapter extends BaseRecyclerAdapter<MessageBean, ContribureHistoryViewHolder> {

  @Override public ContribureHistoryViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
    return new ContribureHistoryViewHolder(view);
  }

  @Override public void onConvert(ContribureHistoryViewHolder holder, MessageBean data, int position,
      List<Object> payloads) {
    // Payloads are ignored, so partial and full rebinds draw the row the same way.
    holder.setData(data);
  }

  @Override protected int getItemLayoutId(int viewType) {
    return R.layout.item_contribute_history;
  }
}
