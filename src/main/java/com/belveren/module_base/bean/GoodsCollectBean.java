/*
 * Holds one collected goods row; isCheck defaults to false until it is set.
 */
package com.belveren.module_base.bean;

public class GoodsCollectBean {
    public String collect_id;
    public String goods_id;
    public String original_img;
    public String goods_name;
    public String shop_price;
    public boolean isCheck;
}
