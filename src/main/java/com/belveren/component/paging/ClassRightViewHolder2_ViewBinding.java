/*
 * Binds a ClassRightViewHolder2 to its layout by finding the title TextView and the nested
 * RecyclerView by id and storing them in the holder; unbind releases both. A missing or wrongly
 * typed view fails at construction. A second unbind throws, because the holder reference is
 * already cleared.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ClassRightViewHolder2_ViewBinding implements Unbinder {
  private ClassRightViewHolder2 target;

  public ClassRightViewHolder2_ViewBinding(ClassRightViewHolder2 target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassRightViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
  }
}
