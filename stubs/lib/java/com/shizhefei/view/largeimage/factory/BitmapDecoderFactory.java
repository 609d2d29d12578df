// Stand-in for com.shizhefei.view.largeimage.factory.BitmapDecoderFactory (LargeImageView): makes the region decoder for one image.
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface BitmapDecoderFactory {

    BitmapRegionDecoder made() throws IOException;
}
