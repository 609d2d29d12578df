/*
 * Shows one goods item (image, name, price) and, in edit state, a check mark reflecting the item's
 * isCheck flag. The state comes from the adapter on every bind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;

public class MyLookMarkGoodsViewHolder extends BaseRecyclerViewHolder<LookMarkBean.LookGoods> {
    ImageView mIvChecked;
    ImageView mIvImg;
    TextView mTvGoodsName;
    TextView mTvGoodsPrice;

    MyLookMarkGoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * In normal state the check view is hidden. In edit state it is shown with a tick or an empty
     * outline according to isCheck. Any other state value leaves the check view as the previous
     * binding left it.
     */
    public void setData(LookMarkBean.LookGoods data, int state) {
        if (state == MyLookMarkAdapter.STATE_NOR) {
            mIvChecked.setVisibility(View.GONE);
        } else if (state == MyLookMarkAdapter.STATE_EDIT) {
            mIvChecked.setVisibility(View.VISIBLE);
            mIvChecked.setImageDrawable(data.isCheck ? ResUtil.getDrawable(R.drawable.ic_tick) :
                    ResUtil.getDrawable(R.drawable.bg_oval_stroke_cd));
        }
        // The image, name and price are set in every state, after the checkbox handling.
        GlideUtils.loadImage(mIvImg, data.original_img);
        mTvGoodsName.setText(data.goods_name);
        mTvGoodsPrice.setText(data.shop_price);
    }

    /**
     * The base holder's one-argument setData does nothing here. Rows are filled only through the
     * two-argument form above.
     */
    @Override
    public void setData(LookMarkBean.LookGoods data) {

    }
}
