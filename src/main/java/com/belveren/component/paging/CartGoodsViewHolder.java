/*
 * Shows one cart item and holds the views and last accepted quantity that CartGoodsAdapter reads
 * and writes. showCb is given once in the constructor. It decides whether the tick box and the
 * plus and minus buttons are visible and whether the quantity field can take focus. When it is
 * false, the field shows "x" followed by the quantity.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.utils.GlideUtils;

public class CartGoodsViewHolder extends BaseRecyclerViewHolder<ShopCartListBean.CartBean.ListBean> {
    private boolean mShowCb;

    /**
     * count mirrors goods_num from the latest setData. It is the base the adapter's plus, minus
     * and error paths work from.
     */
    int count;

    FrameLayout mFlCb;
    ImageView mIvCb;
    ImageView mIvImg;
    TextView mTvName;
    TextView mTvSpe;
    TextView mTvPrice;
    ImageView mIvJian;
    EditText mTvNum;
    ImageView mIvJia;
    LinearLayout mLlNum;

    CartGoodsViewHolder(View view, boolean showCb) {
        super(view);
        ButterKnife.bind(this, view);
        mShowCb = showCb;

        mFlCb.setVisibility(showCb ? View.VISIBLE : View.GONE);
        mIvJian.setVisibility(showCb ? View.VISIBLE : View.GONE);
        mIvJia.setVisibility(showCb ? View.VISIBLE : View.GONE);
        mTvNum.setFocusable(showCb);
        mTvNum.setFocusableInTouchMode(showCb);
    }

    @Override
    public void setData(ShopCartListBean.CartBean.ListBean data) {
        if (data == null) {
            return;
        }
        count = data.getGoods_num();
        mTvName.setText(data.getGoods_name());
        mTvSpe.setText(data.getSpec_key_name());
        GlideUtils.loadImage(mIvImg, data.getOriginal_img());
        mTvPrice.setText(data.getMember_goods_price());
        mTvNum.setText(mShowCb ? String.valueOf(data.getGoods_num()) : ("x" + data.getGoods_num()));
        if (mShowCb) {
            // Puts the cursor after the digits, so quantity 12 places it at index 2. This is done
            // only in editable mode, where the text has no "x" prefix.
            mTvNum.setSelection(String.valueOf(data.getGoods_num()).length());
        }
        // The tick image follows the bean's checked flag, which the adapter flips before
        // redrawing.
        mIvCb.setImageResource(data.isChecked() ? R.drawable.ic_tick : R.drawable.bg_oval_stroke_cd);
    }
}
