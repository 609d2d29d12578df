/*
 * Binds sixteen views of HomeJingXuanFragment2's layout to its fields: a banner, scroll and card
 * containers, several RecyclerViews, a countdown text, a tab layout, a page label and an
 * empty-state container. The constructor looks each view up by id and casts it to the field's
 * type. unbind clears every field and detects a repeated call through the nulled target.
 */
package com.belveren.component.biz.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.CountDownTextView2;
import com.belveren.component.widget.MyCommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class HomeJingXuanFragment2_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; cleared by unbind to mark the bindings as released.
     */
    private HomeJingXuanFragment2 target;

    /**
     * Every lookup is required, so the constructor throws if any of these ids is missing or has an
     * unexpected type. The field name appears in the message.
     */
    public HomeJingXuanFragment2_ViewBinding(HomeJingXuanFragment2 target, View source) {
        this.target = target;

        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.rv_banner1 = Utils.findRequiredViewAsType(source, R.id.rv_banner1, "field 'rv_banner1'", RecyclerView.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
        target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvPage'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvxs = Utils.findRequiredViewAsType(source, R.id.rv_xs, "field 'mRvxs'", RecyclerView.class);
        target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyContainer'", LinearLayout.class);
        target.mRvLimitKill = Utils.findRequiredViewAsType(source, R.id.rv_limit_kill, "field 'mRvLimitKill'", RecyclerView.class);
        // The countdown and flash-tab fields use the app's own widget classes, so the layout must
        // declare exactly those types.
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", CountDownTextView2.class);
        target.mTabFlash = Utils.findRequiredViewAsType(source, R.id.tab_flash, "field 'mTabFlash'", MyCommonTabLayout.class);
        target.mRvQg = Utils.findRequiredViewAsType(source, R.id.rv_qg, "field 'mRvQg'", RecyclerView.class);
        target.mRvPpjx = Utils.findRequiredViewAsType(source, R.id.rv_ppjx, "field 'mRvPpjx'", RecyclerView.class);
        target.mRvTj = Utils.findRequiredViewAsType(source, R.id.rv_tj, "field 'mRvTj'", RecyclerView.class);
        target.mLlQg = Utils.findRequiredViewAsType(source, R.id.ll_qg, "field 'mLlQg'", LinearLayout.class);
    }

    /**
     * Only the first call succeeds; later calls throw IllegalStateException because the target is
     * already null.
     */
    @Override
    public void unbind() {
        HomeJingXuanFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all sixteen fields drops the fragment's references to the released views.
        target.mXBanner = null;
        target.nestedScrollView = null;
        target.cardView = null;
        target.rv_banner1 = null;
        target.main_line = null;
        target.mTvPage = null;
        target.mSmartRefreshLayout = null;
        target.mRvxs = null;
        target.emptyContainer = null;
        target.mRvLimitKill = null;
        target.mTvCountDown = null;
        target.mTabFlash = null;
        target.mRvQg = null;
        target.mRvPpjx = null;
        target.mRvTj = null;
        target.mLlQg = null;
    }
}
