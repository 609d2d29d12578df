/*
 * Row holder for MessageBean items that binds its views with ButterKnife when built; setData
 * leaves the row unchanged, so each row shows its layout as inflated.
 */
package com.belveren.component.paging;

import android.view.View;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.MessageBean;

public class ContribureHistoryViewHolder extends BaseRecyclerViewHolder<MessageBean> {

  ContribureHistoryViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override public void setData(MessageBean data) {

  }
}
