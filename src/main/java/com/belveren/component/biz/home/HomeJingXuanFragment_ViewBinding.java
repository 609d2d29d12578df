/*
 * Binds the views of a HomeJingXuanFragment layout to that fragment's fields, wires six views to
 * its onClick handler, and undoes all of it on unbind. The constructor looks up each view by
 * resource id inside source and casts it to the field's declared type. It keeps the six clickable
 * views in its own fields. unbind clears target first, then nulls each view field on the fragment,
 * then detaches and drops the six listeners. It must run once per binding, because a second call
 * throws.
 */
package com.belveren.component.biz.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * The fragment is held only between construction and unbind; a null target marks a binding that
 * has been cleared.
 */
public class HomeJingXuanFragment_ViewBinding implements Unbinder {
  private HomeJingXuanFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View rlMsOneView;

  private View rlMsTwoView;

  private View rlMsThereView;

  /**
   * ll_layout1 to ll_layout3 are bound for clicks only, and nothing on the fragment is assigned
   * for them, so these fields are their only handle in unbind.
   */
  private View llLayout1View;

  private View llLayout2View;

  private View llLayout3View;

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException naming the quoted
   * field when an id is missing from source or the view has another type. The layout must
   * therefore contain all of these ids.
   */
  public HomeJingXuanFragment_ViewBinding(final HomeJingXuanFragment target, View source) {
    this.target = target;

    // This scratch reference is reused for the views that need both a field and a click listener.
    View view;
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.iv_banner_bg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'iv_banner_bg'", ImageView.class);
    target.tv_current_select = Utils.findRequiredViewAsType(source, R.id.tv_current_select, "field 'tv_current_select'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.rv_banner1 = Utils.findRequiredViewAsType(source, R.id.rv_banner1, "field 'rv_banner1'", RecyclerView.class);
    target.rv_banner2 = Utils.findRequiredViewAsType(source, R.id.rv_banner2, "field 'rv_banner2'", RecyclerView.class);
    target.rv_banner4 = Utils.findRequiredViewAsType(source, R.id.rv_banner4, "field 'rv_banner4'", RecyclerView.class);
    // Bound as a plain View, so any view class at main_line fits.
    target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
    target.mTvFirstXsTime = Utils.findRequiredViewAsType(source, R.id.tv_first_date, "field 'mTvFirstXsTime'", TextView.class);
    target.mTvThirdXsTime = Utils.findRequiredViewAsType(source, R.id.tv_third_date, "field 'mTvThirdXsTime'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mIvpp = Utils.findRequiredViewAsType(source, R.id.iv_pp, "field 'mIvpp'", ImageView.class);
    target.mRvpp = Utils.findRequiredViewAsType(source, R.id.rv_pp, "field 'mRvpp'", RecyclerView.class);
    target.mRvxs = Utils.findRequiredViewAsType(source, R.id.rv_xs, "field 'mRvxs'", RecyclerView.class);
    target.tvBeenOpendRob = Utils.findRequiredViewAsType(source, R.id.tv_been_open_rob, "field 'tvBeenOpendRob'", TextView.class);
    target.tvSnapIn = Utils.findRequiredViewAsType(source, R.id.tv_snap_in, "field 'tvSnapIn'", TextView.class);
    target.tvDidOpen = Utils.findRequiredViewAsType(source, R.id.tv_did_open, "field 'tvDidOpen'", TextView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyContainer'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmpty'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    // The description names both the field and the method, so an error for a missing rl_ms_one
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_ms_one, "field 'rl_ms_one' and method 'onClick'");
    // castView checks the type of the view already found instead of looking it up again.
    target.rl_ms_one = Utils.castView(view, R.id.rl_ms_one, "field 'rl_ms_one'", RelativeLayout.class);
    rlMsOneView = view;
    // The DebouncingOnClickListener drops a click that arrives before the previous click's
    // re-enable post has run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      // All six views share target.onClick, which must tell them apart by the view p0 it receives.
      target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ms_two, "field 'rl_ms_two' and method 'onClick'");
    target.rl_ms_two = Utils.castView(view, R.id.rl_ms_two, "field 'rl_ms_two'", RelativeLayout.class);
    rlMsTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ms_there, "field 'rl_ms_there' and method 'onClick'");
    target.rl_ms_there = Utils.castView(view, R.id.rl_ms_there, "field 'rl_ms_there'", RelativeLayout.class);
    rlMsThereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.onClick(p0);
      }
    });
    target.tv_ms_one = Utils.findRequiredViewAsType(source, R.id.tv_ms_one, "field 'tv_ms_one'", TextView.class);
    // The indicators are plain Views too, so only their presence is checked, not their class.
    target.tv_ms_one_indicator = Utils.findRequiredView(source, R.id.tv_ms_one_indicator, "field 'tv_ms_one_indicator'");
    target.tv_ms_two = Utils.findRequiredViewAsType(source, R.id.tv_ms_two, "field 'tv_ms_two'", TextView.class);
    target.tv_ms_two_indicator = Utils.findRequiredView(source, R.id.tv_ms_two_indicator, "field 'tv_ms_two_indicator'");
    target.tv_ms_there = Utils.findRequiredViewAsType(source, R.id.tv_ms_there, "field 'tv_ms_there'", TextView.class);
    target.tv_ms_there_indicator = Utils.findRequiredView(source, R.id.tv_ms_there_indicator, "field 'tv_ms_there_indicator'");
    target.saleImage = Utils.findRequiredViewAsType(source, R.id.saleImage, "field 'saleImage'", ImageView.class);
    target.saleImage0 = Utils.findRequiredViewAsType(source, R.id.saleImage0, "field 'saleImage0'", ImageView.class);
    target.mRl_promotion = Utils.findRequiredViewAsType(source, R.id.rl_promotion, "field 'mRl_promotion'", RelativeLayout.class);
    target.mRvBrandPromotion = Utils.findRequiredViewAsType(source, R.id.rv_brand_promotion, "field 'mRvBrandPromotion'", RecyclerView.class);
    // Only the listener is bound here; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
    llLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout2, "method 'onClick'");
    llLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout3, "method 'onClick'");
    llLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind hit the null check
    // and throw.
    HomeJingXuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views of a layout it no longer shows.
    target.mXBanner = null;
    target.nestedScrollView = null;
    target.cardView = null;
    target.iv_banner_bg = null;
    target.tv_current_select = null;
    target.tv_total = null;
    target.rv_banner1 = null;
    target.rv_banner2 = null;
    target.rv_banner4 = null;
    target.main_line = null;
    target.mTvFirstXsTime = null;
    target.mTvThirdXsTime = null;
    target.mSmartRefreshLayout = null;
    target.mIvpp = null;
    target.mRvpp = null;
    target.mRvxs = null;
    target.tvBeenOpendRob = null;
    target.tvSnapIn = null;
    target.tvDidOpen = null;
    target.emptyContainer = null;
    target.tvEmpty = null;
    target.tvToday = null;
    target.rl_ms_one = null;
    target.rl_ms_two = null;
    target.rl_ms_there = null;
    target.tv_ms_one = null;
    target.tv_ms_one_indicator = null;
    target.tv_ms_two = null;
    target.tv_ms_two_indicator = null;
    target.tv_ms_there = null;
    target.tv_ms_there_indicator = null;
    target.saleImage = null;
    target.saleImage0 = null;
    target.mRl_promotion = null;
    target.mRvBrandPromotion = null;

    // The anonymous listeners capture target, so detaching them drops the views' references back
    // to the fragment. These six fields are set only by the constructor, which must have run.
    rlMsOneView.setOnClickListener(null);
    rlMsOneView = null;
    rlMsTwoView.setOnClickListener(null);
    rlMsTwoView = null;
    rlMsThereView.setOnClickListener(null);
    rlMsThereView = null;
    llLayout1View.setOnClickListener(null);
    llLayout1View = null;
    llLayout2View.setOnClickListener(null);
    llLayout2View = null;
    llLayout3View.setOnClickListener(null);
    llLayout3View = null;
  }
}
