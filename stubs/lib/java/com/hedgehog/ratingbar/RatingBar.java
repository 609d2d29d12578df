// Stand-in for com.hedgehog.ratingbar.RatingBar: draws five stars, filled up to the set star value (fractions fill part of a star).
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mDefaultSize;
    private float mStarValue;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyPaint.setColor(0xFFDDDDDD);
        mFillPaint.setColor(0xFFFFB400);
        mDefaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
    }

    /** Sets how many stars are filled, clamped to 0..5. */
    public void setStar(float starCount) {
        mStarValue = Math.max(0, Math.min(STAR_COUNT, starCount));
        invalidate();
    }

    public float getStar() {
        return mStarValue;
    }

    /** A clickable bar takes the touched star as its value. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        setStar((float) Math.ceil(event.getX() * STAR_COUNT / getWidth()));
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = mDefaultSize;
        setMeasuredDimension(resolveSize(size * STAR_COUNT + size / 2 * (STAR_COUNT - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        float step = STAR_COUNT > 1 ? (getWidth() - size) / (STAR_COUNT - 1) : 0;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * step;
            buildStar(left, size);
            canvas.drawPath(mStar, mEmptyPaint);
            float fill = Math.max(0, Math.min(1, mStarValue - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, size);
                canvas.drawPath(mStar, mFillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float size) {
        mStar.reset();
        float cx = left + size / 2;
        float cy = size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
