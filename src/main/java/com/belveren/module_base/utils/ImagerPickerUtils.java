/*
 * Configures the ImagePicker singleton for picking one image or several, and installs a
 * Glide-based loader each time. The singleton keeps its settings between calls, so every init
 * method sets the mode itself instead of relying on an earlier call.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * Settings of the shared ImagePicker, made before each ImageGridActivity is opened.
 */
public class ImagerPickerUtils {

    /**
     * One picture (avatar, ID card, bank card).
     */
    public static void initImagePickerSingle() {
        ImagePicker imagePicker = base();
        imagePicker.setMultiMode(false);
    }

    /**
     * Up to limit pictures (feedback, evaluation, after-sale, task screenshots).
     */
    public static void initImagePickerFeedback(int limit) {
        ImagePicker imagePicker = base();
        imagePicker.setMultiMode(true);
        // The limit stays on the singleton after this call.
        imagePicker.setSelectLimit(limit);
    }

    private static ImagePicker base() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        return imagePicker;
    }

    private static class GlideImageLoader implements ImageLoader {

        @Override
        public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
            // width and height are ignored; Glide sizes the image from the view and follows the
            // activity's lifecycle.
            Glide.with(activity).load(path).into(imageView);
        }
    }
}
