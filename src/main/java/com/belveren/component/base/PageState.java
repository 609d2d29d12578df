/*
 * Shows one of three state views (loading, empty or error) in place of a content view by inserting
 * it into the content's parent and hiding the content. At most one state view exists at a time. It
 * is reused while the same layout is asked for, replaced when another layout is needed, and hidden
 * again by showContent. The empty text depends on the page type set through setEmptyType.
 */
package com.belveren.component.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.config.Config;

/**
 * Loading, empty and error views of a page. The state view is put next to the content view (in
 * its parent, with its layout params) and the content is hidden while a state shows.
 */
final class PageState {

    /**
     * Holds the three layout ids; state views are obtained through its getViewById.
     */
    private final StateConfig mConfig = new StateConfig();
    private final View mContent;
    private View mStateView;
    /**
     * Layout of the current mStateView, used to decide whether it can be reused.
     */
    private int mStateLayoutId;
    private Config.PAGE_TYPE mEmptyType;

    PageState(View content) {
        mContent = content;
        mConfig.loadingLayoutId = R.layout.layout_state_loading;
        mConfig.emptyLayoutId = R.layout.layout_common_empty;
        mConfig.errorLayoutId = R.layout.layout_state_error;
    }

    void setEmptyType(Config.PAGE_TYPE type) {
        mEmptyType = type;
    }

    void showContent() {
        mContent.setVisibility(View.VISIBLE);
        // Before any state has been shown, there is no state view to hide.
        if (mStateView != null) {
            mStateView.setVisibility(View.GONE);
        }
    }

    void showLoading() {
        show(mConfig.loadingLayoutId);
    }

    void showEmpty() {
        View view = show(mConfig.emptyLayoutId);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(emptyText(mEmptyType));
        ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_collect_empty);
    }

    void showError(String msg, Runnable retry) {
        View view = show(mConfig.errorLayoutId);
        ((TextView) view.findViewById(R.id.tv_error_msg)).setText(msg);
        // The whole error view takes the tap, and each call replaces the retry action.
        view.setOnClickListener(v -> retry.run());
    }

    private View show(int layoutId) {
        // The content must already sit in a ViewGroup; the parent is looked up on every call.
        ViewGroup parent = (ViewGroup) mContent.getParent();
        // The same layout again reuses the view. A different layout first removes the old one, so
        // the parent never holds two state views.
        if (mStateView == null || mStateLayoutId != layoutId) {
            if (mStateView != null) {
                parent.removeView(mStateView);
            }
            mStateView = mConfig.getViewById(parent, layoutId);
            mStateLayoutId = layoutId;
            // Inserted right after the content with the same layout params, so it takes the
            // content's place while the content is gone.
            parent.addView(mStateView, parent.indexOfChild(mContent) + 1, mContent.getLayoutParams());
        }
        mStateView.setVisibility(View.VISIBLE);
        mContent.setVisibility(View.GONE);
        return mStateView;
    }

    private static String emptyText(Config.PAGE_TYPE type) {
        // With no type set, the generic empty text is used.
        if (type == null) {
            return "暂无数据~";
        }
        switch (type) {
            case ORDER:
                return "暂无相关订单~";
            case ADDRESS:
                return "还没有收货地址~";
            case CONTRIBUTE:
                return "暂无贡献记录~";
            case MESSAGE:
                return "暂无消息~";
            case SEARCH:
                return "没有找到相关商品~";
            default:
                return "暂无数据~";
        }
    }
}
