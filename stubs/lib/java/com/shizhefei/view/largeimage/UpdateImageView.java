// Stand-in for com.shizhefei.view.largeimage.UpdateImageView (LargeImageView): shows a large image, decoded down to the view's width once it is laid out.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

public class UpdateImageView extends ImageView {

    private BitmapRegionDecoder mDecoder;
    private int mIndex;

    public UpdateImageView(Context context) {
        this(context, null);
    }

    public UpdateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setImage(BitmapDecoderFactory factory) {
        try {
            mDecoder = factory.made();
        } catch (IOException e) {
            Log.e("UpdateImageView", "image " + mIndex + " could not be opened", e);
            mDecoder = null;
        }
        decode();
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        decode();
    }

    private void decode() {
        if (mDecoder == null || getWidth() == 0) {
            return;
        }
        int width = mDecoder.getWidth();
        int sample = 1;
        // Unlike the library, which decodes only the visible blocks as the view scrolls, this
        // decodes the whole image once, halving its size until one more halving would fall below
        // the view width.
        while (width / (sample * 2) >= getWidth()) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = mDecoder.decodeRegion(new Rect(0, 0, width, mDecoder.getHeight()), options);
        setImageBitmap(bitmap);
    }
}
