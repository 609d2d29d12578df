// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (1.x): holds one content view, pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mTouchSlop;
    private final int mTrigger = DensityUtil.dp2px(60);
    private final TextView mHeader;
    private final TextView mFooter;
    private View mContent;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mLoadMoreSetByUser;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private float mDownY;
    private int mDragDirection; // 1 pulling down (refresh), -1 pulling up (load more), 0 none
    private float mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = indicator(context, Gravity.TOP);
        mFooter = indicator(context, Gravity.BOTTOM);
    }

    private TextView indicator(Context context, int gravity) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFF666666);
        tv.setVisibility(INVISIBLE);
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mTrigger, gravity));
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildCount() > 0 ? getChildAt(0) : null;
        // The indicators sit behind the content and show when the content is pulled away.
        addView(mHeader, 0);
        addView(mFooter, 0);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mLoadMoreSetByUser) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mLoadMoreSetByUser = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        // A new first page may bring more pages again.
        mNoMoreData = false;
        show(mHeader, "正在刷新...", mTrigger);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!canLoadMore()) {
            return false;
        }
        mLoading = true;
        show(mFooter, "正在加载...", -mTrigger);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        reset();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        reset();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && !mRefreshing && !mLoading;
    }

    private void show(TextView indicator, String text, float offset) {
        indicator.setText(text);
        indicator.setVisibility(VISIBLE);
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
    }

    private void reset() {
        mDragDirection = 0;
        mHeader.setVisibility(INVISIBLE);
        mFooter.setVisibility(INVISIBLE);
        mOffset = 0;
        if (mContent != null) {
            mContent.setTranslationY(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContent == null || mRefreshing || mLoading) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                    mDragDirection = 1;
                } else if (dy < -mTouchSlop && canLoadMore() && !mContent.canScrollVertically(1)) {
                    mDragDirection = -1;
                }
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragDirection == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = (ev.getY() - mDownY) / 2;
                offset = mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
                boolean past = Math.abs(offset) >= mTrigger;
                if (mDragDirection > 0) {
                    show(mHeader, past ? "释放立即刷新" : "下拉刷新", offset);
                } else {
                    show(mFooter, past ? "释放立即加载" : "上拉加载更多", offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(mOffset) >= mTrigger;
                int direction = mDragDirection;
                reset();
                if (trigger) {
                    if (direction > 0) {
                        autoRefresh();
                    } else {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
