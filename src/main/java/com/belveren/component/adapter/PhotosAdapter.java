/*
 * Pager adapter that turns each URL string into a PhotosViewHolder page inflated from item_pic and
 * gives every holder the same click listener.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BasePagerAdapter;

public class PhotosAdapter extends BasePagerAdapter<String, PhotosViewHolder> {
    private final View.OnClickListener clickListener;

    PhotosAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public PhotosViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        // Each holder gets the listener passed at construction; PhotoDialog passes itself.
        return new PhotosViewHolder(itemView, clickListener);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_pic;
    }

    @Override
    public void onConvert(PhotosViewHolder holder, String data, int position) {
        holder.setData(data);
    }
}
