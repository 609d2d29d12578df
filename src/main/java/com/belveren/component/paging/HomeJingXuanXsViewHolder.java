/*
 * Binds one flash-sale goods entry into a row: image, title, price, struck-through market price,
 * stock bars, a remaining-count label and a buy button whose label and background follow stock,
 * the holder's type and the sale time window. ButterKnife.bind in the constructor fills the view
 * fields through HomeJingXuanXsViewHolder_ViewBinding before setData runs. setType stores a mode
 * that setData reads, so setType must be called before setData for the mode to apply. Button state
 * is built in layers: a default first, then the sold-out check, then the type and time checks, so
 * the last rule that matches wins.
 */
package com.belveren.component.paging;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.component.widget.ProgressBarIndicator;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.Utils;

import java.util.Date;
import java.util.Locale;

public class HomeJingXuanXsViewHolder extends BaseRecyclerViewHolder<HomeJingXuanBean.PromGoods.Goods> {
    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvPrice;
    TextView mTvShopPrice;
    ProgressBar mPbNum;
    ProgressBar progressbar;
    ProgressBarIndicator mPbIndicator;
    TextView mTvOrderNum;
    TextView tv_progress;
    TextView tv_go_buy;
    /**
     * Defaults to 1, which leaves the decision to the start and end time checks in setData; 0 and
     * 2 force the ended and not-started states.
     */
    private int type=1;

    HomeJingXuanXsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setData(HomeJingXuanBean.PromGoods.Goods goods) {
        GlideUtils.loadImage(mIvImg, goods.cover);
        Glide.with(Utils.getContext())
                .load(goods.cover)
                .placeholder(R.drawable.ic_placeholder)
                .into(mIvImg);
        mTvTitle.setText(goods.goods_name);
        mTvPrice.setText(goods.price);
        mTvShopPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvShopPrice.setText(goods.market_price);
        mPbNum.setMax(goods.goods_num);
        progressbar.setMax(goods.goods_num);
        // The progressbar counts what is left while mPbIndicator counts what was bought: goods_num
        // 50 and buy_num 12 give progress 38 here and 12 two lines below.
        progressbar.setProgress(goods.goods_num-goods.buy_num);
        mPbIndicator.setMax(goods.goods_num);
        mPbIndicator.setProgress(goods.buy_num);
        // Line count is only known after layout, so the check waits for the next pre-draw pass and
        // removes itself so it runs once per registration.
        mTvTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mTvTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                // A title that wraps past one line pushes the buy button down by 15 pt converted
                // to pixels; otherwise the margin goes back to 0, so a reused row keeps no earlier
                // offset.
                if (mTvTitle.getLineCount() > 1) {
                    RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) tv_go_buy.getLayoutParams();
                    mLayoutParams.topMargin = AdaptScreenUtils.pt2Px(15);
                    tv_go_buy.setLayoutParams(mLayoutParams);
                } else {
                    RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) tv_go_buy.getLayoutParams();
                    mLayoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                    tv_go_buy.setLayoutParams(mLayoutParams);
                }

                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
        // The default label depends on whether User.getSeller() returns 1; text colour and
        // background are reset on every bind, so a reused row drops the greyed look of its earlier
        // item.
        if (User.getSeller() == 1) {
            tv_go_buy.setText("去抢购");
        } else {
            tv_go_buy.setText("立即抢购");
        }
        tv_go_buy.setBackgroundResource(R.drawable.shape_go_app_bg);
        tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
        //已售罄
        if (goods.goods_num <= goods.buy_num) {
            mTvOrderNum.setText("已售罄");
            tv_go_buy.setText("已售罄");
            tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
            tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
        } else {
            // Locale.CHINA fixes how the number is formatted; goods_num 50 and buy_num 12 show 38
            // left.
            mTvOrderNum.setText(String.format(Locale.CHINA, "剩余%d件", goods.goods_num - goods.buy_num));
        }
        // Made visible on every bind because the not-started branch below hides it and the view
        // may be reused.
        mTvOrderNum.setVisibility(View.VISIBLE);
        if(type==0){//已结束
            tv_go_buy.setText("已结束");
            tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
            tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
        }else if(type==2){//未开抢
            mTvOrderNum.setVisibility(View.GONE);
            tv_go_buy.setText("未开抢");
            tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
            tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
        }else if((int) (goods.end_time-TimeUtil.getSecondTimestampTwo(new Date()))<=0){
            tv_go_buy.setText("已结束");
            tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
            tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
        }else if((int)(TimeUtil.getSecondTimestampTwo(new Date())-goods.start_time)<=0){
            tv_go_buy.setText("未开抢");
            tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
            tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
        }
    }

}
