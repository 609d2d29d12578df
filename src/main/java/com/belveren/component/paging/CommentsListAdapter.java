/*
 * Lists product comments, inflating item_comments_list for each CommentListBean and drawing it
 * with CommentsListViewHolder. onConvert only forwards the bean to setData. Each bind, even one
 * that carries payloads, therefore rebuilds the whole row, including the photo grid.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.CommentListBean;

import java.util.List;

public class CommentsListAdapter extends BaseRecyclerAdapter<CommentListBean, CommentsListViewHolder> {
    @Override
    public CommentsListViewHolder onCreateViewHolder(ViewGroup viewGroup, View itemView, int viewType) {
        return new CommentsListViewHolder(itemView);
    }

    @Override
    public void onConvert(CommentsListViewHolder holder, CommentListBean commentListBean, int i, List<Object> payLoads) {
        holder.setData(commentListBean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_comments_list;
    }
}
