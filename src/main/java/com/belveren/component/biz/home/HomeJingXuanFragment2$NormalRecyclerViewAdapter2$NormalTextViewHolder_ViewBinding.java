/*
 * Binds the single-image banner holder. It looks up the panel and the image view by resource id,
 * stores them in the holder, and sends clicks on the panel to the holder's click method through a
 * debouncing listener. unbind clears the fields and the listener, and throws if it is called a
 * second time.
 */
package com.belveren.component.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeJingXuanFragment2$NormalRecyclerViewAdapter2$NormalTextViewHolder_ViewBinding implements Unbinder {
  private HomeJingXuanFragment2.NormalRecyclerViewAdapter2.NormalTextViewHolder target;

  private View view2131296920;

  @UiThread
  public HomeJingXuanFragment2$NormalRecyclerViewAdapter2$NormalTextViewHolder_ViewBinding(final HomeJingXuanFragment2.NormalRecyclerViewAdapter2.NormalTextViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The panel is looked up once and cast, so the same view instance serves both as the field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.parentPanel, "field 'parentPanel' and method 'click'");
    target.parentPanel = Utils.castView(view, R.id.parentPanel, "field 'parentPanel'", RelativeLayout.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeJingXuanFragment2.NormalRecyclerViewAdapter2.NormalTextViewHolder target = this.target;
    // A null target means unbind already ran; the exception stops the listener from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentPanel = null;
    target.imageView = null;

    // The listener is detached before the view reference is dropped, so a later tap cannot reach
    // the released holder.
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
  }
}
