/*
 * Shows one zoomable photo on a pager page, loading the URL with Glide and showing a loading
 * indicator until Glide reports success or failure. The holder is its own RequestListener, so both
 * callbacks hide the indicator.
 */
package com.belveren.component.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belveren.component.R;
import com.belveren.module_base.adapter.RecyclePagerAdapter;

class PhotosViewHolder extends RecyclePagerAdapter.PagerViewHolder<String> implements RequestListener<Drawable> {
    private PhotoView photoView;
    private ImageView ivLoading;

    PhotosViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView);
        photoView = itemView.findViewById(R.id.iv_pic);
        photoView.setOnClickListener(clickListener);
        // enable switches on the view's zoom gestures, and setMaxScale caps the zoom at 3x.
        photoView.enable();
        photoView.setMaxScale(3f);
        ivLoading = itemView.findViewById(R.id.iv_loading);
    }

    @Override
    public void setData(String data) {
        // An empty URL returns early, leaving whatever image and indicator state the recycled view
        // already had.
        if (TextUtils.isEmpty(data)) return;
        ivLoading.setVisibility(View.VISIBLE);
        Glide.with(photoView.getContext()).load(data).listener(this).into(photoView);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        stopProgress();
        // Returning false lets Glide continue its default handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        stopProgress();
        // Returning false here lets Glide still set the drawable into photoView.
        return false;
    }

    private void stopProgress() {
        ivLoading.setVisibility(View.GONE);
    }
}
