/*
 * Keeps the rows in mData. When RecyclerView needs a holder for a view type, the adapter inflates
 * getItemLayoutId(viewType) and gives the view to the subclass. Each bind stores the item and
 * position on the holder, attaches the click listener and then calls onConvert. setData replaces
 * or appends rows and notifies the whole list, while removeItem leaves notifying to the caller.
 */
package com.belveren.module_base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Subclasses give the row layout, build the holder from the
 * inflated row and fill it in onConvert.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * Always the same list object: setData copies into it, so a reference from getData() stays
     * live.
     */
    protected final List<T> mData = new ArrayList<>();
    /**
     * While this is null, rows get no click handler from this adapter.
     */
    protected BaseRecyclerViewHolder.OnItemClickListener<T> itemClickListener;

    protected abstract int getItemLayoutId(int viewType);

    public abstract VH onCreateViewHolder(ViewGroup parent, View itemView, int viewType);

    public abstract void onConvert(VH holder, T data, int position, List<Object> payloads);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        return onCreateViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A full bind always goes through the payload overload with an empty list, so onConvert
        // has one path, and an empty payload list means a full bind.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        T item = mData.get(position);
        // Stored before onConvert, so the holder already has its item while it is being filled.
        holder.data = item;
        holder.position = position;
        if (itemClickListener != null) {
            // The lambda reads holder.data and holder.position at click time, so a recycled holder
            // reports the row it was last bound to.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClicked(v, holder.data, holder.position));
        }
        onConvert(holder, item, position, payloads);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the rows with list (null clears them).
     */
    public void setData(List<T> list) {
        setData(list, false);
    }

    /**
     * @param append true adds list after the current rows (next page), false replaces them
     */
    public void setData(List<T> list, boolean append) {
        // Passing getData() back would clear the list and then add from the same, now empty list;
        // this guard only notifies.
        if (list == mData) {
            notifyDataSetChanged();
            return;
        }
        // Example: with 20 rows, appending 20 more gives 40, while replacing with 20 more leaves
        // 20.
        if (!append) {
            mData.clear();
        }
        // A null list with append false clears the rows; with append true it changes nothing but
        // still notifies.
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public int indexOf(T item) {
        return mData.indexOf(item);
    }

    /**
     * Removes item from the data only; the caller notifies the change.
     *
     * @return its former index, or -1 when absent
     */
    public int removeItem(T item) {
        // indexOf compares with equals, so the first equal item is removed, which may not be the
        // same object.
        int index = mData.indexOf(item);
        if (index != -1) {
            mData.remove(index);
        }
        return index;
    }

    public void setOnItemClickListener(BaseRecyclerViewHolder.OnItemClickListener<T> listener) {
        itemClickListener = listener;
        // Rebinding every row attaches the new listener to holders that are already on screen.
        notifyDataSetChanged();
    }
}
