/*
 * Binds ClassifyFragment's two spacers, category list, refresh layout and header image by id, and
 * forwards clicks on ll_search to its onClick through a debouncing listener. unbind reverses this
 * and may run only once.
 */
package com.belveren.component.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  /**
   * Kept so that unbind can remove the search click listener.
   */
  private View view2131296792;

  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a layout that drops one of
    // these views fails at bind time.
    target.mView = Utils.findRequiredView(source, R.id.status_view, "field 'mView'");
    target.mView2 = Utils.findRequiredView(source, R.id.status_view2, "field 'mView2'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mView2 = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mIvTop = null;

    // Detaching the listener drops its reference back to the fragment.
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
  }
}
