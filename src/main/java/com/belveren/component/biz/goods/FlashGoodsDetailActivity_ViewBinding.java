/*
 * Binds the views of a flash-sale goods detail screen to fields of a FlashGoodsDetailActivity and
 * routes clicks on ten of those views to its single onViewClick handler, using ButterKnife
 * helpers. The constructor looks up every view by resource id under a root view, casts it to the
 * type its field expects, and stores it on the activity. For clickable views it also keeps a
 * private reference and attaches a debouncing listener. unbind later reverses all of this once: it
 * clears the activity fields, detaches every listener and drops its own references, so the binding
 * is meant to be created after the layout is inflated and unbound when the screen is torn down.
 */
package com.belveren.component.biz.goods;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;
import com.belveren.component.widget.CountDownTextView;
import com.belveren.component.widget.MyProgressBar;
import com.belveren.module_base.wegit.DrawableTextView;
import com.hedgehog.ratingbar.RatingBar;
import com.stx.xhb.xbanner.XBanner;

/**
 * Implements Unbinder so the owner can keep the returned object and call unbind on it to release
 * every view it bound.
 */
public class FlashGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Being null afterwards is what makes a second
   * unbind call fail rather than quietly doing nothing.
   */
  private FlashGoodsDetailActivity target;

  /**
   * This field and the nine View fields below it exist only so unbind can reach each clickable
   * view and remove its listener. Four of them belong to views with no matching field on the
   * activity, so these are their only references.
   */
  private View tvPercentView;

  private View tvCollectView;

  private View flAddView;

  private View flBuyView;

  private View ivShareView;

  private View llSpeView;

  private View tvContactView;

  private View tvCartView;

  private View ivBackView;

  private View ivMoreView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view or the required lookups below find nothing and throw.
   */
  public FlashGoodsDetailActivity_ViewBinding(FlashGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup in this constructor is required: one absent id or mismatched view type stops
   * binding with an exception. Fields set before that point stay assigned on the activity.
   */
  public FlashGoodsDetailActivity_ViewBinding(final FlashGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text is only used to name the field in the exception message when R.id.banner is
    // not found under source.
    view = Utils.findRequiredView(source, R.id.banner, "field 'mXBanner'");
    // castView checks the found view against XBanner and throws with the same field description if
    // the layout declares a different type.
    target.mXBanner = Utils.castView(view, R.id.banner, "field 'mXBanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_price, "field 'mTvShopPrice'");
    target.mTvShopPrice = Utils.castView(view, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mTvCountDown'");
    target.mTvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mTvCountDown'", CountDownTextView.class);
    view = Utils.findRequiredView(source, R.id.my_pb, "field 'mMyPb'");
    target.mMyPb = Utils.castView(view, R.id.my_pb, "field 'mMyPb'", MyProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_good_name, "field 'mTvGoodName'");
    target.mTvGoodName = Utils.castView(view, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = Utils.castView(view, R.id.tv_package, "field 'mTvPackage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_num, "field 'mTvSaleNum'");
    target.mTvSaleNum = Utils.castView(view, R.id.tv_sale_num, "field 'mTvSaleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvOrderNum, "field 'mTvOrderNum'");
    target.mTvOrderNum = Utils.castView(view, R.id.mTvOrderNum, "field 'mTvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spe, "field 'mTvSpe'");
    target.mTvSpe = Utils.castView(view, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_eval_num, "field 'mTvEvalNum'");
    target.mTvEvalNum = Utils.castView(view, R.id.tv_eval_num, "field 'mTvEvalNum'", TextView.class);
    // The description names both the field and onViewClick because this one view serves both. A
    // lookup failure then reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent' and method 'onViewClick'");
    target.mTvPercent = Utils.castView(view, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    // Saved before the listener is attached so unbind can clear it. The activity's mTvPercent
    // field is nulled separately and cannot be used for that.
    tvPercentView = view;
    // The anonymous listener captures the final target parameter and holds a strong reference to
    // the activity for as long as the view keeps the listener. Detaching it in unbind breaks that
    // link. The debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each clickable view calls the same handler with itself as the argument, so onViewClick
        // has to tell sources apart, for example by checking v.getId().
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ShapedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_name, "field 'mTvCommentName'");
    target.mTvCommentName = Utils.castView(view, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ratingBar, "field 'mRatingBar'");
    target.mRatingBar = Utils.castView(view, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_img, "field 'mRvImg'");
    target.mRvImg = Utils.castView(view, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_eval_spe, "field 'mTvEvalSpe'");
    target.mTvEvalSpe = Utils.castView(view, R.id.tv_eval_spe, "field 'mTvEvalSpe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_brand, "field 'mIvBrand'");
    target.mIvBrand = Utils.castView(view, R.id.iv_brand, "field 'mIvBrand'", ShapedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand'");
    target.mTvBrand = Utils.castView(view, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    // brandLine is a plain View, so the found view is assigned without castView and no type check
    // can fail here.
    view = Utils.findRequiredView(source, R.id.line, "field 'brandLine'");
    target.brandLine = view;
    view = Utils.findRequiredView(source, R.id.web, "field 'mWeb'");
    target.mWeb = Utils.castView(view, R.id.web, "field 'mWeb'", WebView.class);
    // The collect button's field is typed as DrawableTextView, so castView rejects a plain
    // TextView placed at R.id.tv_collect.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClick'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", DrawableTextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClick'");
    target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    flAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // tv_add and tv_buy are bound as fields only. Taps on the add and buy areas reach onViewClick
    // through the enclosing fl_add and fl_buy frames instead.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_spread, "field 'mLlSpread'");
    target.mLlSpread = Utils.castView(view, R.id.ll_spread, "field 'mLlSpread'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_spread2, "field 'mLlSpread2'");
    target.mLlSpread2 = Utils.castView(view, R.id.ll_spread2, "field 'mLlSpread2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_spread, "field 'mTvSpread'");
    target.mTvSpread = Utils.castView(view, R.id.tv_spread, "field 'mTvSpread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spread2, "field 'mTvSpread2'");
    target.mTvSpread2 = Utils.castView(view, R.id.tv_spread2, "field 'mTvSpread2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_buy, "field 'mFlBuy' and method 'onViewClick'");
    target.mFlBuy = Utils.castView(view, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
    flBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'mRlTop'");
    target.mRlTop = Utils.castView(view, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_comment, "field 'mClComment'");
    target.mClComment = Utils.castView(view, R.id.cl_comment, "field 'mClComment'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cart_num, "field 'mTvCartNum'");
    target.mTvCartNum = Utils.castView(view, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
    // The id R.id.ll_spe fills the activity field named llSku. The click reference is stored as
    // llSpeView after the id, which is the name unbind uses.
    view = Utils.findRequiredView(source, R.id.ll_spe, "field 'llSku' and method 'onViewClick'");
    target.llSku = Utils.castView(view, R.id.ll_spe, "field 'llSku'", LinearLayout.class);
    llSpeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_solgan, "field 'mTvSolgan'");
    target.mTvSolgan = Utils.castView(view, R.id.tv_solgan, "field 'mTvSolgan'", TextView.class);
    // tv_contact has no activity field. It is looked up only to attach the click listener, and
    // tvContactView is its sole retained reference. The same holds for tv_cart, iv_back and
    // iv_more below.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClick'");
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onViewClick'");
    tvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. It may be called only once per instance.
   */
  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method can still reach
    // the activity after this.target is null.
    FlashGoodsDetailActivity target = this.target;
    // A second call, or a call on an instance that never finished constructing, reaches this line
    // with null and throws IllegalStateException instead of working on an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call even if something below throws
    // partway through.
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order. The activity then stops
    // referencing views of a torn-down layout, and code that touches them after unbind fails with
    // a NullPointerException rather than acting on stale views.
    target.mXBanner = null;
    target.mTvPrice = null;
    target.mTvShopPrice = null;
    target.mTvCountDown = null;
    target.mMyPb = null;
    target.mTvGoodName = null;
    target.mTvPackage = null;
    target.mTvSaleNum = null;
    target.mTvOrderNum = null;
    target.mTvSpe = null;
    target.mTvEvalNum = null;
    target.mTvPercent = null;
    target.mIvHead = null;
    target.mTvCommentName = null;
    target.mRatingBar = null;
    target.mTvComment = null;
    target.mRvImg = null;
    target.mTvEvalSpe = null;
    target.mTvTime = null;
    target.mIvBrand = null;
    target.mTvBrand = null;
    target.brandLine = null;
    target.mWeb = null;
    target.mTvCollect = null;
    target.mFlAdd = null;
    target.mTvAdd = null;
    target.mTvBuy = null;
    target.mLlSpread = null;
    target.mLlSpread2 = null;
    target.mTvSpread = null;
    target.mTvSpread2 = null;
    target.mFlBuy = null;
    target.mRlTop = null;
    target.mIvShare = null;
    target.mClComment = null;
    target.mTvCartNum = null;
    target.llSku = null;
    target.mTvSolgan = null;

    // Removing each listener drops the captured activity reference held by the view. The ten saved
    // views are detached one by one and their fields nulled, which covers the four that had no
    // activity field.
    tvPercentView.setOnClickListener(null);
    tvPercentView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    flAddView.setOnClickListener(null);
    flAddView = null;
    flBuyView.setOnClickListener(null);
    flBuyView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llSpeView.setOnClickListener(null);
    llSpeView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvCartView.setOnClickListener(null);
    tvCartView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // ivMoreView is the last saved click view. Once it is cleared, this instance no longer holds
    // any view or the activity.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
