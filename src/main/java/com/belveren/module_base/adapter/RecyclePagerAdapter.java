/*
 * Keeps two sets of holders: attached, keyed by position, for the pages the pager holds now, and
 * recycled, a queue of holders whose pages were destroyed. instantiateItem takes a queued holder
 * if there is one, else creates one, then adds its view and binds it. destroyItem removes the view
 * and queues the holder. The pager's page object is the holder, not its view.
 */
package com.belveren.module_base.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * PagerAdapter that keeps the views of pages that were scrolled away and reuses them for new
 * pages, like RecyclerView holders.
 */
public abstract class RecyclePagerAdapter<VH extends RecyclePagerAdapter.PagerViewHolder> extends PagerAdapter {

    /**
     * Maps position to holder and is used only to rebind a page in place.
     */
    private final SparseArray<VH> attached = new SparseArray<>();
    /**
     * Holds holders whose views have no parent, ready to be reused.
     */
    private final Deque<VH> recycled = new ArrayDeque<>();

    protected abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(VH holder, int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // poll returns null on an empty queue, so a new holder is made only when nothing is
        // queued; viewType is always 0, so there is a single kind of holder.
        VH holder = recycled.poll();
        if (holder == null) {
            holder = onCreateViewHolder(container, 0);
        }
        // A reused holder still shows its old item here, until onBindViewHolder runs two steps
        // below.
        container.addView(holder.itemView);
        attached.put(position, holder);
        onBindViewHolder(holder, position);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        attached.remove(position);
        // Its view was removed just above, so it has no parent when the next instantiateItem adds
        // it again.
        recycled.offer(holder);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Page objects are holders, so the test compares the holder's view.
        return ((PagerViewHolder) object).itemView == view;
    }

    /**
     * Pages are rebuilt after notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // On every notifyDataSetChanged each page goes through destroyItem and instantiateItem,
        // which refills the queue and takes holders from it again.
        return POSITION_NONE;
    }

    /**
     * Binds the page at position again if it is on screen.
     */
    public void notifyItemChanged(int position) {
        // A page that is not attached has no entry and is skipped; it is bound on its next
        // instantiateItem.
        VH holder = attached.get(position);
        if (holder != null) {
            onBindViewHolder(holder, position);
        }
    }

    public abstract static class PagerViewHolder<T> {
        public final View itemView;

        public PagerViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void setData(T data);
    }
}
