/*
 * Shows a live countdown in a text view against start and end times in epoch seconds, because
 * "now" is taken as Date().getTime() divided by 1000. setStartAndEndTime stores both times, picks
 * one of three texts by comparing them with now, and posts MyRunnable one second later. The
 * runnable calls setStartAndEndTime again with the stored times, so the text refreshes once a
 * second until the end time is reached, after which no further post is made. Detaching from the
 * window removes the pending runnable.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Date;

public class CountDownTextView extends AppCompatTextView {

    private long startTime;
    private long endTime;
    private MyRunnable runnable;

    public CountDownTextView(Context context) {
        super(context);
        init();
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // Before startTime it counts down to the start, within [startTime, endTime) it counts down
        // to the end, and at or after endTime it shows the ended label and stops posting.
        if (currentTime < startTime){
            setText("距开始 " + getStringTime(startTime - currentTime));
            postDelayed(runnable, 1000);
        }else if (currentTime >= startTime && currentTime < endTime){
            setText("距结束 " + getStringTime(endTime - currentTime ));
            postDelayed(runnable, 1000);
        }else {
            setText("已结束");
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
     * Splits a second count into hours, minutes and seconds, pads each to two digits and joins
     * them with colons. For example, 3725 gives 1 hour, leaving 125, then 2 minutes, leaving 5, so
     * the result is "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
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
            stringBuilder.append(hours).append(":");
        } else {
            stringBuilder.append("0").append(hours).append(":");
        }

        if (min > 9) {
            stringBuilder.append(min).append(":");
        } else {
            stringBuilder.append("0").append(min).append(":");
        }

        if (second > 9) {
            stringBuilder.append(second);
        } else{
            stringBuilder.append("0").append(second);
        }
        return stringBuilder.toString();
    }
}
