/*
 * Renders one spec attribute as its name plus a flow layout of its options. Clicking an unchecked
 * option makes it the only checked option in that attribute, redraws the flow and reports the
 * choice to the listener. A new flow adapter is built on every bind, and the check state is stored
 * on the option beans themselves.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.utils.ResUtil;

import java.util.List;

public class SpeListViewHolder extends BaseRecyclerViewHolder<GoodsDetailBean.SpecAttrBean> {

    TextView mTvName;
    FlowLayoutScrollView mFlowLayout;
    private SpeListAdapter.OnSpeClickListener mListener;

    SpeListViewHolder(View itemView, SpeListAdapter.OnSpeClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mListener = listener;
    }

    @Override
    public void setData(GoodsDetailBean.SpecAttrBean data) {
        if (data == null) {
            return;
        }
        // Captured in a local because inside onItemClick the parameter named position shadows the
        // holder's own position. The callback therefore reports the row position as it was at bind
        // time.
        int pos = position;
        mTvName.setText(data.getName());
        List<GoodsDetailBean.SpecAttrBean.SpecItemBean> spec_item = data.getSpec_item();
        // The click handler changes the beans from spec_item directly, so the checked state stays
        // on the data and shows again when the row is rebound.
        FlowLayoutAdapter<GoodsDetailBean.SpecAttrBean.SpecItemBean> adapter = new FlowLayoutAdapter<GoodsDetailBean.SpecAttrBean.SpecItemBean>(spec_item) {
            @Override
            public int getItemLayoutID(int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean data) {
                return R.layout.item_spe;
            }

            @Override
            public void bindDataToView(ViewHolder holder, int layout, GoodsDetailBean.SpecAttrBean.SpecItemBean data) {
                holder.setText(R.id.tv, data.getItem());
                // Checked options get the bg_theme_25r background with white text; unchecked ones
                // get bg_f5_25r with text_color.
                holder.setBackgroundResource(R.id.tv, data.isCheck() ? R.drawable.bg_theme_25r : R.drawable.bg_f5_25r);
                holder.setTextColor(R.id.tv, ResUtil.getColor(data.isCheck() ? R.color.white : R.color.text_color));
            }

            @Override
            public void onItemClick(int position, GoodsDetailBean.SpecAttrBean.SpecItemBean data) {
                // Clicking the option that is already checked does nothing, so the listener is not
                // called again for the same choice.
                if (data.isCheck()) {
                    return;
                }
                // Every option in this attribute is cleared first, so after the click only the
                // clicked one is checked.
                for (GoodsDetailBean.SpecAttrBean.SpecItemBean spe : spec_item) {
                    spe.setCheck(false);
                }
                data.setCheck(true);
                // Redraws the flow so both the previously checked option and the new one show
                // their new style.
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.itemClick(pos, data);
                }
            }
        };
        mFlowLayout.setAdapter(adapter);
    }


}
