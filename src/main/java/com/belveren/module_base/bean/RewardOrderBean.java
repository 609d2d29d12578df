/*
 * Describes one order with the buyer's id, nickname and mobile, the order id and number, the
 * payment time, and a list of goods.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class RewardOrderBean {
    public int type;//0: 老粉。1：新粉
    public String income;//当type为1时，代表预估收益金额
    public String user_id;
    public String nickname;
    public String mobile;
    public String order_id;
    public String order_sn;
    public String pay_time;

    public List<GoodsBean> goods;

    /**
     * A non-static inner class, so each good belongs to an enclosing RewardOrderBean; each carries
     * an id, name, image and money string.
     */
    public class GoodsBean {
        public String goods_id;
        public String goods_name;
        public String original_img;
        public String money;
    }

}
