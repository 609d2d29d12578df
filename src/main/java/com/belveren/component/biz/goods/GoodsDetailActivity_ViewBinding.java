/*
 * Binds the goods detail screen's views into fields of a GoodsDetailActivity and routes clicks on
 * thirteen views to its single onViewClicked method. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the target. Views that take
 * clicks are also kept in this object's own fields. unbind may run at most once after
 * construction: it clears every target field and detaches every listener it attached, using those
 * kept references.
 */
package com.belveren.component.biz.goods;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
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
import com.belveren.module_base.wegit.DrawableTextView;
import com.hedgehog.ratingbar.RatingBar;
import com.stx.xhb.xbanner.XBanner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, which sets it to null
   * so that a second unbind call can detect this and throw.
   */
  private GoodsDetailActivity target;

  /**
   * This and the following View fields keep each view that received a click listener, so unbind
   * can detach the listener even for views that have no matching field on the target, such as
   * tvContactView.
   */
  private View tvPercentView;

  private View flAddView;

  private View tvCollectView;

  private View flBuyView;

  private View ivShareView;

  private View llSpeView;

  private View tvBotView;

  private View tvContactView;

  private View tvCartView;

  private View ivBackView;

  private View ivMoreView;

  private View ivJiaView;

  private View ivJianView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window; it must run after the activity's content view is set, or the first required
   * lookup throws.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly in one pass; if an id is absent from source, or a view's class
   * does not match the requested type, the ButterKnife Utils call throws and the quoted
   * description (for example field 'mXBanner') names the member that failed, leaving later fields
   * unassigned.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, so the found
    // view can be cast, stored and wired without a second lookup.
    View view;
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'mTvZhuan'", TextView.class);
    target.mTvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'mTvPackage'", TextView.class);
    target.mTvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mTvSaleNum'", TextView.class);
    target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    target.mTvEvalNum = Utils.findRequiredViewAsType(source, R.id.tv_eval_num, "field 'mTvEvalNum'", TextView.class);
    // Clickable-field pattern, repeated below: find the view once, cast it for the target field,
    // remember it in tvPercentView for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent' and method 'onViewClicked'");
    target.mTvPercent = Utils.castView(view, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    tvPercentView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this same method with the clicked view,
        // so the target has to tell the thirteen sources apart from p0 itself, for example by its
        // id.
        target.onViewClicked(p0);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ShapedImageView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    target.mTvEvalSpe = Utils.findRequiredViewAsType(source, R.id.tv_eval_spe, "field 'mTvEvalSpe'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mIvBrand'", ShapedImageView.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    // brandLine is kept as a plain View, so only the id lookup is needed and no type cast can
    // fail.
    target.brandLine = Utils.findRequiredView(source, R.id.line, "field 'brandLine'");
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onViewClicked'");
    target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    flAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
    // The cast requires the tv_collect element in the layout to be a DrawableTextView or a
    // subclass; a plain TextView there would make castView throw.
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", DrawableTextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mLlSpread = Utils.findRequiredViewAsType(source, R.id.ll_spread, "field 'mLlSpread'", LinearLayout.class);
    target.mLlSpread2 = Utils.findRequiredViewAsType(source, R.id.ll_spread2, "field 'mLlSpread2'", LinearLayout.class);
    target.mTvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'mTvSpread'", TextView.class);
    target.mTvSpread2 = Utils.findRequiredViewAsType(source, R.id.tv_spread2, "field 'mTvSpread2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_buy, "field 'mFlBuy' and method 'onViewClicked'");
    target.mFlBuy = Utils.castView(view, R.id.fl_buy, "field 'mFlBuy'", FrameLayout.class);
    flBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_spe, "field 'mLlSpe' and method 'onViewClicked'");
    target.mLlSpe = Utils.castView(view, R.id.ll_spe, "field 'mLlSpe'", LinearLayout.class);
    llSpeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bot, "field 'mTvBot' and method 'onViewClicked'");
    target.mTvBot = Utils.castView(view, R.id.tv_bot, "field 'mTvBot'", TextView.class);
    tvBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClComment = Utils.findRequiredViewAsType(source, R.id.cl_comment, "field 'mClComment'", ConstraintLayout.class);
    target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mTvSolgan = Utils.findRequiredViewAsType(source, R.id.tv_solgan, "field 'mTvSolgan'", TextView.class);
    // From here on the views are bound for clicks only: the description names just the method, the
    // target gets no field, and only the reference kept here lets unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onViewClicked'");
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onViewClicked'");
    tvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jia, "method 'onViewClicked'");
    ivJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jian, "method 'onViewClicked'");
    ivJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters: the target is read into a local and the field nulled before anything else, so a
   * repeated call fails fast with IllegalStateException instead of touching already-cleared state.
   */
  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each target field to null drops the activity's references to the views, so activity
    // code that reads these fields after unbind sees null.
    target.mXBanner = null;
    target.mTvGoodName = null;
    target.mTvPrice = null;
    target.mTvZhuan = null;
    target.mTvPackage = null;
    target.mTvSaleNum = null;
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
    target.mFlAdd = null;
    target.mTvCollect = null;
    target.mTvAdd = null;
    target.mTvBuy = null;
    target.mLlSpread = null;
    target.mLlSpread2 = null;
    target.mTvSpread = null;
    target.mTvSpread2 = null;
    target.mFlBuy = null;
    target.mIvShare = null;
    target.mLlNum = null;
    target.mLlSpe = null;
    target.mRlTop = null;
    target.mLlBot = null;
    target.mTvBot = null;
    target.mClComment = null;
    target.mTvCartNum = null;
    target.mEtNum = null;
    target.mTvSolgan = null;

    // Removing each listener breaks the link from the view back to the target that the anonymous
    // listener holds; each view field is then nulled. These fields are non-null here because the
    // constructor either assigns all of them or throws.
    tvPercentView.setOnClickListener(null);
    tvPercentView = null;
    flAddView.setOnClickListener(null);
    flAddView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    flBuyView.setOnClickListener(null);
    flBuyView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llSpeView.setOnClickListener(null);
    llSpeView = null;
    tvBotView.setOnClickListener(null);
    tvBotView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvCartView.setOnClickListener(null);
    tvCartView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivJiaView.setOnClickListener(null);
    ivJiaView = null;
    ivJianView.setOnClickListener(null);
    ivJianView = null;
  }
}
