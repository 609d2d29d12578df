/*
 * Row holder for one spec attribute: it shows the attribute name and fills a flow layout with the
 * attribute's options, highlighting those marked check. Tapping an unchecked option clears check
 * on every option of that attribute and marks the tapped one. It then redraws the flow layout and
 * passes the row position and option to the listener from FlashSpeListAdapter.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.utils.ResUtil;

import java.util.List;

public class FlashSpeListViewHolder extends BaseRecyclerViewHolder<FlashGoodsDetailsBean.SpecAttr> {

  TextView mTvName;
  FlowLayoutScrollView mFlowLayout;
  /**
   * May be null; the click handler checks it before calling.
   */
  private FlashSpeListAdapter.OnFlashSpeClickListener mListener;

  FlashSpeListViewHolder(View itemView, FlashSpeListAdapter.OnFlashSpeClickListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.mListener = listener;
  }

  @Override public void setData(FlashGoodsDetailsBean.SpecAttr data) {
    // A null attribute returns early, so the row keeps whatever the previous bind drew.
    if (data == null) return;
    // Copied into a local so the click handler reports the row index as of this bind; inside the
    // anonymous adapter, the methods' own position parameters would shadow the field.
    int pos = position;
    mTvName.setText(data.name);
    List<FlashGoodsDetailsBean.SpecAttr.SpecItem> specItems = data.spec_item;
    // A new flow adapter is built on each bind over the bean's own spec_item list, so check flags
    // live in the data and survive rebinding.
    FlowLayoutAdapter adapter =
        new FlowLayoutAdapter<FlashGoodsDetailsBean.SpecAttr.SpecItem>(specItems) {

          @Override
          public void bindDataToView(ViewHolder holder, int position, FlashGoodsDetailsBean.SpecAttr.SpecItem item) {
            holder.setText(R.id.tv, item.item);
            holder.setBackgroundResource(R.id.tv,
                item.check ? R.drawable.bg_theme_25r : R.drawable.bg_f5_25r);
            holder.setTextColor(R.id.tv, ResUtil.getColor(item.check ? R.color.white : R.color.text_color));
          }

          @Override
          public void onItemClick(int position, FlashGoodsDetailsBean.SpecAttr.SpecItem data) {
            // Tapping the option that is already checked returns before any change or callback;
            // after any other tap exactly one option in this list is checked.
            if (data.check) return;
            for (FlashGoodsDetailsBean.SpecAttr.SpecItem specItem : specItems) {
              specItem.check = false;
            }
            data.check = true;
            // This is the flow adapter's notifyDataSetChanged, so it redraws only this attribute's
            // options, not the outer list.
            notifyDataSetChanged();

            if (mListener != null) {
              mListener.itemClick(pos, data);
            }
          }

          @Override
          public int getItemLayoutID(int position, FlashGoodsDetailsBean.SpecAttr.SpecItem entity) {
            return R.layout.item_spe;
          }
        };
    mFlowLayout.setAdapter(adapter);
  }
}
