// Stand-in for am.widget.stateframelayout.StateFrameLayout: a FrameLayout that switches between its content and an empty-state view.
package am.widget.stateframelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StateFrameLayout extends FrameLayout {

    private View mEmptyView;
    private final List<View> mHiddenContent = new ArrayList<>();
    private boolean mEmpty;

    public StateFrameLayout(Context context) {
        this(context, null);
    }

    public StateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(mEmpty ? VISIBLE : GONE);
            addView(emptyView);
        }
    }

    /** Hides the content and shows the empty view. */
    public void empty() {
        mEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mEmptyView && child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                mHiddenContent.add(child);
            }
        }
        if (mEmptyView != null) {
            mEmptyView.setVisibility(VISIBLE);
        }
    }

    /** Shows the content again and hides the empty view. */
    public void normal() {
        mEmpty = false;
        for (View child : mHiddenContent) {
            child.setVisibility(VISIBLE);
        }
        mHiddenContent.clear();
        if (mEmptyView != null) {
            mEmptyView.setVisibility(GONE);
        }
    }
}
