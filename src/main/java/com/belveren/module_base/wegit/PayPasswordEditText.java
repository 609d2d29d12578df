/*
 * Turns an EditText into a six-digit entry field. The constructor limits input to six numeric
 * characters and removes the cursor and background. onDraw never calls the base class: it draws a
 * bordered row of six cells plus one dot per entered character, taking the count from length().
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 支付密码框: six boxes, a dot in each box for every digit entered. The digits themselves are
 * never drawn.
 */
public class PayPasswordEditText extends AppCompatEditText {

    private static final int LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PayPasswordEditText(Context context) {
        this(context, null);
    }

    public PayPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is one dp in pixels, for example 3 px at density 3.
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        dotPaint.setColor(Color.parseColor("#333333"));
        setCursorVisible(false);
        setBackground(null);
        // This replaces any filters set from XML. The length filter drops input past six
        // characters, so at most six dots are ever drawn.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole border inside the view; a stroke centred on
        // the edge would be half clipped.
        float half = borderPaint.getStrokeWidth() / 2;
        // Example: a 300 px width with a 3 px stroke gives half = 1.5 and cells of (300 - 3) / 6 =
        // 49.5 px.
        float cell = (getWidth() - 2 * half) / LENGTH;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRect(rect, borderPaint);
        for (int i = 1; i < LENGTH; i++) {
            float x = half + cell * i;
            canvas.drawLine(x, half, x, getHeight() - half, borderPaint);
        }
        int count = length();
        // The radius is an eighth of the smaller of cell width and view height, so dots still fit
        // in narrow or flat boxes.
        float radius = Math.min(cell, getHeight()) / 8;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(half + cell * i + cell / 2, getHeight() / 2f, radius, dotPaint);
        }
    }
}
