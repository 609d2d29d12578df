/*
 * Binds one goods entry of the second flash-sale model into a row: image, title, price, a
 * struck-through market price with a currency sign, a sold bar with its percentage text, a buy
 * button and a commission text. The constructor's ButterKnife.bind fills the fields through
 * HomeJingXuanXsViewHolder2_ViewBinding, and setType must run before setData for its mode to be
 * seen. The button gets a default look, and then the sold-out, type and time rules each overwrite
 * it in turn, so the last one that matches decides.
 */
package com.belveren.component.paging;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeJingXuanBean2;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.TimeUtil;
import com.belveren.module_base.utils.Utils;

import java.util.Date;
import java.util.Locale;

public class HomeJingXuanXsViewHolder2 extends BaseRecyclerViewHolder<HomeJingXuanBean2.PromGoods.Goods> {
    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvPrice;
    TextView mTvShopPrice;
    ProgressBar progressbar;
    TextView tv_progress;
    TextView tv_go_buy;
    TextView mTvZhuan;

    HomeJingXuanXsViewHolder2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * 1 by default, which leaves the decision to the time checks; 0 and 2 force the ended and
     * not-started states.
     */
    private int type=1;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setData(HomeJingXuanBean2.PromGoods.Goods goods) {
        GlideUtils.loadImage(mIvImg, goods.cover);
        Glide.with(Utils.getContext())
                .load(goods.cover)
                .placeholder(R.drawable.ic_placeholder)
                .into(mIvImg);
        mTvTitle.setText(goods.goods_name);
        mTvPrice.setText(goods.price);
        mTvShopPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvShopPrice.setText("￥"+goods.market_price);
        progressbar.setMax(goods.goods_num);
        progressbar.setProgress(goods.buy_num);
        //已售比例
        if (goods.goods_num > 0) {
            // The cast avoids integer division; rounding to three places with Locale.CHINA gives a
            // dot separator that Float.valueOf can parse, and ceil then rounds up: 1 of 3 sold
            // gives 0.333, then 33.3, shown as 34%.
            float soldRatio=goods.buy_num/(float)goods.goods_num;
            float f = (float) Math.ceil((Float.valueOf(String.format(Locale.CHINA, "%.3f", soldRatio))) * 100);
            tv_progress.setText("已售"+(int)f+"%");
        }else{
            tv_progress.setText("已售"+"0%");
        }
        //去抢购
        tv_go_buy.setText("去抢购");
        tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
        tv_go_buy.setBackgroundResource(R.drawable.icon_gra_01);
        //已售罄
        if (goods.goods_num <= goods.buy_num) {
            tv_go_buy.setText("已售罄");
            tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
            tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
        }
        if(type==0){//已结束
            tv_go_buy.setText("已结束");
            tv_go_buy.setTextColor(Color.parseColor("#ffffff"));
            tv_go_buy.setBackgroundResource(R.drawable.shape_fillet_30_b4b3b3);
        }else if(type==2){//未开抢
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
        mTvZhuan.setText(goods.commission);
    }

}
