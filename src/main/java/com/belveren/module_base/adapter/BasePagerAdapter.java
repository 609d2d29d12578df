/*
 * Adds a data list to RecyclePagerAdapter. When the base class needs a holder, this class inflates
 * getItemLayoutId and hands the view to the subclass. When it binds a page, the subclass gets the
 * item at that position. The page count is the list size.
 */
package com.belveren.module_base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a list of T, one page per item, built from one layout.
 */
public abstract class BasePagerAdapter<T, VH extends RecyclePagerAdapter.PagerViewHolder<T>> extends RecyclePagerAdapter<VH> {

    protected final List<T> mData = new ArrayList<>();

    protected abstract int getItemLayoutId();

    public abstract VH onCreateViewHolder(ViewGroup parent, View itemView, int viewType);

    public abstract void onConvert(VH holder, T data, int position);

    @Override
    protected VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclePagerAdapter adds the view itself in
        // instantiateItem.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        return onCreateViewHolder(parent, itemView, viewType);
    }

    @Override
    protected void onBindViewHolder(VH holder, int position) {
        onConvert(holder, mData.get(position), position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public void setData(List<T> list) {
        mData.clear();
        // A null list simply leaves no pages.
        if (list != null) {
            mData.addAll(list);
        }
        // RecyclePagerAdapter answers POSITION_NONE for every page, so this rebuilds every page
        // from the new list.
        notifyDataSetChanged();
    }
}
