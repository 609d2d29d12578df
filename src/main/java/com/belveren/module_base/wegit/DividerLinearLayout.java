/*
 * Paints a hairline across the top of a LinearLayout after its children are drawn, so no child can
 * paint over the line.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with a one-pixel divider line along its top edge (bottom bars).
 */
public class DividerLinearLayout extends LinearLayout {

    private final Paint paint = new Paint();

    public DividerLinearLayout(Context context) {
        this(context, null);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#E5E5E5"));
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The line is the full width and exactly one raw pixel high (y 0 to 1), not one dp, so it
        // gets thinner in dp on denser screens.
        canvas.drawRect(0, 0, getWidth(), 1, paint);
    }
}
