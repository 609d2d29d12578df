// Stand-in for it.sephiroth.android.library.tooltip.TooltipManager (target-tooltip): shows a tooltip view, by client id, next to an anchor in the activity's window.
package it.sephiroth.android.library.tooltip;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TooltipManager {

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /** None: the tooltip stays until hide(id) or until its show duration (if > 0) runs out. */
    public enum ClosePolicy {
        None
    }

    public interface OnTooltipAttachedStateChange {
        void onTooltipAttached(int id);

        void onTooltipDetached(int id);
    }

    public interface onTooltipClosingCallback {
        void onClosing(int id, boolean fromUser, boolean containsTouch);
    }

    private static final TooltipManager INSTANCE = new TooltipManager();

    private final SparseArray<Builder> mShown = new SparseArray<>();
    private final List<OnTooltipAttachedStateChange> mStateListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static TooltipManager getInstance() {
        return INSTANCE;
    }

    public void addOnTooltipAttachedStateChange(OnTooltipAttachedStateChange listener) {
        if (!mStateListeners.contains(listener)) {
            mStateListeners.add(listener);
        }
    }

    public Builder create(Activity activity, int id) {
        return new Builder(this, activity, id);
    }

    public boolean active(int id) {
        return mShown.get(id) != null;
    }

    /** The shown tooltip's view (the custom layout when one was given), or null. */
    public View get(int id) {
        Builder shown = mShown.get(id);
        return shown == null ? null : shown.mView;
    }

    public void hide(int id) {
        Builder shown = mShown.get(id);
        if (shown == null) {
            return;
        }
        mShown.remove(id);
        if (shown.mCallback != null) {
            shown.mCallback.onClosing(id, false, false);
        }
        ViewGroup parent = (ViewGroup) shown.mView.getParent();
        if (parent != null) {
            // The view is removed at once, without the fade-out the library animates.
            parent.removeView(shown.mView);
        }
        for (OnTooltipAttachedStateChange listener : new ArrayList<>(mStateListeners)) {
            listener.onTooltipDetached(id);
        }
    }

    private void show(Builder builder) {
        hide(builder.mId);
        FrameLayout decor = (FrameLayout) builder.mActivity.getWindow().getDecorView();
        View view = builder.mLayoutId != 0
                ? LayoutInflater.from(builder.mActivity).inflate(builder.mLayoutId, decor, false)
                : new TextView(builder.mActivity);
        TextView textView = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.text1);
        if (textView != null && builder.mText != null) {
            textView.setText(builder.mText);
        }
        builder.mView = view;
        decor.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mShown.put(builder.mId, builder);
        view.post(() -> place(builder));
        for (OnTooltipAttachedStateChange listener : new ArrayList<>(mStateListeners)) {
            listener.onTooltipAttached(builder.mId);
        }
        if (builder.mShowDuration > 0) {
            mHandler.postDelayed(() -> {
                if (mShown.get(builder.mId) == builder) {
                    hide(builder.mId);
                }
            }, builder.mShowDuration);
        }
    }

    /** Puts the tooltip beside its anchor, on the requested side, kept inside the window. */
    private void place(Builder builder) {
        View view = builder.mView;
        View anchor = builder.mAnchor;
        if (anchor == null || view.getParent() == null) {
            return;
        }
        if (builder.mMaxWidth > 0 && view.getWidth() > builder.mMaxWidth) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = builder.mMaxWidth;
            view.setLayoutParams(lp);
        }
        int[] a = new int[2];
        anchor.getLocationInWindow(a);
        int w = Math.min(view.getWidth(), builder.mMaxWidth > 0 ? builder.mMaxWidth : view.getWidth());
        int h = view.getHeight();
        float x;
        float y;
        switch (builder.mGravity) {
            case TOP:
                x = a[0] + (anchor.getWidth() - w) / 2f;
                y = a[1] - h;
                break;
            case LEFT:
                x = a[0] - w;
                y = a[1] + (anchor.getHeight() - h) / 2f;
                break;
            case RIGHT:
                x = a[0] + anchor.getWidth();
                y = a[1] + (anchor.getHeight() - h) / 2f;
                break;
            default:
                x = a[0] + (anchor.getWidth() - w) / 2f;
                y = a[1] + anchor.getHeight();
                break;
        }
        View root = (View) view.getParent();
        view.setX(Math.max(0, Math.min(x, root.getWidth() - w)));
        view.setY(Math.max(0, y));
    }

    public static final class Builder {

        private final TooltipManager mManager;
        private final Activity mActivity;
        private final int mId;
        private View mAnchor;
        private Gravity mGravity = Gravity.BOTTOM;
        private long mShowDuration;
        private int mLayoutId;
        private CharSequence mText;
        private int mMaxWidth;
        private onTooltipClosingCallback mCallback;
        private View mView;

        Builder(TooltipManager manager, Activity activity, int id) {
            mManager = manager;
            mActivity = activity;
            mId = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            mAnchor = view;
            mGravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            mShowDuration = milliseconds;
            return this;
        }

        /** The layout shown as the tooltip; its TextView with id android.R.id.text1 (or the layout itself if a TextView) gets the text. */
        public Builder withCustomView(int layoutId, boolean replaceBackground) {
            // replaceBackground is ignored, so the layout keeps its own background; the library,
            // given true, draws its tooltip bubble in place of it.
            mLayoutId = layoutId;
            return this;
        }

        public Builder text(CharSequence text) {
            mText = text;
            return this;
        }

        /** Accepted for the library's API; no arrow is drawn. */
        public Builder toggleArrow(boolean show) {
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            mMaxWidth = maxWidth;
            return this;
        }

        /** Accepted for the library's API; the custom layout carries its own look. */
        public Builder withStyleId(int styleId) {
            return this;
        }

        public Builder withCallback(onTooltipClosingCallback callback) {
            mCallback = callback;
            return this;
        }

        public void show() {
            mManager.show(this);
        }
    }
}
