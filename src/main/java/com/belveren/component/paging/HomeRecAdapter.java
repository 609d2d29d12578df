/*
 * Shows a list of BrandData entries, each inflated from item_home_rec into a HomeRecViewHolder,
 * with extra top spacing on every row after the first.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeJingXuanBean2;

import java.util.List;

public class HomeRecAdapter extends BaseRecyclerAdapter<HomeJingXuanBean2.BrandData, HomeRecViewHolder> {

    @Override
    public HomeRecViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeRecViewHolder(itemView);
    }

    @Override
    public void onConvert(HomeRecViewHolder holder, HomeJingXuanBean2.BrandData brand, int position, List<Object> payloads) {
        // Only the first row has no top padding; every later row gets 10 pt converted to pixels,
        // which spaces the blocks apart. Left, right and bottom padding are set to 0 here as well.
        holder.itemView.setPadding(0, position == 0 ? 0 : AdaptScreenUtils.pt2Px(10), 0, 0);
        holder.setData(brand);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_rec;
    }
}
