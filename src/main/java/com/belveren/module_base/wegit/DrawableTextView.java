/*
 * Shows compound drawables from the view's own attributes at one fixed width and height instead of
 * their intrinsic size. init reads the four drawables and the size, sets each drawable's bounds,
 * and passes them to setCompoundDrawables. The setters reuse the size and offset stored in fields
 * so that later drawables match. With alignBottom, the left and right drawables are shifted down
 * by half of the font's ascent plus descent.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.belveren.module_base.R;

public class DrawableTextView extends AppCompatTextView {

    private int mDrawableHeight;
    private int mDrawableWidth;
    private int mBottom;

    public DrawableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DrawableTextView);

        Drawable leftDrawable = typedArray.getDrawable(R.styleable.DrawableTextView_drawableLeft);
        Drawable topDrawable = typedArray.getDrawable(R.styleable.DrawableTextView_drawableTop);
        Drawable rightDrawable = typedArray.getDrawable(R.styleable.DrawableTextView_drawableRight);
        Drawable bottomDrawable = typedArray.getDrawable(R.styleable.DrawableTextView_drawableBottom);

        // Both sizes default to 0, so without these attributes each drawable gets empty bounds.
        mDrawableWidth = typedArray.getDimensionPixelOffset(R.styleable.DrawableTextView_drawableWidth, 0);
        mDrawableHeight = typedArray.getDimensionPixelOffset(R.styleable.DrawableTextView_drawableHeight, 0);

        boolean alignBottom = typedArray.getBoolean(R.styleable.DrawableTextView_alignBottom, false);
        mBottom = 0;
        if (alignBottom) {
            TextPaint textPaint = getPaint();
            // Ascent is negative and descent positive. With ascent -30 and descent 8 the sum is
            // -22, its absolute value is 22, and shifting right by one gives an offset of 11.
            mBottom = (int)Math.abs(textPaint.descent() + textPaint.ascent()) >> 1;
        }

        if (null != leftDrawable)
            leftDrawable.setBounds(0, mBottom, mDrawableWidth, mDrawableHeight + mBottom);
        // Top and bottom drawables are never offset; only the left and right ones get mBottom.
        if (null != topDrawable)
            topDrawable.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        if (null != rightDrawable)
            rightDrawable.setBounds(0, mBottom, mDrawableWidth, mDrawableHeight + mBottom);
        if (null != bottomDrawable)
            bottomDrawable.setBounds(0, 0, mDrawableWidth, mDrawableHeight);

        // The call is made only when at least one drawable was given, so otherwise the view's
        // existing compound drawables are left untouched.
        if (null != leftDrawable || null != topDrawable || null != rightDrawable || null != bottomDrawable) {
            setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
        }

        typedArray.recycle();
    }
    public void setDrawableRight(Drawable rightDrawable){
        // The drawable must not be null. It takes the same size and vertical offset as a right
        // drawable set in XML.
        rightDrawable.setBounds(0, mBottom, mDrawableWidth, mDrawableHeight + mBottom);
        // Passing null for the other three sides clears any left, top or bottom drawable already
        // shown.
        setCompoundDrawables(null, null, rightDrawable, null);
    }
    public void setDrawableTop(Drawable topDrawable){
        topDrawable.setBounds(0, 0, mDrawableWidth, mDrawableHeight);
        // Likewise, this clears the other three sides and keeps only the top drawable.
        setCompoundDrawables(null, topDrawable,  null, null);
    }
}
