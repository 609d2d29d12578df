/*
 * Binds ShopCarFragment's view fields to views in the given root and routes clicks on tv_enter,
 * cb_all, tv_edit and tv_delete to its onClick, each through a debouncing listener. The four View
 * fields keep those clickable views so unbind can remove their listeners. unbind nulls every bound
 * field and may run only once; a second call throws IllegalStateException.
 */
package com.belveren.component.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarFragment_ViewBinding implements Unbinder {
  private ShopCarFragment target;

  /**
   * Holds the tv_enter view so unbind can detach its click listener.
   */
  private View view2131297340;

  /**
   * Holds the cb_all view for listener removal in unbind.
   */
  private View view2131296368;

  /**
   * Holds the tv_edit view for listener removal in unbind.
   */
  private View view2131297335;

  /**
   * Holds the tv_delete view for listener removal in unbind.
   */
  private View view2131297319;

  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when its id is missing from
    // the layout.
    target.mView = Utils.findRequiredView(source, R.id.status_view, "field 'mView'");
    target.mView2 = Utils.findRequiredView(source, R.id.status_view2, "field 'mView2'");
    target.mRvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'mRvLike'", RecyclerView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    // The local view is reused for each clickable view: it is first cast into the field, then
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'mTvEnter' and method 'onClick'");
    target.mTvEnter = Utils.castView(view, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, and onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'mCbAll' and method 'onClick'");
    target.mCbAll = Utils.castView(view, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view2131297319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_cart_empty, "field 'mIvEmpty'", ImageView.class);
    // The header ImageView whose picture setTopBack sets and whose height setData changes.
    target.mTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'mTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopCarFragment target = this.target;
    // A cleared binding cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mView2 = null;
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
    target.mIvEmpty = null;
    target.mTop = null;

    // Removing the listeners stops the views from calling onClick on a fragment whose views have
    // been cleared.
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
  }
}
