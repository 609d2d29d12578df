/*
 * Draws a filled bubble by setting aside cornerHeight on the pointer's edge in two places.
 * getPadding pushes the content away by that amount. buildPath shrinks the rounded box by the same
 * amount and lets the triangle's tip reach the real bounds. The path is rebuilt from getBounds on
 * every draw, so it always matches the current size. Padding changes go to DrawableHelper so the
 * owner re-reads padding and relays out, while a margin change only redraws.
 */
package com.belveren.module_base.wegit.cornerdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Bubble background: a rounded box with a triangular pointer ("corner") on one edge.
 * The pointer sits on the {@code direction} edge (Gravity.TOP/BOTTOM/LEFT/RIGHT), aligned to the
 * start, centre or end of that edge by {@code gravity}, moved inwards by {@code bias} times the edge
 * length plus the corner margin. The pointer's height is added to the padding on its edge, so the
 * content never covers it.
 */
public class CornerDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private final Rect padding = new Rect();
    private final int radius;
    private final int cornerWidth;
    private final float bias;
    private final int direction;
    private final int gravity;
    private final int cornerHeight;
    /**
     * This is the only mutable field besides the padding. It defaults to 0 and shifts the pointer
     * along its edge.
     */
    private int cornerMargin;

    public CornerDrawable(int color, int radius, int cornerWidth, float bias, int direction, int gravity, int cornerHeight) {
        paint.setColor(color);
        this.radius = radius;
        this.cornerWidth = cornerWidth;
        this.bias = bias;
        this.direction = direction;
        this.gravity = gravity;
        this.cornerHeight = cornerHeight;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding.set(left, top, right, bottom);
        DrawableHelper.invalidateCallbackPadding(this);
        DrawableHelper.requestCallbackLayout(this);
    }

    public void setCornerMargin(int margin) {
        cornerMargin = margin;
        invalidateSelf();
    }

    private boolean vertical() {
        return direction == Gravity.TOP || direction == Gravity.BOTTOM;
    }

    @Override
    public boolean getPadding(Rect out) {
        out.set(padding);
        // Any direction other than TOP, BOTTOM or LEFT is treated as RIGHT, both here and in
        // buildPath.
        switch (direction) {
            case Gravity.TOP:
                out.top += cornerHeight;
                break;
            case Gravity.BOTTOM:
                out.bottom += cornerHeight;
                break;
            case Gravity.LEFT:
                out.left += cornerHeight;
                break;
            default:
                out.right += cornerHeight;
                break;
        }
        // Returning true tells the owning view that this drawable supplies padding.
        return true;
    }

    /**
     * Distance of the pointer's centre from the start of its edge.
     */
    private float cornerCenter(float edge) {
        // Example: radius 8, margin 0, width 12, bias 0.1 and edge 200 give 8 + 0 + 6 + 20 = 34
        // from the start, or 200 - 34 = 166 for RIGHT or BOTTOM alignment.
        float offset = radius + cornerMargin + cornerWidth / 2f + bias * edge;
        // Alignment is read along the pointer's edge: horizontal gravity for a top or bottom
        // pointer, vertical gravity for a side pointer.
        int g = gravity & (vertical() ? Gravity.HORIZONTAL_GRAVITY_MASK : Gravity.VERTICAL_GRAVITY_MASK);
        if (g == Gravity.RIGHT || g == Gravity.BOTTOM) {
            return edge - offset;
        }
        // Centre alignment ignores radius, margin and bias.
        if (g == Gravity.CENTER_HORIZONTAL || g == Gravity.CENTER_VERTICAL) {
            return edge / 2f;
        }
        // Any other value, including no gravity bits at all, measures from the start of the edge.
        return offset;
    }

    private void buildPath(Rect bounds) {
        // The box starts as the full bounds and gives up cornerHeight on the pointer side; the
        // triangle fills that strip.
        box.set(bounds);
        switch (direction) {
            case Gravity.TOP:
                box.top += cornerHeight;
                break;
            case Gravity.BOTTOM:
                box.bottom -= cornerHeight;
                break;
            case Gravity.LEFT:
                box.left += cornerHeight;
                break;
            default:
                box.right -= cornerHeight;
                break;
        }
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        // The triangle's base is cornerWidth wide and centred on cornerCenter, measured from the
        // bounds' left or top.
        float half = cornerWidth / 2f;
        if (vertical()) {
            float c = bounds.left + cornerCenter(bounds.width());
            float base = direction == Gravity.TOP ? box.top : box.bottom;
            float tip = direction == Gravity.TOP ? bounds.top : bounds.bottom;
            path.moveTo(c - half, base);
            path.lineTo(c, tip);
            path.lineTo(c + half, base);
        } else {
            float c = bounds.top + cornerCenter(bounds.height());
            float base = direction == Gravity.LEFT ? box.left : box.right;
            float tip = direction == Gravity.LEFT ? bounds.left : bounds.right;
            path.moveTo(base, c - half);
            path.lineTo(tip, c);
            path.lineTo(base, c + half);
        }
        // The triangle is a second closed contour in the same path, so a single drawPath fills
        // both the box and the pointer.
        path.close();
    }

    @Override
    public void draw(Canvas canvas) {
        buildPath(getBounds());
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, because the rounded corners and the strip beside the
        // pointer leave transparent pixels whatever the colour.
        return PixelFormat.TRANSLUCENT;
    }
}
