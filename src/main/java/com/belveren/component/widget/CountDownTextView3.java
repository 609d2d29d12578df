/*
 * Counts down to a single end time, in epoch seconds, in a text view and refreshes once a second.
 * setStartAndEndTime stores the end time, shows the remaining gap while now is before it, and
 * posts MyRunnable, whose run calls back in with the stored end time. At or past the end it shows
 * a zeroed ended text and posts nothing more. Besides the removal on detach, removeCallback lets a
 * caller stop the pending tick while the view stays attached.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Date;

public class CountDownTextView3 extends AppCompatTextView {

    private long startTime;
    private long endTime;
    private MyRunnable runnable;

    public CountDownTextView3(Context context) {
        super(context);
        init();
    }

    public CountDownTextView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public CountDownTextView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        runnable = new MyRunnable();
    }

    public void setStartAndEndTime(long endTime){
        this.endTime = endTime;

        long currentTime = new Date().getTime() / 1000;
        // There is no start phase here, so any current second below endTime counts as running,
        // even one far before it.
        if (currentTime < endTime){
            setText("距结束还剩     " + getStringTime(endTime - currentTime));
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

    /**
     * removeCallbacks drops every pending post of this runnable, so the text stays at its last
     * value until setStartAndEndTime is called again.
     */
    public void removeCallback(){
        removeCallbacks(runnable);
    }

    class MyRunnable implements Runnable{
        @Override
        public void run() {
            setStartAndEndTime(endTime);
        }
    }

    /**
     * For example, 7322 seconds is 2 hours, 2 minutes and 2 seconds, giving "02   :   02   :
     * 02".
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
