/*
 * Connects a MyFragment2 instance to the views under its layout root. The constructor looks up
 * each required view by resource id and stores typed references in the fragment's fields. It also
 * attaches click listeners to seventeen views, and every one of them forwards to the fragment's
 * single onViewClick method. The views that carry listeners are also kept in private fields here,
 * so unbind can detach them later. The constructor needs an already inflated root, and unbind may
 * run only once; afterwards the fragment's bound fields are null and clicks no longer reach it.
 */
package com.belveren.component.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;

public class MyFragment2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released, which unbind uses to reject a second call.
   */
  private MyFragment2 target;

  /**
   * Each View field below holds a view that got a click listener in the constructor and is kept so
   * unbind can remove that listener; a few of these views are also stored in fragment fields, but
   * most are referenced only here.
   */
  private View tvBalanceView;

  private View ivSettingsView;

  private View tvMyTeacherView;

  private View tvMessageView;

  private View tvOrderView;

  private View tvOrderAllView;

  private View tvOrderText1View;

  private View tvOrderText2View;

  private View tvOrderText3View;

  private View tvOrderText4View;

  private View tvCopyView;

  private View tvOrderText5View;

  private View llTipView;

  private View tvMyFansView;

  private View tvWithdrawView;

  private View tvWalletView;

  private View tvRewardView;

  /**
   * source is the root the ids are searched under. Each required lookup throws an exception
   * carrying the quoted description if the id is absent, so a layout missing any id stops
   * construction partway. Fragment fields assigned before that point stay assigned.
   */
  public MyFragment2_ViewBinding(final MyFragment2 target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs a listener, whether or not it also fills a
    // fragment field.
    View view;
    // statusView is taken as a plain View with no type check; the typed lookups that follow also
    // fail if the view is not an instance of the given class or a subclass.
    target.mView = Utils.findRequiredView(source, R.id.statusView, "field 'mView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ShapedImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'mTvInvitationCode'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mIvLevelNormal = Utils.findRequiredViewAsType(source, R.id.iv_level_normal, "field 'mIvLevelNormal'", ImageView.class);
    target.mIvLevelDhfws = Utils.findRequiredViewAsType(source, R.id.iv_level_dhfws, "field 'mIvLevelDhfws'", ImageView.class);
    target.mIvLevelDhxe = Utils.findRequiredViewAsType(source, R.id.iv_level_dhxe, "field 'mIvLevelDhxe'", ImageView.class);
    target.mIvLevelDhzlhhs = Utils.findRequiredViewAsType(source, R.id.iv_level_dhzlhhs, "field 'mIvLevelDhzlhhs'", ImageView.class);
    target.tv_order_num1 = Utils.findRequiredViewAsType(source, R.id.tv_order_num1, "field 'tv_order_num1'", TextView.class);
    target.tv_order_num2 = Utils.findRequiredViewAsType(source, R.id.tv_order_num2, "field 'tv_order_num2'", TextView.class);
    target.tv_order_num3 = Utils.findRequiredViewAsType(source, R.id.tv_order_num3, "field 'tv_order_num3'", TextView.class);
    // One lookup serves two purposes: the view is cast into mTvBalance and also given a listener,
    // so the field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance' and method 'onViewClick'");
    target.mTvBalance = Utils.castView(view, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    tvBalanceView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession. doClick passes the
    // clicked view on, so onViewClick must tell all seventeen sources apart from that argument
    // alone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.ll_invitation_code, "field 'llInvitationCode'", LinearLayout.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mTvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'mTvYesterday'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mClTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'mClTop'", ConstraintLayout.class);
    // Same field-plus-listener pattern as the balance view, here cast to ImageView for the
    // closeSettings field.
    view = Utils.findRequiredView(source, R.id.iv_settings, "field 'closeSettings' and method 'onViewClick'");
    target.closeSettings = Utils.castView(view, R.id.iv_settings, "field 'closeSettings'", ImageView.class);
    ivSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // From here on, views only receive listeners. The fragment has no field for them, so the
    // private field is the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_my_teacher, "method 'onViewClick'");
    tvMyTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClick'");
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClick'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'onViewClick'");
    tvOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_text1, "method 'onViewClick'");
    tvOrderText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_text2, "method 'onViewClick'");
    tvOrderText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_text3, "method 'onViewClick'");
    tvOrderText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_text4, "method 'onViewClick'");
    tvOrderText4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_text5, "method 'onViewClick'");
    tvOrderText5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip, "method 'onViewClick'");
    llTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_fans, "method 'onViewClick'");
    tvMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClick'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClick'");
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Last binding. A new clickable view needs its own private field, a listener here and a
    // matching release in unbind; without the release, its listener would still reach the fragment
    // after unbind.
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClick'");
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  /**
   * Copies target into a local before clearing this.target, so the fields below can still be
   * nulled. A second call then finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MyFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor assigned, so the fragment keeps no references to
    // this layout's views after unbind.
    target.mView = null;
    target.recyclerView = null;
    target.mIvHead = null;
    target.mTvNickName = null;
    target.mTvInvitationCode = null;
    target.mTvLevel = null;
    target.mIvLevelNormal = null;
    target.mIvLevelDhfws = null;
    target.mIvLevelDhxe = null;
    target.mIvLevelDhzlhhs = null;
    target.tv_order_num1 = null;
    target.tv_order_num2 = null;
    target.tv_order_num3 = null;
    target.mTvBalance = null;
    target.llInvitationCode = null;
    target.mTvToday = null;
    target.mTvYesterday = null;
    target.mTvWeek = null;
    target.mTvMonth = null;
    target.mClTop = null;
    target.closeSettings = null;

    // Each listener is removed before its reference is dropped. These fields cannot be null here:
    // the constructor either assigns all of them or throws, and a failed constructor never yields
    // an instance to call unbind on.
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    ivSettingsView.setOnClickListener(null);
    ivSettingsView = null;
    tvMyTeacherView.setOnClickListener(null);
    tvMyTeacherView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    tvOrderText1View.setOnClickListener(null);
    tvOrderText1View = null;
    tvOrderText2View.setOnClickListener(null);
    tvOrderText2View = null;
    tvOrderText3View.setOnClickListener(null);
    tvOrderText3View = null;
    tvOrderText4View.setOnClickListener(null);
    tvOrderText4View = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvOrderText5View.setOnClickListener(null);
    tvOrderText5View = null;
    llTipView.setOnClickListener(null);
    llTipView = null;
    tvMyFansView.setOnClickListener(null);
    tvMyFansView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
  }
}
