/*
 * Draws a rounded badge in the #660202 colour that follows the progress point across the view's
 * width, with white text centred in it. The text is either progress/max or, when the drawText
 * attribute is true, a finished or unfinished label chosen by progress == max. onDraw must call
 * drawTextBg before drawText, because the background pass sets rectF, which the text pass centres
 * on. In the label style it also sets currentText through getStatusTextWidth. The height comes
 * from the text bounds of the progress digits plus 12px.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;

public class TaskProgressBarIndicator extends View {


    private static final String IS_FINISH = "已完成";
    private static final String NO_FINISH = "未完成";
    private static final int color = Color.parseColor("#660202");
    private Paint mPaint;
    private int max,progress;
    private String currentText;
    private RectF rectF;

    public TaskProgressBarIndicator(Context context) {
        this(context, null);
    }

    public TaskProgressBarIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskProgressBarIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // drawText is read from the TaskProgressBarIndicator styleable and is false when the
        // attribute is absent; the TypedArray is recycled right after the read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TaskProgressBarIndicator);
        drawText = typedArray.getBoolean(R.styleable.TaskProgressBarIndicator_drawText, false);
        typedArray.recycle();

        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setDither(true);
        // The size is 10pt converted to pixels, and it drives both the measured height and the
        // badge width.
        mPaint.setTextSize(AdaptScreenUtils.pt2Px(10));
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The extra 12px leaves room around text whose height is measured on the progress digits
        // alone.
        setMeasuredDimension(widthSize, getTextHeight() + 12);
    }

    public void setMax(int max){
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * 有两种样式是否显示文字，默认显示当前进度以及总进度，为true显示是否完成
     */
    private boolean drawText;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTextBg(canvas);
        drawText(canvas);
    }

    private void drawTextBg(Canvas canvas){
        mPaint.setColor(color);

        float percent = progress / (float) max;
        // The badge width is 30px of padding plus the width of whichever text will be drawn.
        int bgWidth = 30;

        if (drawText) {
            bgWidth += getStatusTextWidth();
        }else {
            bgWidth += getTextWidth();
        }

        // Centres the badge on the progress point, then clamps it to the view. For width 400,
        // progress 5 of 10 and text width 40, bgWidth is 70 and x = 200 - 35 = 165, so the badge
        // spans 165 to 235.
        int x = (int)(getMeasuredWidth() * percent) - bgWidth / 2;
        int maxMoveDistance = getMeasuredWidth() - bgWidth;

        if(x < 0) {
            x = 0;
        }else if (x > maxMoveDistance) {
            x = maxMoveDistance;
        }
        Rect rect = new Rect(x,0,x + bgWidth, getMeasuredHeight());
        // Kept in a field because drawText centres its text on rectF.centerX().
        rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, 50,50,mPaint);
    }

    private void drawText(Canvas canvas){
        if (drawText){
            mPaint.setColor(Color.WHITE);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float centerX = rectF.centerX();
            canvas.drawText(currentText, centerX, getBaseLineY(), mPaint);
        }else {
            String text = progress + "/" + max;
            mPaint.setColor(Color.WHITE);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float centerX = rectF.centerX();
            canvas.drawText(text, centerX, getBaseLineY(), mPaint);
        }

    }

    private float getBaseLineY() {
        //1.获取高的中心点
        int centerY = getMeasuredHeight() / 2;
        // 2.获取基线距离文字中心线的距离
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float dis = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        // 3.得到基线的的位置
        return centerY + dis;
    }

    private int getStatusTextWidth(){
        Rect rect = new Rect();
        // Besides measuring, this sets currentText, which drawText then draws. Exact equality
        // decides, so a progress above max counts as unfinished.
        if (progress == max){
            currentText = IS_FINISH;
        }else {
            currentText = NO_FINISH;
        }
        mPaint.getTextBounds(currentText, 0, currentText.length(), rect);
        return rect.width();
    }

    private int getTextWidth(){
        String text = progress + "/" + max;
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * Only the digits of progress are measured, so the slash and max do not affect the height.
     */
    private int getTextHeight(){
        String text = String.valueOf(progress);
        Rect bounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

}
