/*
 * Draws the ic_fire bitmap as a marker that slides along the view's width according to progress
 * over max, and takes the view's height from the bitmap. setMax and setProgress store their values
 * and invalidate, and onDraw recomputes the marker position on every pass.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belveren.component.R;

public class ProgressBarIndicator extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max,progress;
    private Bitmap bitmap;

    public ProgressBarIndicator(Context context) {
        this(context, null);
    }

    public ProgressBarIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setDither(true);

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_fire);
    }

    public void setMax(int max){
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The width follows the parent's spec size, and the height is the bitmap height, or 0 when
        // decoding gave null.
        setMeasuredDimension(widthSize, bitmap != null ? bitmap.getHeight() : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBitmap(canvas);
    }

    private void drawBitmap(Canvas canvas) {
        float percent = progress / (float) max;
        // Centres the bitmap on the progress point and clamps it inside the view. With width 300
        // and a 40px bitmap, 50 of 100 gives 150 - 20 = 130. 0 of 100 gives -20, clamped to 0. 100
        // of 100 gives 280, clamped to 260.
        int x = (int)(getMeasuredWidth() * percent - bitmap.getWidth() / 2);

        int maxMoveDistance = getMeasuredWidth() - bitmap.getWidth();

        if(x < 0) {
            x = 0;
        }else if (x > maxMoveDistance) {
            x = maxMoveDistance;
        }

        canvas.drawBitmap(bitmap,x,0, mPaint);

    }
}
