/*
 * Carries two category lists, top_cate and cate_list, that share one node type. Each node can hold
 * child nodes in data, so the structure is a tree of any depth that ends where data is null or
 * empty.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class CategoryBean2 {
    private List<CateListBean> top_cate;
    private List<CateListBean> cate_list;

    public List<CateListBean> getTop_cate() {
        return top_cate;
    }

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public static class CateListBean {
        public String id;
        public String parent_id;
        public String mobile_name;
        public String image;
        private List<CateListBean> data;

        public List<CateListBean> getData() {
            return data;
        }
    }
}
