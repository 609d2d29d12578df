/*
 * Draws one goods row from a CategoryBean.Goods: the image, the name and the shop price, plus
 * badge views whose visibility depends on User.getSeller(). A null item returns early, so the row
 * keeps whatever its recycled views last showed.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belveren.component.R2;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.Locale;

public class ClassRightViewHolder extends BaseRecyclerViewHolder<CategoryBean.Goods> {


    @BindView(R2.id.iv_img)
    ImageView mIvImg;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_zhuan)
    TextView mTvZhuan;
    @BindView(R2.id.iv_fx)
    TextView mIvFxz;
    @BindView(R2.id.iv_gou)
    ImageView mIvGou;

    ClassRightViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CategoryBean.Goods data) {
        if (data == null) {
            return;
        }

        GlideUtils.loadImage(mIvImg, data.original_img);
        mTvTitle.setText(data.goods_name);
        mTvPrice.setText(data.shop_price);
        // When getSeller() returns 1, mIvGou is shown and the other two views are hidden; any
        // other value shows mIvFxz instead. mTvZhuan ends up GONE in both branches, so the only
        // difference between them is which of those two views is visible.
        if (User.getSeller() == 1) {
            mTvZhuan.setVisibility(View.GONE);
            mIvFxz.setVisibility(View.GONE);
            mIvGou.setVisibility(View.VISIBLE);
        } else {
            mTvZhuan.setText(String.format(Locale.CHINA, "赚%s", data.spread_price));
            //隐藏赚钱
            mTvZhuan.setVisibility(View.GONE);
            mIvFxz.setVisibility(View.VISIBLE);
            mIvGou.setVisibility(View.GONE);
        }
    }
}
