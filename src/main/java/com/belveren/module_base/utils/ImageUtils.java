/*
 * Saves a remote picture to the device gallery in one blocking step and reports success through
 * the event bus.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;

import com.belveren.module_base.eventbus.EventUtil;
import com.bumptech.glide.Glide;

public class ImageUtils {

    private static final String TAG = "ImageUtils";

    /**
     * Downloads the picture at url and adds it to the gallery under name; posts
     * "save_poster_to_gallery_success" when it is stored. Blocks, so call it off the main thread.
     */
    public static void saveImageToGallery(Context context, String url, String name) {
        try {
            // The application context keeps the request from being tied to a screen. submit() with
            // no size decodes at full size, and get() waits for the result.
            Bitmap bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
            // insertImage returns null when the insert fails, so the event is posted only for a
            // stored image; every failure just ends in the log.
            if (uri != null) {
                EventUtil.post("save_poster_to_gallery_success");
            }
        } catch (Exception e) {
            Log.e(TAG, "save " + url, e);
        }
    }
}
