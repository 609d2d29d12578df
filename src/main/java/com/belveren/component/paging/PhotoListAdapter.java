/*
 * Shows a list of image source strings. Every view type uses the item_photo_list layout, and each
 * string goes to a PhotoListViewHolder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class PhotoListAdapter extends BaseRecyclerAdapter<String, PhotoListViewHolder> {

    @Override
    public PhotoListViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        return new PhotoListViewHolder(view);
    }

    @Override
    public void onConvert(PhotoListViewHolder holder, String data, int type, List<Object> payloads) {
        holder.setData(data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_photo_list;
    }

}
