/*
 * Base holder that keeps the row's item and position, both filled by BaseRecyclerAdapter on every
 * bind, and declares the click callback that adapter uses.
 */
package com.belveren.module_base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one row. The adapter sets {@link #data} and {@link #position} before each bind, so
 * click handlers can read the row's current item.
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    protected T data;
    protected int position;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setData(T data);

    public interface OnItemClickListener<T> {
        /**
         * Receives the clicked row view, with the holder's item and position as of its last bind.
         */
        void onItemClicked(View view, T data, int position);
    }
}
