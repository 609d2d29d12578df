// Stand-in for com.lzy.imagepicker.ImagePicker (lzy ImagePicker): the shared picker settings and the result codes/extras of the picker screens.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader mImageLoader;
    private boolean mMultiMode = true;
    private int mSelectLimit = 9;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** Optional; without one the picker screens decode the files themselves. */
    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /** false: a tap on an image returns it at once; true: images are ticked up to the select limit. */
    public void setMultiMode(boolean multiMode) {
        mMultiMode = multiMode;
    }

    public boolean isMultiMode() {
        return mMultiMode;
    }

    public void setSelectLimit(int selectLimit) {
        mSelectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return mSelectLimit;
    }
}
