/*
 * Connects GroupBuildingTaskActivity's views to its fields and to its click handling. The
 * constructor looks up each id under the given root view, type-checks it into the activity's field
 * where one exists, and routes every clickable view to the single onClick(View), which tells them
 * apart by the view passed in. Clickable views are also kept here so unbind can detach their
 * listeners, and unbind clears the activity's fields. A binding may be unbound only once.
 */
package com.belveren.component.biz.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belveren.component.R;

/**
 * Binds the views of GroupBuildingTaskActivity; every button and picture goes to onClick.
 */
public class GroupBuildingTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private GroupBuildingTaskActivity target;

  /**
   * These clickable views are held only so unbind can remove their listeners. tv_close, tv_return,
   * tv_show_tip, tv_hide_tip and the two add-image views have no activity field, so these are
   * their only references here.
   */
  private View mTvCloseView;
  private View mTvReturnView;
  private View mTvShowTipView;
  private View mTvHideTipView;
  private View mIvAddimage1View;
  private View mIvImage1View;
  private View mIvDelete1View;
  private View mIvAddimage2View;
  private View mIvImage2View;
  private View mIvDelete2View;
  private View mTvSubmitView;

  @UiThread
  public GroupBuildingTaskActivity_ViewBinding(GroupBuildingTaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuildingTaskActivity_ViewBinding(final GroupBuildingTaskActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup and its listener setup.
    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    // castView throws if the view is not a TextView. A layout that changes the widget type
    // therefore fails here at bind time, not later on use.
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    mTvSubmitView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them, so a quick double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onClick must branch on its id.
        target.onClick(p0);
      }
    });
    // Views with no click handling go through findRequiredViewAsType, which looks up and
    // type-checks in one call and throws on a missing or mistyped view.
    target.vg_task_tip = Utils.findRequiredViewAsType(source, R.id.vg_task_tip, "field 'vg_task_tip'", ViewGroup.class);
    target.vg_status2 = Utils.findRequiredViewAsType(source, R.id.vg_status2, "field 'vg_status2'", ViewGroup.class);
    target.vg_status3 = Utils.findRequiredViewAsType(source, R.id.vg_status3, "field 'vg_status3'", ViewGroup.class);
    target.vg_status4 = Utils.findRequiredViewAsType(source, R.id.vg_status4, "field 'vg_status4'", ViewGroup.class);
    target.tv_line_status1 = Utils.findRequiredViewAsType(source, R.id.tv_line_status1, "field 'tv_line_status1'", TextView.class);
    target.tv_status2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tv_status2'", TextView.class);
    target.tv_context_status2 = Utils.findRequiredViewAsType(source, R.id.tv_context_status2, "field 'tv_context_status2'", TextView.class);
    target.tv_line_status2 = Utils.findRequiredViewAsType(source, R.id.tv_line_status2, "field 'tv_line_status2'", TextView.class);
    target.tv_status3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'tv_status3'", TextView.class);
    target.tv_context_status3 = Utils.findRequiredViewAsType(source, R.id.tv_context_status3, "field 'tv_context_status3'", TextView.class);
    target.vg_status1 = Utils.findRequiredViewAsType(source, R.id.vg_status1, "field 'vg_status1'", ViewGroup.class);
    // iv_image1 both fills a field and takes clicks, so it is also tracked in mIvImage1View for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_image1, "field 'iv_image1' and method 'onClick'");
    target.iv_image1 = Utils.castView(view, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    mIvImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete icon for the first screenshot, bound the same way: a field plus a click on
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1' and method 'onClick'");
    target.iv_delete1 = Utils.castView(view, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    mIvDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vg_delete1 has a field only, with no click.
    target.vg_delete1 = Utils.findRequiredViewAsType(source, R.id.vg_delete1, "field 'vg_delete1'", ViewGroup.class);
    // The second screenshot's picture and delete icon repeat the pattern used for the first.
    view = Utils.findRequiredView(source, R.id.iv_image2, "field 'iv_image2' and method 'onClick'");
    target.iv_image2 = Utils.castView(view, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    mIvImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2' and method 'onClick'");
    target.iv_delete2 = Utils.castView(view, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    mIvDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vg_delete2 = Utils.findRequiredViewAsType(source, R.id.vg_delete2, "field 'vg_delete2'", ViewGroup.class);
    // tv_close is bound only for its click. Its description has no field part because no field
    // receives it.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    mTvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_return, like tv_close, is a click-only view.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onClick'");
    mTvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_show_tip and tv_hide_tip are separate click-only views, and onClick handles both.
    view = Utils.findRequiredView(source, R.id.tv_show_tip, "method 'onClick'");
    mTvShowTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hide_tip, "method 'onClick'");
    mTvHideTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add-image views for slots 1 and 2 are click-only and have no fields.
    view = Utils.findRequiredView(source, R.id.iv_addimage1, "method 'onClick'");
    mIvAddimage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addimage2, "method 'onClick'");
    mIvAddimage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuildingTaskActivity target = this.target;
    // A second call throws instead of passing silently, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so any later call hits the check above.
    this.target = null;

    // Nulls every view field on the activity so it no longer holds the view tree; code that reads
    // these fields after unbind gets null.
    target.tv_submit = null;
    target.vg_task_tip = null;
    target.vg_status2 = null;
    target.vg_status3 = null;
    target.vg_status4 = null;
    target.tv_line_status1 = null;
    target.tv_status2 = null;
    target.tv_context_status2 = null;
    target.tv_line_status2 = null;
    target.tv_status3 = null;
    target.tv_context_status3 = null;
    target.vg_status1 = null;
    target.iv_image1 = null;
    target.iv_delete1 = null;
    target.vg_delete1 = null;
    target.iv_image2 = null;
    target.iv_delete2 = null;
    target.vg_delete2 = null;

    // Each anonymous listener captures target, so it is removed to stop the views from keeping the
    // activity reachable.
    mTvCloseView.setOnClickListener(null);
    mTvCloseView = null;
    mTvReturnView.setOnClickListener(null);
    mTvReturnView = null;
    mTvShowTipView.setOnClickListener(null);
    mTvShowTipView = null;
    mTvHideTipView.setOnClickListener(null);
    mTvHideTipView = null;
    mIvAddimage1View.setOnClickListener(null);
    mIvAddimage1View = null;
    mIvImage1View.setOnClickListener(null);
    mIvImage1View = null;
    mIvDelete1View.setOnClickListener(null);
    mIvDelete1View = null;
    mIvAddimage2View.setOnClickListener(null);
    mIvAddimage2View = null;
    mIvImage2View.setOnClickListener(null);
    mIvImage2View = null;
    mIvDelete2View.setOnClickListener(null);
    mIvDelete2View = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
  }
}
