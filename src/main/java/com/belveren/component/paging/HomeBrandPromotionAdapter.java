/*
 * Home brand-promotion list in which every item uses item_home_brand_promotion and a
 * HomeBrandPromotionViewHolder, and onConvert hands each HomePinPaiBean straight to the holder.
 * getItemLayoutId ignores viewType, so every row shares one layout.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomePinPaiBean;

import java.util.List;

/**
 * @Description 首页品牌推广
 */
public class HomeBrandPromotionAdapter extends BaseRecyclerAdapter<HomePinPaiBean, HomeBrandPromotionViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_brand_promotion;
    }

    @Override
    public HomeBrandPromotionViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeBrandPromotionViewHolder(itemView);
    }

    @Override
    public void onConvert(HomeBrandPromotionViewHolder holder, HomePinPaiBean data, int position, List<Object> payloads) {
        holder.setData(data);
    }
}
