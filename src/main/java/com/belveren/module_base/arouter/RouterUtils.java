/*
 * Wraps ARouter so that each page is opened through one static call instead of a hand-built route.
 * Every method passes a path constant from RouterPath or LoginPath to build, chains the extras
 * that page reads under fixed string keys, and finishes with navigation(). Only openSelectCm
 * passes an Activity and a request code, so that a result comes back. The class keeps no state of
 * its own. ARouter must be initialised before any method here runs, because build goes through
 * ARouter.getInstance().
 */
package com.belveren.module_base.arouter;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.module_base.bean.ThirdLoginResultBean;

/**
 * No instance is ever needed, since every member is static.
 */
public class RouterUtils {

    private static Postcard build(String path) {
        // The single entry point to ARouter for all the methods below. Each call builds its own
        // Postcard, so extras added for one navigation are not carried into the next.
        return ARouter.getInstance().build(path);
    }

    /**
     * 进入 paging 页面
     */
    public static void openMvp() {
        // Opens RouterPath.PAGING with no extras.
        build(RouterPath.PAGING)
                .navigation();
    }

    /**
     * 进入 登录页
     */
    public static void openLogin() {
        // Like every no-argument opener here, this attaches no extras and calls navigation()
        // without a context. The page therefore opens with its own defaults and no result comes
        // back to the caller.
        build(RouterPath.LOGIN)
                .navigation();
    }

    /**
     * 进入 快速登录页
     */
    public static void openQuickogin() {
        build(RouterPath.QUICK_LOGIN)
                .navigation();
    }

    /**
     * 进入 验证码登录页
     *
     * @param phone 手机号
     * @param scene 场景
     */
    public static void openSendCode(String phone, int scene) {
        // The keys "phone" and "scene" are the contract with the receiving page. If a key is
        // renamed on only one side, nothing fails; the page simply reads its default value
        // instead.
        build(RouterPath.LOGIN_SEND_CODE)
                .withString("phone", phone)
                .withInt("scene", scene)
                .navigation();
    }

    /**
     * 进入 账号登录页
     */
    public static void openAccount() {
        build(RouterPath.LOGIN_ACCOUNT)
                .navigation();
    }

    /**
     * 进入 忘记密码
     */
    public static void openForgetPwd() {
        build(RouterPath.LOGIN_FORGET_PWD)
                .navigation();
    }

    /**
     * 进入 注册页
     */
    public static void openRegister() {
        build(RouterPath.REGISTER)
                .navigation();
    }

    /**
     * 进入 引导页
     */
    public static void openGuide() {
        build(RouterPath.GUIDE)
                .navigation();
    }

    // 个人页面
    /**
     * 进入 收藏页
     */
    public static void openFav() {
        // From here on the personal pages mix LoginPath and RouterPath constants, and each opened
        // route's group follows from which class its constant comes from.
        build(LoginPath.FAV)
                .navigation();
    }

    /**
     * 进入 首页，并传入需要显示的Fragment位置
     *
     * @param pos 位置
     */
    public static void openMain(int pos) {
        // pos is stored as an int extra named "pos". openAllOrder and openCategoryActivity use the
        // same key name for their own pages.
        build(RouterPath.MAIN)
                .withInt("pos", pos)
                .navigation();
    }

    /**
     * 进入 消息页
     */
    public static void openMsg() {
        build(LoginPath.MSG)
                .navigation();
    }

    /**
     * 进入 精品页
     */
    public static void openJingPin() {
        build(RouterPath.JINGPIN)
                .navigation();
    }

    /**
     * 分类商品列表页面
     *
     * @param goodsTypeName 分类名称
     * @param goodsTypeId   分类ID
     */
    public static void openGoodsType(String goodsTypeName, int goodsTypeId) {
        // The name and the id travel together. For example, openGoodsType("Tea", 12) puts
        // goodsTypeName="Tea" and goodsTypeId=12 into the Postcard.
        build(RouterPath.GOODS_TYPE)
                .withString("goodsTypeName", goodsTypeName)
                .withInt("goodsTypeId", goodsTypeId)
                .navigation();
    }

    /**
     * 进入商品详情
     *
     * @param goodsId 商品ID
     * @param type 类型
     */
    public static void openGoodsDetail(String goodsId, int type) {
        // goodsId goes as a String and type as an int, so a caller holding a numeric id has to
        // turn it into text before this call.
        build(RouterPath.GOODS_DETAIL)
                .withString("goodsId", goodsId)
                .withInt("type", type)
                .navigation();
    }

    /**
     * 进入秒杀商品详情
     *
     * @param id id
     * @param goodsId 商品ID
     */
    public static void openFlashGoodsDetail(String id, String goodsId) {
        // Both arguments are Strings, so swapping id and goodsId still compiles but sends each
        // value under the other key; argument order matters.
        build(RouterPath.FLASH_GOODS_DETAIL)
                .withString("id", id)
                .withString("goodsId", goodsId)
                .navigation();
    }

    /**
     * 进入搜索页
     */
    public static void openSearch() {
        build(RouterPath.SEARCH_RECORD)
                .navigation();
    }

    /**
     * 进入搜索结果页
     *
     * @param keyword 关键字
     * @param cateId 分类ID
     */
    public static void openSearchResult(String keyword, String cateId) {
        // Both extras are added on every call, whatever values the caller passes.
        build(RouterPath.SEARCH_RESULT)
                .withString("keyword", keyword)
                .withString("cateId", cateId)
                .navigation();
    }

    /**
     * 进入评论列表页
     */
    public static void openComments(String goodsId) {
        // Only goodsId is passed, under the same key name openGoodsDetail uses.
        build(RouterPath.COMMENTS_LIST)
                .withString("goodsId", goodsId)
                .navigation();
    }

    /**
     * 进入提交订单页
     *
     * @param goodsId 商品ID
     * @param goodsNum 商品数量
     * @param type     类型
     * @param itemId 规格ID
     * @param  promType 活动类型
     * @param  promId 活动ID
     */
    public static void openSubmitOrder(String goodsId, int goodsNum,String itemId,String promType,String promId, int type) {
        // type is the last parameter, after promId, even though the javadoc lists it earlier. For
        // example, openSubmitOrder("g1", 2, "i3", "p", "9", 1) sends goodsNum=2, itemId="i3",
        // promType="p", promId="9" and type=1.
        build(LoginPath.SUBMIT_ORDER)
                .withString("goodsId", goodsId)
                .withInt("goodsNum", goodsNum)
                .withString("itemId",itemId)
                .withString("promType",promType)
                .withString("promId",promId)
                .withInt("type", type)
                .navigation();
    }

    /**
     * 进入提交订单页
     */
    public static void openSubmitOrder() {
        // Same route as the six-argument overload but with no extras, so every field that page
        // reads falls back to its default.
        build(LoginPath.SUBMIT_ORDER)
                .navigation();
    }

    /**
     * 进入收获地址管理页
     *
     * @param isNeedSelected 是否需要选择地址
     */
    public static void openAddress(boolean isNeedSelected) {
        // The flag is sent as a boolean extra; this is the only withBoolean call in this class.
        build(LoginPath.ADDRESS_LIST)
                .withBoolean("isNeedSelected", isNeedSelected)
                .navigation();
    }

    /**
     * 进入添加收货地址页
     */
    public static void openAddressEdit(String addressId) {
        // The addressId extra is attached on every call, with whatever value the caller gives.
        build(LoginPath.ADDRESS_EDIT)
                .withString("addressId", addressId)
                .navigation();
    }

    /**
     * 进入品牌页面
     */
    public static void openBrand(String brandId) {
        build(RouterPath.BRAND)
                .withString("brandId", brandId)
                .navigation();
    }

    /**
     * 进入 我的邀请 页面
     */
    public static void openMyInvitation(String code,String nickname) {
        build(RouterPath.MY_INVITATION)
                .withString("code", code)
                .withString("nickname", nickname)
                .navigation();
    }

    // 我的小金库相关页面
    /**
     * 进入我的小金库页面
     */
    public static void openSmallChange() {
        build(LoginPath.SMALL_CHANGE)
                .navigation();
    }

    /**
     * 零钱明细页面
     */
    public static void openSmallChangeDetail() {
        build(LoginPath.SMALL_CHANGE_DETAIL)
                .navigation();
    }

    /**
     * 验证银行卡页面
     */
    public static void openSmallChangeVerifyBankCard(String code) {
        // The "code" key is also used by openCashOutNewPassword, but each call targets a different
        // route, so the two never share a Bundle.
        build(LoginPath.SMALL_CHANGE_BANK_CARD)
                .withString("code", code)
                .navigation();
    }

    /**
     * 进入提现页面
     */
    public static void openSmallChangeCashOut() {
        build(LoginPath.SMALL_CHANGE_CASH_OUT)
                .navigation();
    }

    /**
     * 进入提现页面
     */
    public static void openSmallChangeCashOut(String settleMoney, String cashOutSurplus, String cashOutSurplusMsg) {
        // All three values travel as Strings, so no number formatting or rounding happens here.
        // The no-argument overload above opens the same route without them.
        build(LoginPath.SMALL_CHANGE_CASH_OUT)
                .withString("settleMoney", settleMoney)
                .withString("cashOutSurplus", cashOutSurplus)
                .withString("cashOutSurplusMsg", cashOutSurplusMsg)
                .navigation();
    }

    /**
     * 进入新增银行卡页面
     */
    public static void openSmallChangeBindBank() {
        build(LoginPath.SMALL_CHANGE_BIND_BANK)
                .navigation();
    }

    /**
     * 进入绑定银行卡页面
     */
    public static void openSmallChangeBindBank(int bankId) {
        // bankId goes as an int. The no-argument overload reaches the same route and leaves this
        // extra absent.
        build(LoginPath.SMALL_CHANGE_BIND_BANK)
                .withInt("bankId", bankId)
                .navigation();
    }

    /**
     * 开始认证
     */
    public static void startVerify() {
        build(LoginPath.SMALL_CHANGE_VERIFY_ID)
                .navigation();
    }

    /**
     * 显示认证信息
     */
    public static void displayVerifyIdInfo() {
        build(LoginPath.SMALL_CHANGE_DISPLAY_VERIFY_INFO)
                .navigation();
    }

    /**
     * 用户信息
     */
    public static void displayVerifyIdInfo(String realName, String id) {
        // Same route as displayVerifyIdInfo() with realName and id added. With the no-argument
        // form, the destination receives neither.
        build(LoginPath.SMALL_CHANGE_DISPLAY_VERIFY_INFO)
                .withString("realName", realName)
                .withString("id", id)
                .navigation();
    }

    // 我的小金库-密码相关
    /**
     * 该打开页面是 订单管理-余额支付密码-忘记密码，目的是通过验证
     */

    public static void openCashOutInputMobile() {
        // Each of the four methods from here opens one page of the password-recovery flow. The
        // only data carried between them is the phone passed to the code page and the code passed
        // to the new-password page.
        build(LoginPath.SMALL_CHANGE_FIND_PHONE)
                .navigation();
    }

    /**
     * 该打开页面是 订单管理-余额支付密码-忘记密码，目的是输入验证码
     */

    public static void openCashOutInputCode(String phone) {
        build(LoginPath.SMALL_CHANGE_INPUT_CODE)
                .withString("phone", phone)
                .navigation();
    }

    /**
     * 该打开页面是 订单管理-余额支付密码-忘记密码，目的是找回密码
     */
    public static void openCashOutNewPassword(String code) {
        build(LoginPath.SMALL_CHANGE_NEW_PASS_WORD)
                .withString("code", code)
                .navigation();
    }

    /**
     * 该打开页面是 订单管理-余额支付密码-忘记密码 成功
     */
    public static void openCashOutChangePasswordSuccess() {
        build(LoginPath.SMALL_CHANGE_CHANGE_PASSWORD_SUCCESS)
                .navigation();
    }

    /**
     * 打开我的贡献值 H5 页面
     *
     * @param url 页面地址
     * @param userId 用户ID
     */
    public static void openH5MyContribution(String url, int userId) {
        // userId is an int extra. The one-argument overload below reaches the same route without
        // it.
        build(RouterPath.H5_MY_CONTRIBUTION)
                .withString("url", url)
                .withInt("userId", userId)
                .navigation();
    }

    /**
     * 打开我的贡献值 H5 页面
     *
     * @param url 页面地址
     */
    public static void openH5MyContribution(String url) {
        build(RouterPath.H5_MY_CONTRIBUTION)
                .withString("url", url)
                .navigation();
    }

    /**
     * 进入全部订单页
     *
     * @param pos 位置
     */
    public static void openAllOrder(int pos) {
        build(LoginPath.ALL_ORDER)
                .withInt("pos", pos)
                .navigation();
    }

    /**
     * 进入我的粉丝页
     *
     */
    public static void openMyFans() {
        build(LoginPath.MY_FANS)
                .navigation();
    }

    /**
     * 进入 售后记录 页
     */
    public static void openRefund() {
        build(RouterPath.REFUND)
                .navigation();
    }

    /**
     * 进入 退款申请 页
     */
    public static void openAfterSaleRefundApply(int type, String data) {
        // type (an int) and data (a String) are both attached. data is handed over as an opaque
        // string and is not parsed here.
        build(RouterPath.AFTERSALEREFUNDAPPLYACTIVITY)
                .withInt("type", type)
                .withString("data", data)
                .navigation();
    }

    /**
     * 进入 售后反馈流程 页
     */
    public static void openAfterSaleProcessInformation(String data) {
        build(RouterPath.AFTERSALEPROCESSINFORMATIONACTIVITY)
                .withString("data", data)
                .navigation();
    }

    /**
     * 进入 选择服务类型 页
     */
    public static void openSelectServiceType(String data) {
        build(RouterPath.SELECTSERVICETYPEACTIVITY)
                .withString("data", data)
                .navigation();
    }

    /**
     * 退货申请
     */
    public static void openRefundApply(String data) {
        build(RouterPath.REFUNDAPPLY)
                .withString("data", data)
                .navigation();
    }

    /**
     * 权益中心
     */
    public static void openEquityCenter(String userBean) {
        // The extra key is "UserBean" with a capital U, unlike the parameter name, so the
        // receiving page must read that exact key.
        build(RouterPath.EQUITYCENTER)
                .withString("UserBean", userBean)
                .navigation();
    }

    /**
     * 我的贡献值
     */
    public static void openMyContribution() {
        build(RouterPath.MY_CONTRIBUTION)
                .navigation();
    }

    /**
     * 我的团队成员
     */
    public static void openMyTeamMembers() {
        build(RouterPath.TEAM_MEMBERS)
                .navigation();
    }

    /**
     * 累计分红
     */
    public static void openCumulativeDividendsr() {
        build(RouterPath.CUMULATIVEDIVIDENDSR)
                .navigation();
    }

    /**
     * 单个任务
     */
    public static void openUploadTaskScreenshot(String listBean) {
        // listBean is passed as a plain String under the key "listBean"; nothing here converts it.
        build(RouterPath.UPLOADTASKSCREENSHOT)
                .withString("listBean", listBean)
                .navigation();
    }

    /**
     * 进入支付成功页
     *
     * @param orderId  order_id
     * @param orderSn  str
     * @param addTime  time
     * @param price    price
     * @param type     1 支付成功 2退货申请成功
     */
    public static void openPaySuccess(String orderId, String orderSn, String addTime, String price, int type) {
        // The order id goes under the key "order_id", not the "orderId" that openOrderDetail uses.
        // For example, openPaySuccess("7", "S7", "t", "9.90", 1) sends order_id="7" and type=1.
        build(RouterPath.PAY_SUCCESS)
                .withString("order_id", orderId)
                .withString("orderSn", orderSn)
                .withString("addTime", addTime)
                .withString("price", price)
                .withInt("type", type)
                .navigation();
    }

    /**
     * 进入退款成功页
     *
     * @param orderSn  str
     * @param addTime  time
     * @param price    price
     * @param payType  支付方式
     */
    public static void openRefundSuccess(String orderSn, String addTime, String price, int payType) {
        // Same PAY_SUCCESS route with type fixed at 2, the payment method under "pay_type", and no
        // order_id. For example, openRefundSuccess("S1", "t", "5.00", 3) sends type=2 and
        // pay_type=3.
        build(RouterPath.PAY_SUCCESS)
                .withString("orderSn", orderSn)
                .withString("addTime", addTime)
                .withString("price", price)
                .withInt("type", 2)
                .withInt("pay_type", payType)
                .navigation();
    }
    /**
     * 进入退款成功页
     *
     * @param orderSn  str
     * @param addTime  time
     * @param price    price
     * @param payType  支付方式
     * @param orderId  order_id
     */
    public static void openRefundSuccess(String orderSn, String addTime, String price, int payType, String orderId) {
        // Identical to the four-argument form plus order_id, so the destination only gets an order
        // id when this overload is used.
        build(RouterPath.PAY_SUCCESS)
                .withString("orderSn", orderSn)
                .withString("addTime", addTime)
                .withString("price", price)
                .withInt("type", 2)
                .withInt("pay_type", payType)
                .withString("order_id", orderId)
                .navigation();
    }

    /**
     * 进入支付成功页
     *
     * @param orderSn  str
     * @param addTime  time
     * @param price    price
     * @param type     1 支付成功 2退货申请成功
     * @param comeFrom 来源
     */
    public static void openPaySuccess1(String orderSn, String addTime, String price, int type, int comeFrom) {
        // Adds comeFrom instead of order_id. type comes from the caller, so passing 2 here gives
        // the same type value that the refund methods fix.
        build(RouterPath.PAY_SUCCESS)
                .withString("orderSn", orderSn)
                .withString("addTime", addTime)
                .withString("price", price)
                .withInt("type", type)
                .withInt("comeFrom", comeFrom)
                .navigation();
    }

    /**
     * 进入订单详情页
     */
    public static void openOrderDetail(String orderId) {
        // The key is "orderId" in camel case, unlike the "order_id" key sent to the pay-success
        // route.
        build(LoginPath.ORDER_DETAIL)
                .withString("orderId", orderId)
                .navigation();
    }

    /**
     * 进入查看物流详情页
     */
    public static void openLogistics(String data) {
        build(LoginPath.LOGISTICS)
                .withString("data", data)
                .navigation();
    }

    /**
     * 进入评价页面
     */
    public static void openEvaluate(String orderId) {
        build(LoginPath.EVALUATE)
                .withString("orderId", orderId)
                .navigation();
    }

    /**
     * 进入评价成功页面
     */
    public static void openEvaluateSuccess() {
        build(RouterPath.EVALUATE_SUCCESS)
                .navigation();
    }

    /**
     * 个人设置
     */
    public static void openPersonalSettings() {
        build(LoginPath.PERSONAL_SETTINGS)
                .navigation();
    }

    /**
     * 个人资料
     */
    public static void openSetPersonalData() {
        build(LoginPath.PERSONAL_DATA)
                .navigation();
    }

    /**
     * 修改昵称
     */
    public static void openModifyNickname(String username) {
        build(LoginPath.NODIFY_NICKNAME)
                .withString("username", username)
                .navigation();
    }

    /**
     * 账户与安全
     */
    public static void openAccountAndSecurity() {
        build(LoginPath.ACCOUT_ANDSECURITY)
                .navigation();
    }

    /**
     * 更换手机号
     */
    public static void openReplacePhoneNumber() {
        build(LoginPath.REPLACE_PHONENUMBER)
                .navigation();
    }

    /**
     * 绑定/解绑成功
     */
    public static void openBindingSuccess(int type) {
        // type is sent as an int under the key "type", the same key name several other routes in
        // this class use.
        build(LoginPath.BINDING_SUCCESS)
                .withInt("type", type)
                .navigation();
    }

    /**
     * 设置支付密码
     */
    public static void openSetPayPassword() {
        // Opens SET_PAYPASSWORD, which is a different route from the SET_PWD that openSetPayPwd
        // opens.
        build(LoginPath.SET_PAYPASSWORD)
                .navigation();
    }

    //设置登录密码
    public static void openSetLoginPawd() {
        build(LoginPath.SET_LOGINPAWD)
                .navigation();
    }

    //换绑银行卡
    public static void openBindingBank() {
        build(LoginPath.BINDING_BANK)
                .navigation();
    }

    /**
     * 添加银行卡信息
     */
    public static void openAddBankInfo() {
        build(LoginPath.ADD_BANKINFO)
                .navigation();
    }

    /**
     * 支付服务协议
     */
    public static void openPaymentAgreement(int type) {
        // type goes as an int extra; the agreement route receives nothing else.
        build(RouterPath.PAYMENT_AGREEMENT)
                .withInt("type", type)
                .navigation();
    }

    /**
     * 设置密码
     */
    public static void openSetPayPwd() {
        build(LoginPath.SET_PWD)
                .navigation();
    }

    /**
     * 问题反馈
     */
    public static void openProblemFeedback() {
        build(LoginPath.PROBLEM_FEEDBACKs)
                .navigation();
    }

    /**
     * 帮助中心
     */
    public static void openHelpCenter() {
        build(LoginPath.HELP_CENTER)
                .navigation();
    }

    /**
     * 关于醇一购
     */
    public static void openAboutPureBuy() {
        build(RouterPath.ABOUT_PUREBUY)
                .navigation();
    }

    // 实名认证 个人相关
    /**
     * 实名认证
     */
    public static void openRealAuthentication() {
        build(LoginPath.REAL_AUTHENTICATION)
                .navigation();
    }

    /**
     * 购物车
     */
    public static void openShopCart() {
        build(LoginPath.SHOP_CART)
                .navigation();
    }

    /**
     * 组团任务
     */
    public static void openGroupBuildingTaskActivity(int status) {
        // status is the only extra and is sent as an int.
        build(RouterPath.GROUPBUILDINGTASKACTIVITY)
                .withInt("status", status)
                .navigation();
    }

    /**
     * 单独放大显示 截屏
     *
     * @param index 索引
     * @param url 图片地址
     */
    public static void openGroupBuildingTaskImageActivity(int index, String url) {
        // index comes before url in the argument list, and each is attached under its own name.
        build(RouterPath.GROUPBUILDINGTASKIMAGEACTIVITY)
                .withInt("index", index)
                .withString("url", url)
                .navigation();
    }

    /**
     * 帮助中心 详情
     */
    public static void openHelpDetail(String helpName, int cid) {
        // cid is an int, while goodsId, orderId and similar ids in this class are Strings, so each
        // caller must match the type used here.
        build(LoginPath.HELP_DETAIL)
                .withString("helpName", helpName)
                .withInt("cid", cid)
                .navigation();
    }

    /**
     *  我的醇码
     */
    public static void openMyChunCode() {
        build(LoginPath.MY_CHUN_CODE)
                .navigation();
    }

    /**
     * 我的看点
     */
    public static void openMyLookMark() {
        build(LoginPath.MY_LOOK_MARK)
                .navigation();
    }


    /**
     *  商品收藏
     */
    public static void openGoodsCollect() {
        build(LoginPath.MY_GOODS_COLLECT)
                .navigation();
    }

    /**
     *  绑定手机号
     */
    public static void openBindPhone(ThirdLoginResultBean bean) {
        // This is the only withSerializable call in this class; the parameter type has to
        // implement Serializable for this line to compile.
        build(RouterPath.BIND_PHONE)
                .withSerializable("bean", bean)
                .navigation();
    }

    /**
     *  权益升级
     */
    public static void openRightsUp() {
        build(LoginPath.RIGHTS_UP)
                .navigation();
    }

    /**
     *  我的账户
     */
    public static void openMyAccount() {
        build(LoginPath.MY_ACCOUNT)
                .navigation();
    }

    /**
     *  我的导师
     */
    public static void openMyTeacher(int leaderId, String leaderName, String leaderHeadPic, String leaderHeadTitle) {
        // leaderId is an int and the other three are Strings, in the order leaderName,
        // leaderHeadPic, leaderHeadTitle. Swapping two of the String arguments still compiles but
        // sends each value under the wrong key.
        build(LoginPath.MY_TEACHER)
                .withInt("leaderId", leaderId)
                .withString("leaderName", leaderName)
                .withString("leaderHeadPic", leaderHeadPic)
                .withString("leaderHeadTitle", leaderHeadTitle)
                .navigation();
    }


    // 打开原生Web容器，传入标题和地址
    public static void openH5Activity(String title, String url) {
        // Opens the generic web container at RouterPath.WEB_VIEW, not H5_MY_CONTRIBUTION, which is
        // a separate route in the web_view group.
        build(RouterPath.WEB_VIEW)
                .withString("title", title)
                .withString("url", url)
                .navigation();

    }

    /**
     * 打开入驻页面
     */
    public static void openMerchantEntryActivity() {
        build(RouterPath.MERCHANTENTRY)
                .navigation();
    }

    /**
     * 我的贡献
     */
    public static void openMyContribute() {
        build(LoginPath.MY_CONTRIBUTE)
                .navigation();
    }

    /**
     * 我的贡献 历史
     */
    public static void openContributeHistory() {
        build(LoginPath.HIS_CONTRIBUTE)
                .navigation();
    }

    /**
     * 选择作者
     */
    public static void openSelectCm(Activity activity, int requestCode) {
        // Unlike every other method here, this one navigates with the caller's Activity and a
        // request code. ARouter therefore starts the page for a result, and the answer arrives in
        // that Activity's onActivityResult with the same requestCode.
        build(LoginPath.SELECT_CM)
                .navigation(activity, requestCode);
    }

    /**
     * 待支付醇码
     */
    public static void openWaitPayChunCode() {
        build(LoginPath.WAIT_PAY_CHUN_CODE)
                .navigation();
    }

    /**
     * 我的优惠券
     */
    public static void openMyCoupons() {
        build(LoginPath.MY_COUPONS)
                .navigation();
    }

    /**
     * 我提现
     */
    public static void openWithDraw() {
        // WITHDRAW is a different route from the SMALL_CHANGE_CASH_OUT that openSmallChangeCashOut
        // opens.
        build(LoginPath.WITHDRAW)
                .navigation();
    }

    /**
     * 我的钱包
     */
    public static void openMyWallet() {
        build(LoginPath.MY_WALLET)
                .navigation();
    }

    /**
     * 我的奖励
     */
    public static void openMyReward() {
        build(LoginPath.MY_REWARD)
                .navigation();
    }

    /**
     * 奖励包订单
     */
    public static void openRewardOrder() {
        build(LoginPath.ORDER_REWARD)
                .navigation();
    }

    /**
     * 设置成功后的选择页面
     */
    public static void openLogWay() {
        build(RouterPath.LOG_WAY)
                .navigation();
    }

    /**
     * 打开 邀请好友页面
     */
    public static void openInviteFriendsActivity() {
        build(RouterPath.INVITE_FRIENDS)
                .navigation();
    }

    /**
     * 打开 分类详细页面
     * @param pos 位置
     * @param id id
     * @param parentId parentId
     * @param title 标题
     */
    public static void openCategoryActivity(int pos, String id, String parentId, String title) {
        // pos is an int, while id and parentId are Strings. For example, openCategoryActivity(1,
        // "5", "2", "Tea") sends pos=1, id="5", parentId="2" and title="Tea".
        build(RouterPath.CATEGORY_DETAIL)
                .withInt("pos", pos)
                .withString("id", id)
                .withString("parentId", parentId)
                .withString("title", title)
                .navigation();
    }
}
