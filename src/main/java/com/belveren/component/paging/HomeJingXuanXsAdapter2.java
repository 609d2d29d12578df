/*
 * Same flow as HomeJingXuanXsAdapter but for HomeJingXuanBean2.PromGoods.Goods items, using
 * item_home_jingxuan_xs2 and HomeJingXuanXsViewHolder2. The adapter-wide type, 1 by default, goes
 * to each holder right before its data.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.HomeJingXuanBean2;

import java.util.List;

/**
 * @Description 主页面 精选 限时
 */
public class HomeJingXuanXsAdapter2 extends BaseRecyclerAdapter<HomeJingXuanBean2.PromGoods.Goods, HomeJingXuanXsViewHolder2> {

    /**
     * Applies only to rows bound after setType is called, and visible rows keep the old value
     * until they are rebound.
     */
    private int type = 1;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_home_jingxuan_xs2;
    }

    @Override
    public HomeJingXuanXsViewHolder2 onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new HomeJingXuanXsViewHolder2(itemView);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onConvert(HomeJingXuanXsViewHolder2 holder, HomeJingXuanBean2.PromGoods.Goods data, int position, List<Object> payloads) {
        // The holder receives the type first, so it already holds the type when setData runs.
        holder.setType(type);
        holder.setData(data);
    }
}
