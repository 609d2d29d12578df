/*
 * Shows one task row with a title, a progress count and a done or not-done status, inflated from
 * layout_task_item. Count and begin are kept as fields, and every setter redraws progress and
 * status from both of them, so the setters may be called in any order.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belveren.component.R;

/**
 * 任务条目: a task's title, its progress "begin/count" and whether it is done.
 */
public class TaskItemLayout extends LinearLayout {

    private final TextView mTvTitle;
    private final TextView mTvProgress;
    private final TextView mTvStatus;
    /**
     * Both counters start at zero until a setter runs.
     */
    private int mCount;
    private int mBegin;

    public TaskItemLayout(Context context) {
        this(context, null);
    }

    public TaskItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_task_item, this, true);
        mTvTitle = findViewById(R.id.tv_task_title);
        mTvProgress = findViewById(R.id.tv_task_progress);
        mTvStatus = findViewById(R.id.tv_task_status);
        // Draws "0/0" and the not-done text straight away, since both counters are still zero.
        showProgress();
    }

    public void setTaskTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * How many times the task has to be done.
     */
    public void setTaskCount(int count) {
        mCount = count;
        showProgress();
    }

    /**
     * How many times it has been done so far.
     */
    public void setTaskBegin(int begin) {
        mBegin = begin;
        showProgress();
    }

    public boolean isTaskFinished() {
        // A count of zero never counts as finished, so 0/0 reads as not done; with count 3, a
        // begin of 3 or more is done.
        return mCount > 0 && mBegin >= mCount;
    }

    private void showProgress() {
        // Begin is capped at count for display only, so begin 5 with count 3 shows "3/3".
        mTvProgress.setText(String.format("%d/%d", Math.min(mBegin, mCount), mCount));
        mTvStatus.setText(isTaskFinished() ? "已完成" : "未完成");
        // The selected state follows the done state, so a selector on the status view can restyle
        // it.
        mTvStatus.setSelected(isTaskFinished());
    }
}
