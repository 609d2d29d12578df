/*
 * Progress bar that draws a bitmap marker carrying the current value as centered white text, moved
 * across the width as progress grows. Its height is forced to the bitmap's height. Each onDraw
 * recomputes the marker's left edge from getProgress and getMax, clamped so the bitmap stays
 * inside the view.
 */
package com.belveren.component.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ProgressBar;

import com.belveren.component.R;

public class PbView extends ProgressBar {

    /**
     * Loaded once in init and used for both the measured height and the drawn marker, so measuring
     * and drawing rely on it being non-null.
     */
    private Bitmap bitmap;
    private int progress;
    private Paint mPaint;
    private int offset;
    private static final String TAG = "PbView";

    public PbView(Context context) {
        super(context);
        Log.i(TAG, "PbView: 1");
        init();
    }

    public PbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.i(TAG, "PbView: 2");
        init();
    }

    public PbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.i(TAG, "PbView: 3");

        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.WHITE);
        // Text size is in raw pixels, not scaled for screen density.
        mPaint.setTextSize(20);
        mPaint.setTextAlign(Paint.Align.CENTER);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_btn_delete);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height follows the bitmap so the marker is never clipped vertically.
        setMeasuredDimension(widthMeasureSpec, bitmap.getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i(TAG, "onSizeChanged: " + w);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i(TAG, "onDraw: ");
        progress = getProgress();
        Log.i(TAG, "progress: " + progress);
        // Maps progress to pixels; for example, progress 50 of max 100 on a 400px-wide view gives
        // 200.
        offset = (int) (progress * 1.0 / getMax() * getWidth());
        int bitmapHalf = bitmap.getWidth() / 2;
        int rightHalf = getWidth() - bitmap.getWidth();
        // Centers the marker on the progress point where it fits: below half the bitmap width it
        // pins to 0, in the middle it moves left by half the width, and past rightHalf it pins to
        // the right edge; with a 60px bitmap, the 200 above becomes 170.
        if (offset < bitmapHalf) {
            offset = 0;
        } else if (offset >= bitmapHalf && offset < rightHalf) {
            offset = offset - bitmapHalf;
        } else if (offset > rightHalf) {
            offset = rightHalf;
        }
        canvas.drawBitmap(bitmap, offset, 0, mPaint);
        String progressText = progress + " ";
        Rect rect = new Rect();
        mPaint.getTextBounds(progressText, 0, progressText.length(), rect);
        // The text is centered on the marker, and adding half the text bounds height to half the
        // bitmap height lowers the baseline so the digits sit near the vertical middle.
        canvas.drawText(progressText, offset + (bitmap.getWidth() / 2), bitmap.getHeight() / 2 + (rect.height() / 2), mPaint);
    }
}
