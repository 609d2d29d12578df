/*
 * Connects a MyFragment instance to views under its layout root. The constructor assigns typed
 * view references to the fragment's fields and installs click listeners on twelve views, all
 * forwarding to the fragment's onViewClick. The views with listeners are remembered in private
 * fields so unbind can detach them. unbind then clears both those fields and the fragment's view
 * fields. It follows the same lookup, listener and release order as MyFragment2_ViewBinding, but
 * with a different set of views, including a marquee view and a refresh layout.
 */
package com.belveren.component.fragment;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on this to detect a repeated call.
   */
  private MyFragment target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners.
   */
  private View llTipView;

  private View tvBalanceView;

  private View tvSettingsView;

  private View tvMyTeacherView;

  private View tvMessageView;

  private View tvOrderAllView;

  private View tvOrderText1View;

  private View tvOrderText2View;

  private View tvOrderText3View;

  private View tvOrderText4View;

  private View tvCopyView;

  private View tvOrderText5View;

  /**
   * Every lookup is required. If source lacks any id, or a typed lookup finds a view of an
   * unrelated class, the constructor throws, and fragment fields set before that point remain
   * assigned.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mView = Utils.findRequiredView(source, R.id.statusView, "field 'mView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ShapedImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'mTvInvitationCode'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.tv_order_num1 = Utils.findRequiredViewAsType(source, R.id.tv_order_num1, "field 'tv_order_num1'", TextView.class);
    target.tv_order_num2 = Utils.findRequiredViewAsType(source, R.id.tv_order_num2, "field 'tv_order_num2'", TextView.class);
    target.tv_order_num3 = Utils.findRequiredViewAsType(source, R.id.tv_order_num3, "field 'tv_order_num3'", TextView.class);
    // One lookup serves both the ll_tip field, cast to ViewGroup, and the click listener, so they
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip' and method 'onViewClick'");
    target.ll_tip = Utils.castView(view, R.id.ll_tip, "field 'll_tip'", ViewGroup.class);
    llTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // upview1 and mSmartRefreshLayout are typed against library or module classes. The layout must
    // declare those types, or subclasses of them, at these ids, or the cast fails.
    target.upview1 = Utils.findRequiredViewAsType(source, R.id.upview1, "field 'upview1'", UPMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance' and method 'onViewClick'");
    target.mTvBalance = Utils.castView(view, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    tvBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.ll_invitation_code, "field 'llInvitationCode'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // closeSettings is bound here to tv_settings as an AppCompatTextView, whereas
    // MyFragment2_ViewBinding uses an ImageView at iv_settings. If the field's declared type
    // changes, the view at this id must still match the cast.
    view = Utils.findRequiredView(source, R.id.tv_settings, "field 'closeSettings' and method 'onViewClick'");
    target.closeSettings = Utils.castView(view, R.id.tv_settings, "field 'closeSettings'", AppCompatTextView.class);
    tvSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The remaining views only get listeners. Unlike MyFragment2_ViewBinding, there is no tv_order
    // listener here.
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
    // Last listener. A new clickable view needs a private field, a listener here and a release in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_text5, "method 'onViewClick'");
    tvOrderText5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  /**
   * The first call copies target to a local and sets this.target to null, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each fragment field set in the constructor, including ll_tip, mTvBalance and
    // closeSettings, which also carry listeners.
    target.mView = null;
    target.recyclerView = null;
    target.mIvHead = null;
    target.mTvNickName = null;
    target.mTvInvitationCode = null;
    target.mTvLevel = null;
    target.tv_order_num1 = null;
    target.tv_order_num2 = null;
    target.tv_order_num3 = null;
    target.ll_tip = null;
    target.upview1 = null;
    target.mTvBalance = null;
    target.llInvitationCode = null;
    target.mSmartRefreshLayout = null;
    target.closeSettings = null;

    // Detaches each listener so the view no longer calls back into the fragment, then drops the
    // reference. None of these fields is null here, because a constructor that throws never yields
    // an instance.
    llTipView.setOnClickListener(null);
    llTipView = null;
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    tvSettingsView.setOnClickListener(null);
    tvSettingsView = null;
    tvMyTeacherView.setOnClickListener(null);
    tvMyTeacherView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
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
  }
}
