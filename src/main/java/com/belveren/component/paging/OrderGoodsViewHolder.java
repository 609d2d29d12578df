/*
 * Shows one ordered goods item: its name, spec text, image loaded through GlideUtils, price,
 * quantity, and a marker that appears for only one promotion type.
 */
package com.belveren.component.paging;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.OrderListBean;
import com.belveren.module_base.utils.GlideUtils;

public class OrderGoodsViewHolder extends BaseRecyclerViewHolder<OrderListBean.BrandBean.ListBean> {

    TextView mTvName;

    TextView mTvHurry;

    TextView mTvNum;

    TextView mTvSpe;

    ImageView mIvImg;

    TextView mTvPrice;

    private boolean mShowCb;


    OrderGoodsViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * Quantity from the last non-null bind.
     */
    int count;

    @Override
    public void setData(OrderListBean.BrandBean.ListBean data) {
        Log.i("OrderGoodsViewHolder", "setData: " + data);
        // A null item is logged above and leaves the previous values on screen.
        if (data == null)
            return;
        count = data.getGoods_num();
        mTvName.setText(data.getGoods_name());
        mTvSpe.setText(data.getSpec_key_name());
        GlideUtils.loadImage(mIvImg, data.getOriginal_img());

        // Price gets a ¥ prefix and quantity an x prefix; for example, price 9.9 and quantity 2
        // show ¥9.9 and x2.
        mTvPrice.setText("¥" + data.getMember_goods_price());
        mTvNum.setText("x" + data.getGoods_num());
        // prom_type 1 shows the marker. Any other value hides it with INVISIBLE, so the row keeps
        // its space.
        if (data.getProm_type() == 1) {
            mTvHurry.setVisibility(View.VISIBLE);
        } else {
            mTvHurry.setVisibility(View.INVISIBLE);
        }

    }

}
