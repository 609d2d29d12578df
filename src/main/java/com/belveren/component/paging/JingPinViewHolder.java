/*
 * Fills the XBanner in a row with a fixed list of two BannerBean entries and loads each page's
 * image from its url.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class JingPinViewHolder extends BaseRecyclerViewHolder<HomeListBean> {

    XBanner mXBanner ;

    /**
     * ButterKnife.bind finds JingPinViewHolder_ViewBinding by class name to assign mXBanner.
     */
    JingPinViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(HomeListBean item) {
        // fixed sample banners, the item's own data is not used here
        List list = new ArrayList<>();
        BannerBean bean1 = new BannerBean();
        BannerBean bean2 = new BannerBean();
        bean1.setUrl("http://pic33.nipic.com/20131007/13639685_123501617185_2.jpg");
        bean2.setUrl("http://pic16.nipic.com/20111006/6239936_092702973000_2.jpg");
        list.add(bean1);
        list.add(bean2);
        // The loader casts each model to BannerBean and each page view to ImageView, so banner
        // data must hold only BannerBean objects.
        mXBanner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
            BannerBean banner1 = (BannerBean) model;
            GlideUtils.loadImage((ImageView) view, banner1.getUrl());
        });

        // Autoplay is on only with more than one entry; with the two entries built here it is
        // always on.
        mXBanner.setAutoPlayAble(list.size() > 1);

        mXBanner.setBannerData(list);
    }
}
