/*
 * Turns a text view into a countdown button. startCountDown disables it and builds a
 * CountDownTimer from mCount and mInterval, and each tick shows the remaining whole seconds
 * through a format string in the countdown colour. On finish it re-enables the view, shows the
 * finish text and restores the normal colour, and an optional FinishTimedown hears about both
 * start and finish. Values come from XML in init, and setters can replace them before the next
 * start. The isCountDownNow flag is shared with setEnabled, which ignores calls while counting, so
 * the order in which the flag and the enabled state change matters.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.Locale;

/**
 *
 * 带倒计时功能的 TextView
 */

public class CountDownButton extends android.support.v7.widget.AppCompatTextView {

    private static final String DEFAULT_COUNT_FORMAT = "%d";
    /**
     * Times are in milliseconds, so the default is 60 seconds ticking once per second.
     */
    private static final long DEFAULT_COUNT = 60000L;
    private static final long DEFAULT_INTERVAL = 1000L;

    private String mCountDownFormat = DEFAULT_COUNT_FORMAT;
    private long mCount;
    private long mInterval;
    private String mCdFinishText;
    private int mCountDownColor;
    private OnClickListener onClickListener;
    private boolean mEnableCountDown = true;
    private CountDownTimer mCountDownTimer;
    private boolean isCountDownNow;
    private int mTextColor;
    private int mCountDownBackground;
    private FinishTimedown finishTimedown;

    public CountDownButton(Context context) {
        super(context);
        init(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, com.belveren.module_base.R.styleable.CountDownButton);

        String format = a.getString(com.belveren.module_base.R.styleable.CountDownButton_countDownFormat);
        if (format != null) {
            mCountDownFormat = format;
        }

        mCountDownColor = a.getColor(com.belveren.module_base.R.styleable.CountDownButton_countDownColor, getResources().getColor(com.belveren.module_base.R.color.color_999999));
        mTextColor = a.getColor(com.belveren.module_base.R.styleable.CountDownButton_textColor, getResources().getColor(com.belveren.module_base.R.color.color_999999));
        mCdFinishText = a.getString(com.belveren.module_base.R.styleable.CountDownButton_cdFinishText);
        mCountDownBackground = a.getResourceId(com.belveren.module_base.R.styleable.CountDownButton_countDownBackground, com.belveren.module_base.R.drawable.shape_default_bg);
        if (a.hasValue(com.belveren.module_base.R.styleable.CountDownButton_countDown)) {
            // mCount is set only when the attribute is present, so without it the count stays 0.
            // The float is cut to int, so "60000.9" becomes 60000.
            mCount = (int) a.getFloat(com.belveren.module_base.R.styleable.CountDownButton_countDown, DEFAULT_COUNT);
        }
        mInterval = (int) a.getFloat(com.belveren.module_base.R.styleable.CountDownButton_countDownInterval, DEFAULT_INTERVAL);
        // The countdown is enabled only when the count exceeds the interval. For example, count
        // 60000 and interval 1000 enable it, while a missing count (0) disables it.
        mEnableCountDown = mCount > mInterval &&
                a.getBoolean(com.belveren.module_base.R.styleable.CountDownButton_enableCountDown, true);

        a.recycle();
        setTextColor(mCountDownColor);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // A reference to the listener is kept so onTouchEvent can check whether one is set.
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect r = new Rect();
            getGlobalVisibleRect(r);
            if (onClickListener != null) {
                if (r.contains((int) event.getRawX(), (int) event.getRawY())) {
                }
            }
            if (mEnableCountDown) {
                if (r.contains((int) event.getRawX(), (int) event.getRawY())) {

                }
            }
        }
        // Touches always reach the superclass, so normal click handling is unchanged.
        return super.onTouchEvent(event);
    }

    /**
     * A view made with the one argument constructor reads no countDown attribute, so its timer
     * has zero length.
     */
    public void startCountDown() {
        // This must run before isCountDownNow becomes true, because setEnabled ignores calls
        // during a countdown. It disables clicks and switches to the countdown colour.
        setEnabled(false);
        // The old timer is cancelled so that two timers never write to the text at once.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The timer is built on each start, so it counts with the values of the last setCount,
        // setInterval or setCountDown call.
        mCountDownTimer = new CountDownTimer(mCount, mInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms left shows as "59" with the default
                // format.
                setText(String.format(Locale.CHINA, mCountDownFormat, (millisUntilFinished / 1000)));
                setTextColor(mCountDownColor);
            }

            @Override
            public void onFinish() {
                // The flag is cleared first so the following setEnabled(true) is not ignored.
                isCountDownNow = false;
                setEnabled(true);
                // With no finish text set, the last count shown stays on screen.
                setText(TextUtils.isEmpty(mCdFinishText) ? getText().toString() : mCdFinishText);
                setTextColor(mTextColor);
                if (finishTimedown!=null){
                    finishTimedown.finish();
                }
            }
        };
        mCountDownTimer.start();
        // The flag is set only after the timer starts, so from here on outside setEnabled calls
        // are ignored until finish or removal.
        isCountDownNow = true;
        if (finishTimedown!=null){
            finishTimedown.start();
        }

    }

    public void setEnableCountDown(boolean enableCountDown) {
        // Asking to enable has no effect unless the count is longer than the interval.
        mEnableCountDown = mCount > mInterval && enableCountDown;
    }

    public void setCountDownFormat(String countDownFormat) {
        mCountDownFormat = countDownFormat;
    }

    public void setCount(long count) {
        mCount = count;
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public boolean isCountDownNow() {
        return isCountDownNow;
    }

    public void setCountDown(long count, long interval, String format) {
        mCount = count;
        mCountDownFormat = format;
        mInterval = interval;
        // The enable flag is recomputed against the new count and interval.
        setEnableCountDown(true);
    }

    public void setCDFinishText(String text) {
        mCdFinishText = text;
    }

    public void removeCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The flag is cleared before setEnabled(true) so the re-enable takes effect;
        // FinishTimedown.finish is not called on this path.
        isCountDownNow = false;
        setText(TextUtils.isEmpty(mCdFinishText) ? getText().toString() : mCdFinishText);
        setEnabled(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // While counting, enable changes from anywhere are dropped, so the button cannot be
        // clicked again mid-count.
        if (isCountDownNow()){
            return;
        }else {
            super.setEnabled(enabled);
            // The colour follows the enabled state, using the normal colour when enabled and the
            // countdown colour when not.
            setTextColor(enabled ? mTextColor : mCountDownColor);
            setClickable(enabled);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops timer callbacks from updating a view that is no longer attached.
        removeCountDown();
        super.onDetachedFromWindow();
    }

    /**
     * start fires just after the timer starts, and finish fires once the view has been restored at
     * the end of the count.
     */
    public interface FinishTimedown {
        void finish();
        void start();
    }

    public void setFinishTimedown(FinishTimedown finishTimedown) {
        this.finishTimedown = finishTimedown;
    }
}
