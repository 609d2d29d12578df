/*
 * Turns a horizontal drag into a two-position snap. The press position is recorded on down, and on
 * release the horizontal distance decides whether the view scrolls fully to one end or back to the
 * other. A listener is told only when a swipe passes the threshold. Moves in between are left to
 * the base scroll view.
 */
package com.belveren.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class AutoCenterHorizontalScrollView extends HorizontalScrollView {

    /**
     * Direction codes passed to the listener: RIGHT is reported after snapping to the right end,
     * LEFT after snapping to the start.
     */
    public static final int RIGHT = 2;
    public static final int LEFT = 1;

    public interface OnScrollerListener{
        void onScrollerTo(int direction);
    };

    /**
     * X of the last ACTION_DOWN in view coordinates, read again on ACTION_UP.
     */
    private float downX;

    private OnScrollerListener listener;

    public void setOnScrollerListener(OnScrollerListener listener){
        this.listener = listener;
    }

    public AutoCenterHorizontalScrollView(Context context) {
        super(context);
    }

    public AutoCenterHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCenterHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        int action = ev.getAction();

        switch (action){
            case MotionEvent.ACTION_DOWN:
                // After storing the point this falls through to the base class, so normal dragging
                // still starts.
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float upX = ev.getX();
                // Positive when the finger moved left; for example, down at 400 and up at 200
                // gives 200, which passes 150 and snaps right.
                float moveX = downX - upX;
                //往左移动
                if(moveX > 0){
                    //超过阈值则滚到最右侧
                    if(moveX>150) {
                        // The measured width overshoots the scroll range, and smoothScrollTo
                        // clamps it to the far right end.
                        smoothScrollTo(getMeasuredWidth(), 0);
                        if(listener!=null)
                            listener.onScrollerTo(RIGHT);
                    }
                    //归位（滚回去）
                    else
                        smoothScrollTo(0, 0);

                }else if(moveX < 0){
                    //往右移动
                    //超过阈值则滚到最左侧
                    if(moveX<-150) {
                        smoothScrollTo(0, 0);
                        if(listener!=null)
                            listener.onScrollerTo(LEFT);
                    }
                    else
                        smoothScrollTo(getMeasuredWidth(), 0);

                }
                // Consuming the release keeps the base class from flinging after the snap; a move
                // of exactly zero also returns here without scrolling.
                return true;

        }
        return super.onTouchEvent(ev);
    }
}
