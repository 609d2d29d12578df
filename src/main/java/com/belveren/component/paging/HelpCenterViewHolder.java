/*
 * Shows one help-center category: its icon and name, and below them its children in a nested
 * two-column grid. Each bind rebuilds the grid's layout manager, divider and adapter from scratch.
 * Child taps are then passed to the listener from HelpCenterAdapter as a pair of row position and
 * child position.
 */
package com.belveren.component.paging;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HelpCenterBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.MyItemDecoration;

public class HelpCenterViewHolder extends BaseRecyclerViewHolder<HelpCenterBean.HelpCenterBean1> {


    ImageView mIvImg;
    TextView mTvHelpItem;
    RecyclerView mRvHelpSubItem;
    /**
     * Supplied by HelpCenterAdapter at creation; when it is null, child taps are ignored.
     */
    private HelpCenterAdapter.OnHelpSubItemClickListener listener;
    /**
     * Holds the divider added by the last bind so that the next bind can remove it.
     */
    private MyItemDecoration mItemDecoration;

    HelpCenterViewHolder(View itemView, HelpCenterAdapter.OnHelpSubItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HelpCenterBean.HelpCenterBean1 data) {
        // Captured before the click lambda so that a tap reports the row position the holder had
        // when this bind ran.
        int pos = position;
        GlideUtils.loadImage(mIvImg, data.icon);
        mTvHelpItem.setText(data.cat_name);
        CustomGridLayoutManager manager = new CustomGridLayoutManager(mRvHelpSubItem.getContext(), 2);
        manager.setScrollEnabled(false);
        mRvHelpSubItem.setLayoutManager(manager);
        MyItemDecoration item = new MyItemDecoration(mRvHelpSubItem.getContext());
        Drawable drawable = ResUtil.getDrawable(R.drawable.shape_item_decoration_1);
        // When the drawable cannot be resolved, setDrawable is skipped and the decoration is added
        // unchanged.
        if (drawable != null) {
            item.setDrawable(drawable);
        }
        // The decoration from the row's earlier use is removed first, so a reused row keeps one
        // divider.
        if (mItemDecoration != null) {
            mRvHelpSubItem.removeItemDecoration(mItemDecoration);
        }
        mItemDecoration = item;
        mRvHelpSubItem.addItemDecoration(item);
        // Because every bind uses a new adapter, a recycled row never carries child items over
        // from the category it showed before.
        HelpCenterSubAdapter adapter = new HelpCenterSubAdapter();
        mRvHelpSubItem.setAdapter(adapter);
        adapter.setData(data.sub);
        // The third callback argument from the sub adapter is passed on unchanged as the child
        // position.
        adapter.setOnItemClickListener((view, data1, pos1) -> {
            if (listener != null) {
                listener.onSubItemClick(pos, pos1);
            }
        });
    }

}
