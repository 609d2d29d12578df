/*
 * Holds one row that loads an image source string into a shaped image view through GlideUtils.
 */
package com.belveren.component.paging;

import android.view.View;

import butterknife.ButterKnife;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

public class PhotoListViewHolder extends BaseRecyclerViewHolder<String> {

    ShapedImageView mIvImg;

    PhotoListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(String s) {
        // A null string returns early, so the view keeps the image from its previous bind.
        if (s == null) {
            return;
        }
        GlideUtils.loadImage(mIvImg, s);
    }
}
