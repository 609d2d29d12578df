/*
 * Binds one brand block: a banner image that opens the brand page and a horizontal list of that
 * brand's goods, each of which opens its goods detail page. ButterKnife.bind fills mRv and mIvImg
 * through HomeRecViewHolder_ViewBinding before setData runs.
 */
package com.belveren.component.paging;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.HomeJingXuanBean2;
import com.belveren.module_base.utils.GlideUtils;

public class HomeRecViewHolder extends BaseRecyclerViewHolder<HomeJingXuanBean2.BrandData> {
    RecyclerView mRv;
    ImageView mIvImg;

    HomeRecViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HomeJingXuanBean2.BrandData brand) {
        GlideUtils.loadImage(mIvImg, brand.image);
        // A new layout manager and HomeHoriAdapter are made on every bind, so a reused row holds
        // nothing from the brand it showed before.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(itemView.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); //设置为横向布局
        mRv.setLayoutManager(mLayoutManager);
        HomeHoriAdapter adapter = new HomeHoriAdapter();
        mRv.setAdapter(adapter);
        adapter.setData(brand.data_list);
        // A click passes the tapped item's goods_id with the fixed value 1 to
        // RouterUtils.openGoodsDetail.
        adapter.setOnItemClickListener((view, bean, position) ->
                RouterUtils.openGoodsDetail(bean.goods_id, 1)
        );
        // The lambda captures this bind's brand, so each rebind replaces the listener and it opens
        // the new brand_id.
        mIvImg.setOnClickListener(v->RouterUtils.openBrand(brand.brand_id));
    }

}
