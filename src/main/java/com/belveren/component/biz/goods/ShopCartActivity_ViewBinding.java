/*
 * Binds the cart screen's views to fields of ShopCartActivity by looking each one up by id under a
 * source view. Clicks on five of those views are sent to the activity's single onClick method
 * through debounced listeners. The constructor does every lookup and attaches every listener.
 * unbind must then be called once to null the activity's view fields and detach the listeners, and
 * a second call throws. The five clickable views are also kept in this object's own fields, so
 * unbind can still reach them after the activity's fields are cleared.
 */
package com.belveren.component.biz.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCartActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null here is how unbind detects that the bindings were already
   * cleared.
   */
  private ShopCartActivity target;

  /**
   * These hold the clickable views separately from the target's fields, because unbind nulls the
   * target's fields before it removes the listeners.
   */
  private View tvEnterView;
  private View cbAllView;
  private View tvEditView;
  private View tvDeleteView;
  private View flBackView;

  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be somewhere in the
    // activity's current view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartActivity_ViewBinding(ShopCartActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mRvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'mRvLike'", RecyclerView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    // For each clickable view, this one variable is filled by the lookup, cast into the target
    // field, kept in a field of this object, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter' and method 'onClick'");
    target.mTvEnter = Utils.castView(view, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
    tvEnterView = view;
    // The debouncing listener suppresses rapid repeated taps before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets a click listener rather than a checked-change listener, so toggling it
    // reaches the same onClick switch as the buttons.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'mCbAll' and method 'onClick'");
    target.mCbAll = Utils.castView(view, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'mFlBack' and method 'onClick'");
    target.mFlBack = Utils.castView(view, R.id.fl_back, "field 'mFlBack'", FrameLayout.class);
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_cart_empty, "field 'mIvEmpty'", ImageView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.mTop = Utils.findRequiredView(source, R.id.view_top, "field 'mTop'");
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled first, so a repeated call fails at the null check
    // instead of clearing twice.
    ShopCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLike = null;
    target.mRvGoods = null;
    target.mTvEnter = null;
    target.mCbAll = null;
    target.mTvTotalPrice = null;
    target.mTvEdit = null;
    target.mLlTotal = null;
    target.mTvDelete = null;
    target.mSmartRefreshLayout = null;
    target.mLlBot = null;
    target.mFlBack = null;
    target.mIvEmpty = null;
    target.mTop = null;

    // Listeners are removed through the stored views, since the target's own fields are already
    // null at this point.
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}
