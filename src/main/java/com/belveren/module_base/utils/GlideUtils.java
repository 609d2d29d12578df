/*
 * Loads images into ImageViews with Glide and shows ic_placeholder while loading. Each request is
 * tied to the view's context through Glide.with.
 */
package com.belveren.module_base.utils;

import android.widget.ImageView;

import com.belveren.module_base.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {

    /**
     * url may be any model Glide accepts, such as a String, Uri, File or resource id; the same
     * drawable also stands in when loading fails.
     */
    public static void loadImage(ImageView imageView, Object url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(imageView);
    }

    /**
     * 头像: cropped to a circle.
     */
    public static void loadHead(ImageView imageView, Object url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(imageView);
    }

    /**
     * Loads at the image's own size instead of the view's (long pictures).
     */
    public static void loadImageForOriginal(ImageView imageView, Object url) {
        // SIZE_ORIGINAL decodes the full bitmap, so memory grows with the picture rather than with
        // the view; this variant sets no error drawable.
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL).placeholder(R.drawable.ic_placeholder))
                .into(imageView);
    }
}
