/*
 * Finds the min, max and dish text views of a PlateListAdapter row and stores them in the holder;
 * unbind nulls them and can run only once.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class PlateListAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private PlateListAdapter.NormalTextViewHolder target;

  public PlateListAdapter$NormalTextViewHolder_ViewBinding(PlateListAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    // tv_min, tv_max and tv_dish map to mTvMin, mTvMax and mTvDish; a missing id throws when the
    // holder is created.
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
    target.mTvDish = Utils.findRequiredViewAsType(source, R.id.tv_dish, "field 'mTvDish'", TextView.class);
  }

  @Override
  public void unbind() {
    PlateListAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMin = null;
    target.mTvMax = null;
    target.mTvDish = null;
  }
}
