/*
 * Row holder for a collected goods item: it loads the image with GlideUtils and shows the name and
 * price. In edit mode it also shows a check mark whose drawable follows the bean's isCheck flag.
 * GoodsCollectionAdapter's onConvert calls the two-argument setData, and the one-argument override
 * draws nothing.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsCollectBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;

public class GoodsCollectionViewHolder extends BaseRecyclerViewHolder<GoodsCollectBean> {

  ImageView mIvChecked;
  ImageView mIvImg;
  TextView mTvGoodsName;
  TextView mTvGoodsPrice;

  GoodsCollectionViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Left empty because the adapter's onConvert calls the two-argument form below instead.
   */
  @Override public void setData(GoodsCollectBean data) {
  }


  public void setData(GoodsCollectBean data, int state) {
    // A state matching neither constant skips both branches, so the check mark keeps the
    // visibility from the holder's last bind.
    if (state == GoodsCollectionAdapter.STATE_NOR) {
      mIvChecked.setVisibility(View.GONE);
    } else if (state == GoodsCollectionAdapter.STATE_EDIT) {
      mIvChecked.setVisibility(View.VISIBLE);
      // isCheck true shows ic_tick; false shows bg_oval_stroke_cd.
      mIvChecked.setImageDrawable(
          data.isCheck ? ResUtil.getDrawable(R.drawable.ic_tick) : ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
    }
    GlideUtils.loadImage(mIvImg,data.original_img);
    mTvGoodsName.setText(data.goods_name);
    mTvGoodsPrice.setText(data.shop_price);
  }
}
