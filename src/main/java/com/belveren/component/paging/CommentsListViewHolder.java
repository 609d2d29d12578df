/*
 * Draws one product comment: the author's avatar and nickname, a star rating, the text, a
 * three-column grid of attached photos, the spec label and a formatted date. Views are bound once
 * in the constructor. setData fills them all, and for a null bean it does nothing, so the recycled
 * row keeps its old content.
 */
package com.belveren.component.paging;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R2;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.CommentListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.hedgehog.ratingbar.RatingBar;

public class CommentsListViewHolder extends BaseRecyclerViewHolder<CommentListBean> {

    @BindView(R2.id.iv_avatar)
    ShapedImageView mIvAvatar;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_spe)
    TextView mTvSpe;
    @BindView(R2.id.tv_time)
    TextView mTvTime;



    CommentsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CommentListBean data) {

        if (data==null){
            return;
        }
        GlideUtils.loadHead(mIvAvatar, data.getHead_pic());
        mTvName.setText(data.getNickname());
        mRatingBar.setStar(data.getGoods_rank());

        mTvContent.setText(data.getContent());


        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(itemView.getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so that the photo grid does not take scroll gestures from
        // the outer list.
        mRecyclerView.setNestedScrollingEnabled(false);
        // A fresh adapter on each bind means no photos carry over from the comment this row showed
        // before.
        PhotoListAdapter adapter = new PhotoListAdapter();
        mRecyclerView.setAdapter(adapter);

        adapter.setData(data.getImg());

        mTvSpe.setText("规格: "+data.getSpec_key_name());
        mTvTime.setText(TimeUtil.getYearMoonDay2(data.getAdd_time()));
    }
}
