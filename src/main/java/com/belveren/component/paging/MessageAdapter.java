/*
 * Adapter that lists MessageBean items with the item_message layout, wrapping each item view in a
 * MessageViewHolder that does all binding.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter<MessageBean, MessageViewHolder> {


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_message;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new MessageViewHolder(itemView);
    }

    @Override
    public void onConvert(MessageViewHolder holder, MessageBean item, int position, List<Object> payloads) {
        // Payloads are ignored, so marking a message read needs the whole row to be rebound to
        // hide the unread marker.
        holder.setData(item);
    }
}
