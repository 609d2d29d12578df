/*
 * Connects MyChunCode2ViewHolder's two text views to the item layout and nulls them on unbind, one
 * binder per holder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyChunCode2ViewHolder_ViewBinding implements Unbinder {
  private MyChunCode2ViewHolder target;

  public MyChunCode2ViewHolder_ViewBinding(MyChunCode2ViewHolder target, View source) {
    this.target = target;

    target.mTvHowMach = Utils.findRequiredViewAsType(source, R.id.tv_how_mach, "field 'mTvHowMach'", TextView.class);
    // This uses the tv_chun_code id, which the first code layout also uses, so both row layouts
    // must define it.
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_chun_code, "field 'mTvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    MyChunCode2ViewHolder target = this.target;
    // Once target is cleared, any further unbind throws the exception below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHowMach = null;
    target.mTvCode = null;
  }
}
