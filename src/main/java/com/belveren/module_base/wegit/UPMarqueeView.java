/*
 * Flipper that cycles through a list of child views. On inflation it sets a 2000 ms flip interval
 * and loads its in and out animations from resources. setViews then replaces the children and
 * starts flipping. Each child's click is forwarded with its list index to the listener from
 * setOnItemClickListener, which is read at click time, so it can be set before or after setViews.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.belveren.module_base.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {

    private Context mContext;
    private boolean isSetAnimDuration = false;
    private int interval = 2000;
    private int animDuration = 500;
    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    private void init(final Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        setFlipInterval(interval);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        // Durations come from the animation resources unless isSetAnimDuration is true at this
        // point, in which case animDuration in milliseconds replaces them.
        if (isSetAnimDuration) animation.setDuration(animDuration);
        setInAnimation(animation);
        Animation animation2 = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) animation2.setDuration(animDuration);
        setOutAnimation(animation2);
    }


    public void setViews(final List<View> views) {
        // A null or empty list returns early and leaves the current children and flipping
        // untouched.
        if (views == null || views.size() == 0)
            return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Each anonymous listener captures its own copy of the index, so a click reports that
            // view's place in the list.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position, views.get(position));
                }
            });
            // A view can have only one parent, so addView would throw while it is still attached
            // elsewhere. Clearing the old parent removes all of that parent's children, not just
            // this view.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            addView(views.get(i));
        }
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the index in the list given to setViews and the view that was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
