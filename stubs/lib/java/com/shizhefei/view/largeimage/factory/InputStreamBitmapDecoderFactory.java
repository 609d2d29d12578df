// Stand-in for com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory (LargeImageView): a region decoder over an image stream.
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamBitmapDecoderFactory implements BitmapDecoderFactory {

    private final InputStream mInputStream;

    public InputStreamBitmapDecoderFactory(InputStream inputStream) {
        mInputStream = inputStream;
    }

    @Override
    public BitmapRegionDecoder made() throws IOException {
        try {
            return BitmapRegionDecoder.newInstance(mInputStream, false);
        } finally {
            mInputStream.close();
        }
    }
}
