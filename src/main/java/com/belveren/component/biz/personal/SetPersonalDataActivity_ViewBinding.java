/*
 * Binds the views of SetPersonalDataActivity's layout to its fields with ButterKnife. It also
 * routes clicks on nine views to the activity's single onViewClicked handler. The two-argument
 * constructor looks up each id under the given root and fails if any id is absent. It casts field
 * views to their declared types and keeps every clickable view in its own field, so that unbind
 * can detach each listener later. The one-argument constructor uses the window's decor view as the
 * root, so it only finds views once the activity's content is in place. unbind undoes everything
 * and may run only once.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;

public class SetPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity is held until unbind. Null here marks the bindings as already cleared.
   */
  private SetPersonalDataActivity target;

  private View view2131296637;

  private View view2131296569;

  private View view2131297483;

  private View view2131297031;

  private View view2131296574;

  private View view2131297020;

  private View view2131297027;

  private View view2131297037;

  private View view2131297032;

  public SetPersonalDataActivity_ViewBinding(SetPersonalDataActivity target) {
    // Searching from the decor view covers the whole window, including the content view.
    this(target, target.getWindow().getDecorView());
  }

  public SetPersonalDataActivity_ViewBinding(final SetPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'imgPersonalHead' and method 'onViewClicked'");
    // castView checks that the found view is a ShapedImageView before assigning it, and fails
    // otherwise.
    target.imgPersonalHead = Utils.castView(view, R.id.iv_head, "field 'imgPersonalHead'", ShapedImageView.class);
    // The view is kept here only so that unbind can remove its listener.
    view2131296637 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_code, "field 'imgPersonalCode' and method 'onViewClicked'");
    target.imgPersonalCode = Utils.castView(view, R.id.img_code, "field 'imgPersonalCode'", ImageView.class);
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views are bound as fields only. They get no listener, so no view field is
    // kept for them.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName' and method 'onViewClicked'");
    target.tvRealName = Utils.castView(view, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQrEmpty = Utils.findRequiredViewAsType(source, R.id.tv_qr_empty, "field 'tvQrEmpty'", TextView.class);
    // This row and the ones below are bound for clicks only and have no field on the target. They
    // all share onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nickname, "method 'onViewClicked'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_real_name, "method 'onViewClicked'");
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_code, "method 'onViewClicked'");
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPersonalDataActivity target = this.target;
    // A second call to unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so a repeated call is detected even if a
    // later step throws.
    this.target = null;

    target.imgPersonalHead = null;
    target.imgPersonalCode = null;
    target.tvNickName = null;
    target.tvBirthday = null;
    target.tvGender = null;
    target.tvRealName = null;
    target.tvQrEmpty = null;

    // Removing each listener drops the anonymous class, which holds a reference to the activity.
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
  }
}
