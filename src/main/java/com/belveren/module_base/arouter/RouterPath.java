/*
 * Lists the route strings for the remaining pages; RouterUtils hands these to ARouter to build
 * each navigation. Apart from H5_MY_CONTRIBUTION, every path sits under "/app/", so by ARouter's
 * default rule they share the "app" group. H5_MY_CONTRIBUTION is the one path under "/web_view/",
 * so it falls into a group of its own, separate from WEB_VIEW, which stays in "app".
 */
package com.belveren.module_base.arouter;

/**
 * Describe： 所有页面路由
 */
public class RouterPath {

    public static final String MAIN = "/app/main"; //主页

    public static final String LOGIN = "/app/login"; //登录

    public static final String QUICK_LOGIN = "/app/quick_login"; //快速登录

    public static final String LOGIN_ACCOUNT = "/app/account"; //登录 账号密码

    public static final String LOGIN_SEND_CODE = "/app/send_code"; //登录 验证码

    public static final String LOGIN_FORGET_PWD = "/app/forget_pwd"; //忘记密码

    public static final String BIND_PHONE = "/app/bind_phone"; // 绑定手机号

    public static final String REGISTER = "/app/register"; //注册

    public static final String MY_INVITATION = "/app/my_invitation"; //我的邀请

    public static final String GUIDE = "/app/guide"; //引导页

    public static final String JINGPIN = "/app/jingpin"; //精品页

    public static final String GOODS_TYPE = "/app/goods_type"; //分类商品列表页

    public static final String GOODS_DETAIL = "/app/goods_detail"; //商品详情

    public static final String FLASH_GOODS_DETAIL = "/app/flash_goods_detail"; //秒杀商品商品详情

    public static final String SEARCH_RECORD = "/app/search_record"; //搜索记录

    public static final String SEARCH_RESULT = "/app/search_result"; //搜索结果

    public static final String COMMENTS_LIST = "/app/comments_list"; //全部评论

    public static final String PAY_SUCCESS = "/app/pay_success"; //支付成功

    /**
     * The generic web container. openH5Activity opens it with "title" and "url" extras.
     */
    public static final String WEB_VIEW = "/app/web_view";  //原生Web容器

    public static final String BRAND = "/app/brand";  //品牌页

    public static final String CATEGORY_DETAIL = "/app/category_detail";  //通用分类页

    // 服务
    public static final String MY_CONTRIBUTION = "/app/my_contribution"; //我的贡献值

    public static final String REFUND = "/app/my_refund"; //售后

    /**
     * Several paths here keep mixed-case segments such as AfterSaleRefundApplyActivity. Each
     * string must equal the path declared on its destination exactly, case included.
     */
    public static final String AFTERSALEREFUNDAPPLYACTIVITY = "/app/AfterSaleRefundApplyActivity"; //退款申请

    public static final String AFTERSALEPROCESSINFORMATIONACTIVITY = "/app/AfterSaleProcessInformationActivity"; //售后反馈流程

    public static final String SELECTSERVICETYPEACTIVITY = "/app/SelectServiceTypeActivity"; //服务类型

    public static final String REFUNDAPPLY = "/app/refundapply"; //退货申请

    public static final String EVALUATE_SUCCESS = "/app/evaluate_success"; //评价成功

    /**
     * Its group is web_view rather than app because the first segment differs, so the page
     * registered for this path belongs to that group.
     */
    public static final String H5_MY_CONTRIBUTION = "/web_view/h5_my_contribution"; //我的贡献值 H5

    public static final String EQUITYCENTER = "/app/equity_center"; //权益中心

    public static final String CUMULATIVEDIVIDENDSR = "/app/CumulativeDividendsr"; //累计分红

    public static final String GROUPBUILDINGTASKACTIVITY = "/app/GroupBuildingTaskActivity"; //组团任务

    public static final String UPLOADTASKSCREENSHOT = "/app/UploadTaskScreenshot"; //上传步骤图片截屏
    public static final String GROUPBUILDINGTASKIMAGEACTIVITY = "/app/GroupBuildingTaskImageActivity"; //组团任务 截屏 单独放大

    public static final String PAGING = "/app/paging"; // paging 页面

    public static final String ABOUT_PUREBUY = "/app/about_purebuy"; // 关于醇一购

    public static final String PAYMENT_AGREEMENT = "/app/payment_agreement"; // 支付协议

    /**
     * Unlike its neighbours, this path's last segment is upper-case. Routes are looked up by the
     * full string, so the case has to be kept as written.
     */
    public static final String TEAM_MEMBERS = "/app/TEAM_MEMBERS"; // 我的团队成员

    public static final String MERCHANTENTRY = "/app/MerchantEntry"; // 入住醇一购

    /**
     * openLogWay opens this route with no extras.
     */
    public static final String LOG_WAY = "/app/log_way"; // 设置成功之后的选择页面

    public static final String INVITE_FRIENDS = "/app/InviteFriends"; // 邀请好友 用户入驻计划 邀请好友页面
}
