/*
 * Binds the fragment's view fields from the inflated layout and wires click handling, then clears
 * it all in unbind. Each lookup uses a required-view helper, which throws if the id is missing or
 * has the wrong type. The eight clickable views get debouncing listeners that forward to
 * target.onViewClick. Those views are kept in fields so unbind can detach their listeners after
 * nulling the fragment's references.
 */
package com.belveren.component.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.TaskItemLayout;

public class RightsCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private RightsCenterFragment target;

  /**
   * Kept only so unbind can remove the listeners; the fragment's own fields are nulled before
   * these are used.
   */
  private View taskVip1View;
  private View taskVip4View;
  private View tvVipUpdateView;
  private View taskPractice1View;
  private View tvPracticeUpdateView;
  private View tvYellowUpdateView;
  private View tvWhiteUpdateView;
  private View tvBlackUpdateView;

  /**
   * source must be the inflated root that contains every id looked up below, or the first missing
   * one throws.
   */
  public RightsCenterFragment_ViewBinding(final RightsCenterFragment target, View source) {
    this.target = target;

    View view;
    // Panels need no specific type, so they are bound as plain View without a cast.
    target.mLLRights1 = Utils.findRequiredView(source, R.id.ll_rights1, "field 'mLLRights1'");
    // The description string names both the field and the method, and only appears in the
    // exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.task_vip1, "field 'taskVip1' and method 'onViewClick'");
    // castView checks the already found view against TaskItemLayout and reports this id and field
    // if the type differs.
    target.taskVip1 = Utils.castView(view, R.id.task_vip1, "field 'taskVip1'", TaskItemLayout.class);
    taskVip1View = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap triggers onViewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Containers are looked up and cast in one step because they get no click listener.
    target.taskVipContainer = Utils.findRequiredViewAsType(source, R.id.task_vip_container, "field 'taskVipContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_vip4, "field 'taskVip4' and method 'onViewClick'");
    target.taskVip4 = Utils.castView(view, R.id.task_vip4, "field 'taskVip4'", TaskItemLayout.class);
    taskVip4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_vip_update, "field 'tvVipUpdate' and method 'onViewClick'");
    target.tvVipUpdate = Utils.castView(view, R.id.task_vip_update, "field 'tvVipUpdate'", TextView.class);
    tvVipUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The image column is bound without a listener, since only the second image gets a click
    // handler, set in initViews.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'",LinearLayout.class);
    target.mLLRights0 = Utils.findRequiredView(source, R.id.ll_rights0, "field 'mLLRights0'");
    view = Utils.findRequiredView(source, R.id.task_practice1, "field 'taskPractice1' and method 'onViewClick'");
    target.taskPractice1 = Utils.castView(view, R.id.task_practice1, "field 'taskPractice1'", TaskItemLayout.class);
    taskPractice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_practice_update, "field 'tvPracticeUpdate' and method 'onViewClick'");
    target.tvPracticeUpdate = Utils.castView(view, R.id.task_practice_update, "field 'tvPracticeUpdate'", TextView.class);
    tvPracticeUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLLRights2 = Utils.findRequiredView(source, R.id.ll_rights2, "field 'mLLRights2'");
    target.taskYellowContainer = Utils.findRequiredViewAsType(source, R.id.task_yellow_container, "field 'taskYellowContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_yellow_update, "field 'tvYellowUpdate' and method 'onViewClick'");
    target.tvYellowUpdate = Utils.castView(view, R.id.task_yellow_update, "field 'tvYellowUpdate'", TextView.class);
    tvYellowUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLLRights3 = Utils.findRequiredView(source, R.id.ll_rights3, "field 'mLLRights3'");
    target.taskWhiteContainer = Utils.findRequiredViewAsType(source, R.id.task_white_container, "field 'taskWhiteContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_white_update, "field 'tvWhiteUpdate' and method 'onViewClick'");
    target.tvWhiteUpdate = Utils.castView(view, R.id.task_white_update, "field 'tvWhiteUpdate'", TextView.class);
    tvWhiteUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLLRights4 = Utils.findRequiredView(source, R.id.ll_rights4, "field 'mLLRights4'");
    target.taskBlackContainer = Utils.findRequiredViewAsType(source, R.id.task_black_container, "field 'taskBlackContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_black_update, "field 'tvBlackUpdate' and method 'onViewClick'");
    target.tvBlackUpdate = Utils.castView(view, R.id.task_black_update, "field 'tvBlackUpdate'", TextView.class);
    tvBlackUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // rv_goods is bound here; initViews later gives it a grid layout manager and adapter.
    target.mLLRights5 = Utils.findRequiredView(source, R.id.ll_rights5, "field 'mLLRights5'");
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.mLLRights6 = Utils.findRequiredView(source, R.id.ll_rights6, "field 'mLLRights6'");
  }

  @Override
  public void unbind() {
    // Copying to a local first lets this.target be cleared before any field is touched.
    RightsCenterFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view hierarchy; later
    // use of them in the fragment would throw.
    target.mLLRights1 = null;
    target.taskVip1 = null;
    target.taskVipContainer = null;
    target.taskVip4 = null;
    target.tvVipUpdate = null;
    target.linearLayout = null;


    target.mLLRights0 = null;
    target.taskPractice1 = null;
    target.tvPracticeUpdate = null;

    target.mLLRights2 = null;
    target.taskYellowContainer = null;
    target.tvYellowUpdate = null;

    target.mLLRights3 = null;
    target.taskWhiteContainer = null;
    target.tvWhiteUpdate = null;

    target.mLLRights4 = null;
    target.taskBlackContainer = null;
    target.tvBlackUpdate = null;

    target.mLLRights5 = null;
    target.rv_goods = null;

    target.mLLRights6 = null;

    // Listeners hold the fragment through target, so detaching them stops the old views from
    // reaching it after unbinding.
    taskVip1View.setOnClickListener(null);
    taskVip1View = null;
    taskVip4View.setOnClickListener(null);
    taskVip4View = null;
    tvVipUpdateView.setOnClickListener(null);
    tvVipUpdateView = null;
    taskPractice1View.setOnClickListener(null);
    taskPractice1View = null;
    tvPracticeUpdateView.setOnClickListener(null);
    tvPracticeUpdateView = null;
    tvYellowUpdateView.setOnClickListener(null);
    tvYellowUpdateView = null;
    tvWhiteUpdateView.setOnClickListener(null);
    tvWhiteUpdateView = null;
    tvBlackUpdateView.setOnClickListener(null);
    tvBlackUpdateView = null;
  }
}
