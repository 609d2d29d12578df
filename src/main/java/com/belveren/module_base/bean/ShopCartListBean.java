/*
 * Models the cart that ShopCartView.setData receives and that SubmitOrderBean carries as brand: a
 * list of groups, each with a name, a logo and its goods rows. Both a group and each row carry a
 * checked flag with a setter, and a row's goods count also has a setter, so these values can be
 * changed on the objects after they arrive. Every other field is read-only.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class ShopCartListBean {
    private List<CartBean> cart;

    public List<CartBean> getCart() {
        return cart;
    }

    public static class CartBean {
        private String name;
        private String logo;
        private List<ListBean> list;
        /**
         * The group's own flag; nothing here ties it to the rows' flags, so keeping them in step
         * is left to whoever calls setChecked.
         */
        private boolean isChecked;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public static class ListBean {
            /**
             * Public and also behind isChecked and setChecked, so both paths read and write the
             * same field.
             */
            public boolean isChecked;
            /**
             * Public with no accessor; nothing in this class reads or writes it.
             */
            public boolean isFocus;
            private String id;
            private String goods_id;
            private String goods_name;
            private String spec_key_name;
            private String original_img;
            private String member_goods_price;
            /**
             * setGoods_num stores any int with no bounds check, so zero or negative counts are
             * kept as given.
             */
            private int goods_num;

            public String getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public String getMember_goods_price() {
                return member_goods_price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }
        }
    }
}
