/*
 * Holds one review row: reviewer avatar and nickname, a float rating, the text, image urls, the
 * chosen spec name and the time added as a string. GoodsDetailBean.CommentsBean extends this class
 * and inherits all of these getters.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class CommentListBean {
    private String head_pic;
    private String nickname;
    private float goods_rank;
    private String content;
    private List<String> img;
    private String spec_key_name;
    private String add_time;

    public String getHead_pic() {
        return head_pic;
    }

    public String getNickname() {
        return nickname;
    }

    public float getGoods_rank() {
        return goods_rank;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImg() {
        return img;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public String getAdd_time() {
        return add_time;
    }
}
