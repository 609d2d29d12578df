/*
 * A ProgressBar that writes a white label over its own drawing, with the label chosen by the
 * status field set through setStatus. With status 0 it draws the maximum as a quota label
 * right-aligned near the right edge. Any other value draws the current progress as a
 * remaining-count label near the left edge. Both labels share one baseline, computed from the
 * measured height and the paint's font metrics so the text sits vertically centred.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.Locale;

public class MyProgressBar extends ProgressBar {

    private int status; //0代表未开始，其他值显示剩余件数
    private Paint mPaint;

    public MyProgressBar(Context context) {
        super(context);
        init();
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);

        // The text size is 12pt converted to pixels by AdaptScreenUtils.
        int textSize = AdaptScreenUtils.pt2Px(12);
        mPaint.setTextSize(textSize);

    }

    public void setStatus(int status){
        this.status = status;
        // invalidate triggers onDraw so the label switches right away.
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (status == 0){
            drawStatus0(canvas);
        }else {
            drawStatus1(canvas);
        }
    }

    private void drawStatus0(Canvas canvas) {
        int maxNum = getMax();
        mPaint.setTextAlign(Paint.Align.RIGHT);
        // Right alignment makes startX the text's right end, which leaves an 8px inset from the
        // right edge.
        int startX = getMeasuredWidth() - 8;
        int baseLineY = (int) getBaseLineY();
        canvas.drawText("限量" + maxNum +"件", startX, baseLineY, mPaint);
    }

    private void drawStatus1(Canvas canvas) {
        int startX = 8;
        int currentNum = getProgress();
        int maxNum = getMax();

        mPaint.setTextAlign(Paint.Align.LEFT);
        String text = "剩余" + currentNum + "件";

        int baseLineY = (int) getBaseLineY();

        canvas.drawText(text, startX, baseLineY, mPaint);
    }

    /**
     * Computes (num2 - num1) / num2, rounds it to three decimals, scales it to a percent and
     * rounds up. For example, num1 1 and num2 3 give 0.6667, then "0.667", about 66.7, then ceil
     * gives 67, so the result is "67%". Locale.CHINA keeps '.' as the decimal separator so
     * Float.valueOf can parse the string.
     */
    private String getText(int num1, int num2){
        float percent = (num2 - num1) / (float)num2;
        String numStr = String.format(Locale.CHINA, "%.3f", percent);
        float newNum = Float.valueOf(numStr);
        Log.e("MyProgressBar", "getText: "+newNum );
        //转化为百分比
        newNum = newNum * 100;

        Log.e("MyProgressBar", "getText2: "+newNum );
        newNum = (float) Math.ceil(newNum);

        Log.e("MyProgressBar", "getText3: "+newNum );
        return (int) newNum + "%";
    }

    private float getBaseLineY() {
        //1.获取高的中心点
        int centerY = getMeasuredHeight() / 2;
        // 2.获取基线距离文字中心线的距离
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // For example, ascent -30 and descent 8 give 38 / 2 - 8 = 11, so the baseline sits 11px
        // below the centre line.
        float dis = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        // 3.得到基线的的位置
        return centerY + dis;
    }

}
