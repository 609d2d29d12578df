/*
 * Looks up the six views of an earnings row by id and assigns them to the holder's package-visible
 * fields; unbind clears them again. The constructor runs when the holder calls ButterKnife.bind,
 * and unbind may be called only once per binding.
 */
package com.belveren.component.paging;

import am.widget.shapeimageview.ShapeImageView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShouyiViewHolder_ViewBinding implements Unbinder {
    private ShouyiViewHolder target;

    public ShouyiViewHolder_ViewBinding(ShouyiViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view has another type, so layout changes surface at bind time.
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ShapeImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'mTvOrderNo'", TextView.class);
        target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    }

    @Override
    public void unbind() {
        ShouyiViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.mTvLevel = null;
        target.mTvNickName = null;
        target.mIvAvatar = null;
        target.mTvTime = null;
        target.mTvOrderNo = null;
        target.mTvOther = null;
    }
}
