/*
 * Runs the same once-a-second countdown in a text view, driven by setStartAndEndTime with start
 * and end times in epoch seconds, but puts wide spacing around each colon. Each tick re-enters
 * setStartAndEndTime through MyRunnable with the stored times, which posts the next tick while the
 * end is still ahead. Once ended, the text is a fixed zeroed time rather than a bare label.
 * Detaching from the window cancels the pending tick.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Date;

public class CountDownTextView2 extends AppCompatTextView {

    private long startTime;
    private long endTime;
    private MyRunnable runnable;

    public CountDownTextView2(Context context) {
        super(context);
        init();
    }

    public CountDownTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public CountDownTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        runnable = new MyRunnable();
    }

    public void setStartAndEndTime(long startTime, long endTime){

        this.startTime = startTime;
        this.endTime = endTime;

        long currentTime = new Date().getTime() / 1000;

        // There are three cases by the current second: before startTime it counts to the start, in
        // [startTime, endTime) it counts to the end, and otherwise it shows the fixed ended text
        // and the chain of posts stops.
        if (currentTime < startTime){
            setText("距开始还剩     " + getStringTime(startTime - currentTime));
            postDelayed(runnable, 1000);
        }else if (currentTime >= startTime && currentTime < endTime){
            setText("距结束还剩     " + getStringTime(endTime - currentTime ));
            postDelayed(runnable, 1000);
        }else {
            setText("已结束     00   :   00   :   00");
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(runnable);
    }

    class MyRunnable implements Runnable{

        @Override
        public void run() {
            setStartAndEndTime(startTime, endTime);
        }
    }

    /**
     * Uses the same split by 3600 and 60 with two-digit padding, but each separator is three
     * spaces, a colon and three spaces. For example, 65 seconds gives "00   :   01   :   05".
     */
    private String getStringTime(long time){
        long tmp = time;
        int hours = 0, min = 0, second;
        if (tmp >= 3600) {
            hours = (int) (tmp / 3600);
            tmp -= hours * 3600;
        }

        if (tmp >= 60) {
            min = (int) (tmp / 60);
            tmp -= min * 60;
        }

        second = (int) tmp;
        StringBuilder stringBuilder = new StringBuilder();

        if (hours > 9) {
            stringBuilder.append(hours).append("   :   ");
        } else {
            stringBuilder.append("0").append(hours).append("   :   ");
        }

        if (min > 9) {
            stringBuilder.append(min).append("   :   ");
        } else {
            stringBuilder.append("0").append(min).append("   :   ");
        }

        if (second > 9) {
            stringBuilder.append(second);
        } else{
            stringBuilder.append("0").append(second);
        }
        return stringBuilder.toString();
    }
}
