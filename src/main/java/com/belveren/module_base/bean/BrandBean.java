/*
 * Describes a brand block with a background, a logo, a name and its goods list. background_color
 * alone is public and can be read or written directly, while the other fields are read-only
 * through getters.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class BrandBean {
    public String background_color;
    private String background;
    private String logo;
    private String name;
    private List<GoodsListBean> goods;

    public String getBackground() {
        return background;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public List<GoodsListBean> getGoods() {
        return goods;
    }
}
