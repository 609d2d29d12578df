// Stand-in for com.kenny.separatededittext.SeparatedEditText: a six-character EditText drawn as separate boxes.
package com.kenny.separatededittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

public class SeparatedEditText extends EditText {

    private static final int MAX_LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        mBoxPaint.setColor(0xFFCCCCCC);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws one box per character slot with the typed character (or a dot for password input) centred in it. */
    @Override
    protected void onDraw(Canvas canvas) {
        float boxWidth = (float) getWidth() / MAX_LENGTH;
        float height = getHeight();
        boolean password = getTransformationMethod() instanceof PasswordTransformationMethod;
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(getTextSize());
        CharSequence text = getText();
        for (int i = 0; i < MAX_LENGTH; i++) {
            float left = i * boxWidth;
            canvas.drawRect(left + 2, 2, left + boxWidth - 2, height - 2, mBoxPaint);
            if (i < text.length()) {
                float cx = left + boxWidth / 2;
                if (password) {
                    canvas.drawCircle(cx, height / 2, getTextSize() / 4, mTextPaint);
                } else {
                    float baseline = height / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
                    canvas.drawText(String.valueOf(text.charAt(i)), cx, baseline, mTextPaint);
                }
            }
        }
    }
}
