/*
 * Fills one PromGoods row with its image, title and price.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.utils.GlideUtils;

public class HomeXsViewHolder extends BaseRecyclerViewHolder<HomeListBean.PromGoods> {

    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvPrice;

    /**
     * ButterKnife.bind resolves HomeXsViewHolder_ViewBinding by name to fill the three view
     * fields.
     */
    HomeXsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HomeListBean.PromGoods item) {
        GlideUtils.loadImage(mIvImg, item.original_img);
        mTvTitle.setText(item.title);
        // price is converted with toString, so a null price throws NullPointerException.
        mTvPrice.setText(item.price.toString());
    }
}
