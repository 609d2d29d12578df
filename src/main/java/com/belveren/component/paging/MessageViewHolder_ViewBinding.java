/*
 * Connects the view fields of MessageViewHolder to the children of an item view and later releases
 * them. The constructor looks up each view by id in source and stores it on the holder. unbind
 * nulls those fields once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MessageViewHolder_ViewBinding implements Unbinder
{
    private MessageViewHolder target;

    public MessageViewHolder_ViewBinding(MessageViewHolder target, View source)
    {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing from
        // source or the view has a different type. The item layout must therefore contain all five
        // ids.
        target.mIvMsgImg = Utils.findRequiredViewAsType(source, R.id.iv_msg_img, "field 'mIvMsgImg'", ImageView.class);
        target.mViewIsRead = Utils.findRequiredView(source, R.id.view_is_read, "field 'mViewIsRead'");
        target.mTvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'mTvMsgTitle'", TextView.class);
        target.mTvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'mTvMsgContent'", TextView.class);
        target.mTvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvMsgTime'", TextView.class);
    }

    @Override
    public void unbind()
    {
        MessageViewHolder target = this.target;
        // target is cleared before the fields are nulled, so a second call to unbind fails here
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvMsgImg = null;
        target.mViewIsRead = null;
        target.mTvMsgTitle = null;
        target.mTvMsgContent = null;
        target.mTvMsgTime = null;
    }
}
