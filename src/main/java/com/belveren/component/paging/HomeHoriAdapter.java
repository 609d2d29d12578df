/*
 * Horizontal home goods strip in which each row uses item_home_hori and a HomeHoriViewHolder, and
 * only the first row is indented.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeJingXuanBean2;

import java.util.List;

/**
 * 首页横向商品列表，首项留出左边距
 */
public class HomeHoriAdapter extends BaseRecyclerAdapter<HomeJingXuanBean2.BrandListBean, HomeHoriViewHolder> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_hori;
    }

    @Override
    public HomeHoriViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeHoriViewHolder(itemView);
    }

    @Override
    public void onConvert(HomeHoriViewHolder holder, HomeJingXuanBean2.BrandListBean data, int position, List<Object> payloads) {
        // Position 0 gets a left padding of 12 pt converted to pixels, and every other position is
        // reset to 0. The reset also removes padding from a recycled view that was once the first
        // row. Top, right and bottom are always set to 0, which overrides any padding given in the
        // layout.
        holder.itemView.setPadding(position == 0 ? AdaptScreenUtils.pt2Px(12) : 0, 0, 0, 0);
        holder.setData(data);
    }
}
