/*
 * Connects LogisticsListViewHolder's four text fields and three plain views to a row and clears
 * them again. The constructor resolves each id from the source view; unbind nulls all seven fields
 * and may be called once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LogisticsListViewHolder_ViewBinding implements Unbinder {
    private LogisticsListViewHolder target;

    public LogisticsListViewHolder_ViewBinding(LogisticsListViewHolder target, View source) {
        this.target = target;

        // Text fields are type-checked, so findRequiredViewAsType throws IllegalStateException if
        // an id is missing or not a TextView, naming the quoted field.
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
        // The dot and both lines use findRequiredView, so only their presence is checked and any
        // view class is accepted.
        target.mIvDot = Utils.findRequiredView(source, R.id.dot, "field 'mIvDot'");
        target.mLineTop = Utils.findRequiredView(source, R.id.line_top, "field 'mLineTop'");
        target.mLineBot = Utils.findRequiredView(source, R.id.line_bottom, "field 'mLineBot'");
    }

    @Override
    public void unbind() {
        LogisticsListViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStatus = null;
        target.mTvContent = null;
        target.tv_time = null;
        target.tv_time2 = null;
        target.mIvDot = null;
        target.mLineTop = null;
        target.mLineBot = null;
    }
}
