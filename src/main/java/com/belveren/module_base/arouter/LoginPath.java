/*
 * Holds the route strings for the pages in the "login" routing group, plus a check for that
 * group's name. Every path here starts with "/login/", the same text as GROUP. By default, ARouter
 * takes a path's group from its first segment, so all of these paths land in one group.
 * RouterUtils passes these constants to ARouter to open the pages, and isLoginGroup lets a caller
 * spot a route from this group by its group name.
 */
package com.belveren.module_base.arouter;

import android.text.TextUtils;

/**
 * Describe： 个人登录所有页面路由
 */
public class LoginPath {

    /**
     * Group name shared by every path in this class. It must stay equal to the first segment of
     * each path; otherwise that path falls into a different group and isLoginGroup no longer
     * matches it.
     */
    public static final String GROUP = "login";

    public static final String TEST = "/login/test"; // 测试

    public static final String FAV = "/login/fav"; //收藏

    public static final String MSG = "/login/msg"; //消息

    public static final String SUBMIT_ORDER = "/login/submit_order"; //提交订单

    public static final String ADDRESS_LIST = "/login/address_list"; //地址列表

    public static final String ADDRESS_EDIT = "/login/address_edit"; //添加/编辑地址

    public static final String REPLACE_PHONENUMBER = "/login/replace_phonenumber"; //更换手机号

    public static final String SET_LOGINPAWD = "/login/set_loginpawd"; //设置登录密码

    public static final String MY_FANS = "/login/my_fans";//我的粉丝

    public static final String SMALL_CHANGE = "/login/small_change";//我的小金库

    public static final String SMALL_CHANGE_DETAIL = "/login/small_change_detail";//零钱明细

    public static final String SMALL_CHANGE_BANK_CARD = "/login/small_change_bank_card";//验证银行卡

    /**
     * This is a different string from WITHDRAW even though both carry the same label, so each one
     * reaches whatever page registered that exact path.
     */
    public static final String SMALL_CHANGE_CASH_OUT = "/login/small_change_cash_out";//提现

    public static final String SMALL_CHANGE_BANK_LIST = "/login/small_change_bank_list";//更换银行列表

    public static final String SMALL_CHANGE_BIND_BANK = "/login/small_change_bind_bank";//绑定银行卡

    /**
     * This is a different string from REAL_AUTHENTICATION even though both carry the same label,
     * so the two open two separately registered pages.
     */
    public static final String SMALL_CHANGE_VERIFY_ID = "/login/small_change_verify_id";//实名认证

    public static final String SMALL_CHANGE_DISPLAY_VERIFY_INFO = "/login/small_change_display_verify_info";//显示认证信息

    public static final String SMALL_CHANGE_FIND_PHONE = "/login/small_change_find_phone";//找回——密码——输入手机号

    public static final String SMALL_CHANGE_INPUT_CODE = "/login/small_change_input_code";//找回——密码——输入验证码

    public static final String SMALL_CHANGE_NEW_PASS_WORD = "/login/small_change_new_pass_word";//找回——密码——新密码

    public static final String SMALL_CHANGE_CHANGE_PASSWORD_SUCCESS = "/login/small_change_change_password_success";//找回——密码——修改成功

    public static final String ALL_ORDER = "/login/all_order";//全部订单

    public static final String ORDER_DETAIL = "/login/order_detail";//订单详情

    public static final String LOGISTICS = "/login/logistics";//查看物流 详情

    public static final String EVALUATE = "/login/evaluate";//评价

    public static final String PERSONAL_SETTINGS = "/login/personal_settings";//个人设置

    public static final String PERSONAL_DATA = "/login/personal_data";//个人资料

    public static final String NODIFY_NICKNAME = "/login/nodify_nickname";//修改昵称

    /**
     * The path text spells "account" while the constant's name does not. Callers only use the
     * constant, so only the string has to match the path declared on the destination.
     */
    public static final String ACCOUT_ANDSECURITY = "/login/account_andsecurity";//账户与安全

    public static final String BINDING_BANK = "/login/binding_bank";//换绑银行卡

    public static final String BINDING_SUCCESS = "/login/binding_success";//换绑/解绑成功

    /**
     * SET_PWD and SET_PAYPASSWORD share a label but are separate strings. openSetPayPwd uses the
     * first and openSetPayPassword the second, so they open different routes.
     */
    public static final String SET_PWD = "/login/set_pwd";//设置支付密码

    public static final String SET_PAYPASSWORD = "/login/set_paypassword";//设置支付密码

    public static final String ADD_BANKINFO = "/login/add_bankinfo";//添加银行卡信息

    public static final String PROBLEM_FEEDBACKs = "/login/problem_feedback";//问题反馈

    public static final String HELP_CENTER = "/login/help_center";//帮助中心

    public static final String HELP_DETAIL = "/login/help_detail";//帮助中心详情

    public static final String REAL_AUTHENTICATION = "/login/real_authentication";//实名认证

    public static final String SHOP_CART = "/login/shop_cart";//购物车

    public static final String MY_CHUN_CODE = "/login/my_chun_code";//我的醇码

    public static final String MY_LOOK_MARK = "/login/my_look_mark";//我的看点

    public static final String MY_GOODS_COLLECT = "/login/my_goods_collect";//商品收藏

    public static final String RIGHTS_UP = "/login/rights_up";//权益升级

    public static final String MY_ACCOUNT = "/login/my_account";//我的账户

    public static final String MY_TEACHER = "/login/my_teacher";//我的导师

    public static final String MY_CONTRIBUTE = "/login/my_contribute";//我的贡献值

    public static final String HIS_CONTRIBUTE = "/login/his_contribute";//我的贡献值历史

    public static final String SELECT_CM = "/login/select_cm";//选择作者

    public static final String WAIT_PAY_CHUN_CODE = "/login/wait_pay_chun_code";//待支付醇码

    public static final String MY_COUPONS = "/login/my_coupons"; // 我的优惠券

    public static final String WITHDRAW = "/login/withdraw";// 提现

    public static final String MY_WALLET = "/login/my_wallet";// 我的钱包

    public static final String MY_REWARD = "/login/my_reward"; // 我的奖励

    public static final String ORDER_REWARD = "/login/order_reward"; // 奖励包订单

    /**
     * 判断路由分组是否为登录分组
     */
    public static boolean isLoginGroup(String group) {
        // TextUtils.equals is null-safe: a null group returns false because GROUP is never null.
        // The match is exact and case-sensitive, so "Login" or "login " also returns false.
        return TextUtils.equals(GROUP, group);
    }
}
