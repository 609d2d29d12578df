// Stand-in for com.cy.cyflowlayoutlibrary.FlowLayoutAdapter (CyFlowLayout): inflates and binds one view per item, reports item clicks.
package com.cy.cyflowlayoutlibrary;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public abstract class FlowLayoutAdapter<T> {

    private final List<T> mList;
    private ViewGroup mFlowLayout;

    public FlowLayoutAdapter(List<T> list) {
        mList = list;
    }

    public abstract int getItemLayoutID(int position, T bean);

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    /** Inflates and binds the item views again into the layout this adapter is set on. */
    public void notifyDataSetChanged() {
        if (mFlowLayout == null) {
            return;
        }
        mFlowLayout.removeAllViews();
        for (int i = 0; i < (mList == null ? 0 : mList.size()); i++) {
            final int position = i;
            final T bean = mList.get(i);
            View view = LayoutInflater.from(mFlowLayout.getContext()).inflate(getItemLayoutID(i, bean), mFlowLayout, false);
            bindDataToView(new ViewHolder(view), i, bean);
            view.setOnClickListener(v -> onItemClick(position, bean));
            mFlowLayout.addView(view);
        }
    }

    void attach(ViewGroup flowLayout) {
        mFlowLayout = flowLayout;
        notifyDataSetChanged();
    }

    public static class ViewHolder {

        private final View mItemView;
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            mItemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(@IdRes int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = mItemView.getId() == id ? mItemView : mItemView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }

        public void setText(@IdRes int id, String text) {
            ((TextView) getView(id)).setText(text);
        }

        public void setTextColor(@IdRes int id, int color) {
            ((TextView) getView(id)).setTextColor(color);
        }

        public void setBackgroundResource(@IdRes int id, int resId) {
            getView(id).setBackgroundResource(resId);
        }
    }
}
