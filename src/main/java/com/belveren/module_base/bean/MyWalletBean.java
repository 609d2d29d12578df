/*
 * Holds a wallet summary, with amounts kept as strings, and a list of entries that each turn their
 * numeric status into a display label.
 */
package com.belveren.module_base.bean;

import java.util.ArrayList;
import java.util.List;

public class MyWalletBean
{
    public String money;
    public String out_money;
    public String not_out_money;
    private List<WalletListBean> list;

    /**
     * Never returns null. When list is null it returns a new empty ArrayList, so anything added to
     * that result is not stored back in this bean.
     */
    public List<WalletListBean> getList() {
        return list==null?new ArrayList<>():list;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing MyWalletBean.
     */
    public class WalletListBean{
        public String money;
        public String title;
        public int status;
        public String add_time;

        /**
         * Status 2 gives "已提现" and 3 gives "提现失败". Every other value, including 0 and 1, falls to
         * the default "提现中".
         */
        public String getStatus(){
            switch (status){
                case 2:
                    return "已提现";
                case 3:
                    return "提现失败";
                    default:
                        return "提现中";
            }
        }
    }
}
