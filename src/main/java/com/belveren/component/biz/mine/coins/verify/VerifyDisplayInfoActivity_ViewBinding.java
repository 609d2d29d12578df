/*
 * Wires VerifyDisplayInfoActivity's name and ID text views and its finish button from a view tree,
 * and releases them on unbind. The button's debounced listener forwards taps to the activity's
 * onClick. The text fields stay null until this constructor runs, so the activity may write to
 * them only after binding. unbind may be called once; a second call throws.
 */
package com.belveren.component.biz.mine.coins.verify;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class VerifyDisplayInfoActivity_ViewBinding implements Unbinder {
  private VerifyDisplayInfoActivity target;

  private View btnVerifyIdFinishView;

  public VerifyDisplayInfoActivity_ViewBinding(VerifyDisplayInfoActivity target) {
    // With no explicit root, the search runs over the activity window's decor view, which covers
    // the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyDisplayInfoActivity_ViewBinding(final VerifyDisplayInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvVerifyInfoName = Utils.findRequiredViewAsType(source, R.id.tv_verify_info_name, "field 'mTvVerifyInfoName'", AppCompatTextView.class);
    target.mTvVerifyInfoId = Utils.findRequiredViewAsType(source, R.id.tv_verify_info_id, "field 'mTvVerifyInfoId'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_id_finish, "method 'onClick'");
    btnVerifyIdFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyDisplayInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerifyInfoName = null;
    target.mTvVerifyInfoId = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps it reachable.
    btnVerifyIdFinishView.setOnClickListener(null);
    btnVerifyIdFinishView = null;
  }
}
