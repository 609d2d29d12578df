/*
 * Declares the app's HTTP API for Retrofit. Each method ties one endpoint path, relative to the
 * Retrofit base URL, to its parameters and to the bean its answer is read into; most answers come
 * wrapped in NetBean. Parameters go as form fields, query parameters or multipart parts. Every
 * call returns a cold RxJava Observable (or a raw Call): nothing is sent until it is subscribed,
 * and each new subscription sends the request again. The interface holds no state and enforces no
 * order between calls, so any sequence a flow needs, such as picking cart rows before a cart
 * checkout, lives with the callers and the server.
 */
package com.belveren.module_base.api;

import com.belveren.module_base.bean.*;
import com.belveren.module_base.bean.coin.*;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Server endpoints. The user's token travels on every request as the "token" header (added by NetManager);
 * the calls whose callers pass User.getToken() send it as a "token" field too. A null field is not sent.
 * Paged lists answer at most CommonPresenter.PAGE_SIZE items for the "page" asked (first page 1).
 */
public interface ApiService {

    //登录注册-------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("sendCode")
    Observable<NetBean<Object>> sendCode(@Field("phone") String phone, @Field("scene") int scene);

    /**
     * Answers the user in the NetBean envelope, the same UserBean type that loginByPwd, register
     * and bindPhone return, so one handler can serve all four results.
     */
    @FormUrlEncoded
    @POST("loginByCode")
    Observable<NetBean<UserBean>> loginByCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * The password travels as an ordinary form value. Retrofit applies only form encoding, so a
     * password "a+b" goes on the wire as a%2Bb and the server decodes it back.
     */
    @FormUrlEncoded
    @POST("loginByPwd")
    Observable<NetBean<UserBean>> loginByPwd(@Field("phone") String phone, @Field("password") String password);

    /**
     * Takes the same phone, code and password trio as forgetPwd plus invite_code. It answers a
     * UserBean, whereas forgetPwd answers an empty Object body.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<NetBean<UserBean>> register(@Field("phone") String phone, @Field("code") String code,
                                           @Field("password") String password, @Field("invite_code") String invite_code);

    /**
     * Only success or failure matters here: the Object payload is not read into any bean.
     */
    @FormUrlEncoded
    @POST("forgetPwd")
    Observable<NetBean<Object>> forgetPwd(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * Six form fields, all Strings, each dropped when null. The answer is the same UserBean type
     * the login calls give.
     */
    @FormUrlEncoded
    @POST("bindPhone")
    Observable<NetBean<UserBean>> bindPhone(@Field("openid") String openid, @Field("unionid") String unionid, @Field("phone") String phone,
                                            @Field("code") String code, @Field("nickname") String nickname, @Field("headimgurl") String headimgurl);

    //微信------------------------------------------------------------------------------------------
    @GET("sns/oauth2/access_token")
    Observable<ThirdLoginResultBean> getWxToken(@Query("appid") String appid, @Query("secret") String secret,
                                                @Query("code") String code, @Query("grant_type") String grant_type);

    @GET("sns/userinfo")
    Observable<WeiXinUser> getWxUserInfo(@Query("access_token") String access_token, @Query("openid") String openid,
                                         @Query("unionid") String unionid);

    /*小程序码图片: url is the full address given by the share info, body the JSON of its mini_data*/
    @POST
    Call<ResponseBody> getWxQrImg(@Url String url, @Body RequestBody body);

    //用户------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("userInfo")
    Observable<NetBean<UserInfoBean>> userInfo(@Field("token") String token);

    @POST("orderNum")
    Observable<NetBean<OrderNumBean>> orderNum();

    @POST("profitInfo")
    Observable<NetBean<ProfitInfoBean>> profitInfo();

    /**
     * type is a primitive int, so it is always sent, 0 included; unlike a String field it can
     * never be left out.
     */
    @FormUrlEncoded
    @POST("closePopup")
    Observable<NetBean<Object>> closePopup(@Field("type") int type);

    @POST("getDemotionTask")
    Observable<NetBean<DemotionTaskBean>> getDemotionTask();

    @POST("openH5")
    Observable<NetBean<H5Bean>> openH5();

    @FormUrlEncoded
    @POST("bindLevel")
    Observable<NetBean<Object>> bindLevel(@Field("invite_code") String invite_code);

    /**
     * Answers the agreement as a plain String inside the envelope rather than as a bean; which
     * text comes back depends only on type.
     */
    @FormUrlEncoded
    @POST("agreement")
    Observable<NetBean<String>> agreement(@Field("type") int type);

    @POST("getInviteFriendsShareInfo")
    Observable<NetBean<InviteFriendsBean>> getInviteFriendsShareInfo();

    /**
     * Multipart call: the Part passed in already carries its form-data name, file name and media
     * type, for instance when built with MultipartBody.Part.createFormData. Retrofit only adds the
     * boundary around it.
     */
    @Multipart
    @POST("uploadImg")
    Observable<NetBean<UploadBean>> uploadImg(@Part MultipartBody.Part file);

    /**
     * sex is an int and is always sent, even when the caller only means to change the String
     * fields. A null String among those is simply absent from the body.
     */
    @FormUrlEncoded
    @POST("updaterInfo")
    Observable<NetBean<Object>> updaterInfo(@Field("head_pic") String head_pic, @Field("nickname") String nickname,
                                            @Field("birthday") String birthday, @Field("sex") int sex, @Field("wx_qrcode") String wx_qrcode);

    @FormUrlEncoded
    @POST("submitUserAuthInfo")
    Observable<NetBean<Object>> submitUserAuthInfo(@Field("name") String name, @Field("id_card") String id_card,
                                                   @Field("front_img") String front_img, @Field("back_img") String back_img);

    /**
     * verifyOldMobile checks the old phone with its code. changeMobile then carries both pairs:
     * the new phone with its code and the old phone with old_code, each next to the scene number.
     */
    @FormUrlEncoded
    @POST("verifyOldMobile")
    Observable<NetBean<Object>> verifyOldMobile(@Field("phone") String phone, @Field("code") String code, @Field("scene") int scene);

    @FormUrlEncoded
    @POST("changeMobile")
    Observable<NetBean<Object>> changeMobile(@Field("code") String code, @Field("phone") String phone, @Field("scene") int scene,
                                             @Field("old_phone") String old_phone, @Field("old_code") String old_code);

    /**
     * Sends the same two fields as setUserPass to a different path; which password is set is
     * decided only by the path.
     */
    @FormUrlEncoded
    @POST("setUserLoginPass")
    Observable<NetBean<Object>> setUserLoginPass(@Field("code") String code, @Field("password") String password);

    @FormUrlEncoded
    @POST("setUserPass")
    Observable<NetBean<Object>> setUserPass(@Field("code") String code, @Field("password") String password);

    @POST("getCardList")
    Observable<NetBean<CardListBean>> getCardList();

    /**
     * id is an int here, so a card id from getCardList must be numeric before it is passed.
     */
    @FormUrlEncoded
    @POST("unBindCardInfo")
    Observable<NetBean<Object>> unBindCardInfo(@Field("id") int id);

    //首页 分类 搜索---------------------------------------------------------------------------------
    @POST("headCate")
    Observable<NetBean<List<HeadCateBean>>> headCate();

    /**
     * Answers an InvitationBean, the same type getInvitationInfo returns; here it is keyed by
     * goods_id instead of by a type number.
     */
    @FormUrlEncoded
    @POST("getShareInfo")
    Observable<NetBean<InvitationBean>> getShareInfo(@Field("goods_id") String goods_id);

    @POST("homeTaskPopup")
    Observable<NetBean<HomeTaskPopupBean>> homeTaskPopup();

    @POST("homeIndex")
    Observable<NetBean<HomeJingXuanBean>> homeIndex();

    /**
     * homeIndex2 and midIndex answer the same HomeJingXuanBean2. midIndex sends the page's id,
     * homeIndex2 sends nothing, and homeIndex answers the older HomeJingXuanBean.
     */
    @POST("homeIndex2")
    Observable<NetBean<HomeJingXuanBean2>> homeIndex2();

    @FormUrlEncoded
    @POST("midIndex")
    Observable<NetBean<HomeJingXuanBean2>> midIndex(@Field("id") String id);

    @POST("homePinPai")
    Observable<NetBean<List<HomePinPaiBean>>> homePinPai();

    @FormUrlEncoded
    @POST("categoryPage")
    Observable<NetBean<HomeListBean>> categoryPage(@Field("id") int id);

    @FormUrlEncoded
    @POST("category")
    Observable<NetBean<CategoryBean2>> category(@Field("id") String id);

    /**
     * Paged by page number. For example, with a page size of 10, a category of 13 goods comes as
     * 10 on page 1 and 3 on page 2; a short page is the last one.
     */
    @FormUrlEncoded
    @POST("catePage")
    Observable<NetBean<List<CategoryBean.Goods>>> catePage(@Field("id") int id, @Field("page") int page);

    @POST("guess")
    Observable<NetBean<List<String>>> guess();

    /**
     * keyword and cate_id are both nullable Strings, dropped from the body when null, so this one
     * call can send either filter or both. page is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("searchGoods")
    Observable<NetBean<List<GoodsListBean>>> searchGoods(@Field("keyword") String keyword, @Field("cate_id") String cate_id,
                                                        @Field("page") int page);

    /**
     * Paged like the other list calls. The answer is a bare list in the envelope, so an empty list
     * is the only sign that no more pages exist.
     */
    @FormUrlEncoded
    @POST("getMessageList")
    Observable<NetBean<List<MessageBean>>> getMessageList(@Field("page") int page);

    @FormUrlEncoded
    @POST("goodsType")
    Observable<NetBean<GoodsTypeBean>> goodsType(@Field("id") int id);

    /**
     * mid and tag_id are both ints, so both are always sent; no tag can be left out by passing
     * null.
     */
    @FormUrlEncoded
    @POST("midCategoryV2")
    Observable<NetBean<List<GoodsTypeBean.Goods>>> midCategoryV2(@Field("mid") int mid, @Field("tag_id") int tag_id);

    @FormUrlEncoded
    @POST("midCategoryTag")
    Observable<NetBean<List<MidCategoryTagBean>>> midCategoryTag(@Field("id") int id);

    @FormUrlEncoded
    @POST("getBrand")
    Observable<NetBean<BrandBean>> getBrand(@Field("brand_id") String brand_id);

    //商品------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("goodsDetail")
    Observable<NetBean<GoodsDetailBean>> goodsDetail(@Field("goods_id") String goods_id);

    /**
     * Answers the same GoodsDetailBean as goodsDetail, so one screen can render either answer;
     * only the path differs.
     */
    @FormUrlEncoded
    @POST("rightsDetail")
    Observable<NetBean<GoodsDetailBean>> rightsDetail(@Field("goods_id") String goods_id);

    @FormUrlEncoded
    @POST("getFlashGoodsDetail")
    Observable<NetBean<FlashGoodsDetailsBean>> getFlashGoodsDetail(@Field("id") String id);

    /**
     * Paged comments of one goods; goods_id is a String, page an int counted from 1.
     */
    @FormUrlEncoded
    @POST("getCommentList")
    Observable<NetBean<List<CommentListBean>>> getCommentList(@Field("goods_id") String goods_id, @Field("page") int page);

    @POST("getCartNum")
    Observable<NetBean<Integer>> getCartNum();

    /**
     * goods_num is an int and is always sent; item_id, a String, is dropped when null, so a goods
     * without a spec variant can be added without it.
     */
    @FormUrlEncoded
    @POST("addCart")
    Observable<NetBean<Object>> addCart(@Field("goods_id") String goods_id, @Field("goods_num") int goods_num, @Field("item_id") String item_id);

    @POST("getContactInfo")
    Observable<NetBean<ContactInfoBean>> getContactInfo();

    /*returns the new collect_id*/
    @FormUrlEncoded
    @POST("collect")
    Observable<NetBean<String>> collect(@Field("goods_id") String goods_id);

    /**
     * An array field repeats its name once per element: ids {"3","7"} goes as ids=3&ids=7. Null
     * elements are skipped, and an empty array sends no ids pair at all.
     */
    @FormUrlEncoded
    @POST("delGoodsCollect")
    Observable<NetBean<Object>> delGoodsCollect(@Field("ids") String[] ids);

    /**
     * Paged list of goods answered as full GoodsDetailBean objects, the type the detail calls use.
     */
    @FormUrlEncoded
    @POST("getRightsGoods")
    Observable<NetBean<List<GoodsDetailBean>>> getRightsGoods(@Field("page") int page);

    @POST("getSlide")
    Observable<NetBean<List<RightsBanner>>> getSlide();

    @FormUrlEncoded
    @POST("getInvitationInfo")
    Observable<NetBean<InvitationBean>> getInvitationInfo(@Field("type") int type);

    /**
     * Answers an Integer in the envelope, which the caller reads as the result of the level
     * change.
     */
    @POST("upLevel")
    Observable<NetBean<Integer>> upLevel();

    @POST("getNextTaskInfoList")
    Observable<NetBean<NextTaskList>> getNextTaskInfoList();

    //购物车 下单 支付-------------------------------------------------------------------------------
    @POST("shopList")
    Observable<NetBean<ShopCartListBean>> shopList();

    @POST("favorite")
    Observable<NetBean<List<GoodsListBean>>> favorite();

    /**
     * Same array form as delGoodsCollect and setCartGoods: one ids pair per cart row id.
     */
    @FormUrlEncoded
    @POST("delCart")
    Observable<NetBean<Object>> delCart(@Field("ids") String[] ids);

    /*marks the given cart ids as the selected ones for check-out*/
    @FormUrlEncoded
    @POST("setCartGoods")
    Observable<NetBean<Object>> setCartGoods(@Field("ids") String[] ids);

    /**
     * Passes token, version and platform as form fields on top of the header. cart_id picks the
     * row, and goods_num, an int, is always sent as the new count.
     */
    @FormUrlEncoded
    @POST("changeNum")
    Observable<NetBean<Object>> changeNum(@Field("token") String token, @Field("version") String version, @Field("platform") String platform,
                                          @Field("cart_id") String cart_id, @Field("goods_num") int goods_num);

    /**
     * Describes a single-goods checkout. Nullable Strings such as item_id, prom_type, prom_id,
     * act, cid and address_id are left out when null, so a goods without spec or promotion simply
     * omits those pairs. goods_num is always present.
     */
    @FormUrlEncoded
    @POST("getOrderInfo")
    Observable<NetBean<SubmitOrderBean>> getOrderInfo(@Field("goods_id") String goods_id, @Field("goods_num") int goods_num,
                                                      @Field("item_id") String item_id, @Field("prom_type") String prom_type,
                                                      @Field("prom_id") String prom_id, @Field("act") String act,
                                                      @Field("cid") String cid, @Field("address_id") String address_id);

    /**
     * Carries no goods fields at all: the goods come from the cart rows that setCartGoods marked,
     * as its note says.
     */
    @FormUrlEncoded
    @POST("getOrderInfoByCart")
    Observable<NetBean<SubmitOrderBean>> getOrderInfoByCart(@Field("action") String action, @Field("act") String act,
                                                            @Field("address_id") String address_id, @Field("cid") String cid);

    @FormUrlEncoded
    @POST("goodsCheck")
    Observable<NetBean<GoodsCheckBean>> goodsCheck(@Field("goods_id") String goods_id);

    /**
     * Mirrors getOrderInfo's fields, with user_note in place of act, and answers the same
     * SubmitOrderBean type.
     */
    @FormUrlEncoded
    @POST("submitOrder")
    Observable<NetBean<SubmitOrderBean>> submitOrder(@Field("address_id") String address_id, @Field("user_note") String user_note,
                                                     @Field("goods_id") String goods_id, @Field("goods_num") int goods_num,
                                                     @Field("item_id") String item_id, @Field("prom_type") String prom_type,
                                                     @Field("prom_id") String prom_id, @Field("cid") String cid);

    /**
     * Cart version of submitOrder: it takes only address_id, user_note and cid, and again relies
     * on the cart rows marked by setCartGoods.
     */
    @FormUrlEncoded
    @POST("submitOrderByCart")
    Observable<NetBean<SubmitOrderBean>> submitOrderByCart(@Field("address_id") String address_id, @Field("user_note") String user_note,
                                                           @Field("cid") String cid);

    @POST("payList")
    Observable<NetBean<List<PayListBean>>> payList();

    /**
     * wxPay and wxPay1 send the same order_id and order_sn pair but answer different beans,
     * WxPayBean and WxPayBean1.
     */
    @FormUrlEncoded
    @POST("wxPay")
    Observable<NetBean<WxPayBean>> wxPay(@Field("order_id") String order_id, @Field("order_sn") String order_sn);

    @FormUrlEncoded
    @POST("wxPay1")
    Observable<NetBean<WxPayBean1>> wxPay1(@Field("order_id") String order_id, @Field("order_sn") String order_sn);

    /*returns the signed order string for the Alipay SDK*/
    @FormUrlEncoded
    @POST("aliPay")
    Observable<NetBean<String>> aliPay(@Field("order_id") String order_id, @Field("order_sn") String order_sn);

    /**
     * Sends order_id alone, without order_sn, unlike the other payment calls.
     */
    @FormUrlEncoded
    @POST("youthPay")
    Observable<NetBean<YouthPayBean>> youthPay(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("youthWxPay")
    Observable<NetBean<Object>> youthWxPay(@Field("order_id") String order_id, @Field("order_sn") String order_sn);

    @POST("getWaitPayChunCodeList")
    Observable<NetBean<List<WaitPayChunCodeBean>>> getWaitPayChunCodeList();

    /**
     * type, status and page are all ints and always sent, so a caller cannot leave type or status
     * out to widen the list.
     */
    @FormUrlEncoded
    @POST("getChunCodeList")
    Observable<NetBean<List<MyChunCodeBean>>> getChunCodeList(@Field("type") int type, @Field("status") int status, @Field("page") int page);

    //地址------------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("getAddressList")
    Observable<NetBean<List<AddressBean>>> getAddressList(@Field("keyword") String keyword, @Field("page") int page);

    /*address_id null: the default address*/
    @FormUrlEncoded
    @POST("getAddress")
    Observable<NetBean<AddressBean>> getAddress(@Field("address_id") String address_id);

    /**
     * delAddress and setDefault each send only address_id and answer an empty envelope.
     */
    @FormUrlEncoded
    @POST("delAddress")
    Observable<NetBean<Object>> delAddress(@Field("address_id") String address_id);

    @FormUrlEncoded
    @POST("setDefault")
    Observable<NetBean<Object>> setDefault(@Field("address_id") String address_id);

    /*address_id null: a new address*/
    @FormUrlEncoded
    @POST("addAddress")
    Observable<NetBean<Object>> addAddress(@Field("consignee") String consignee, @Field("province_id") String province_id,
                                           @Field("city_id") String city_id, @Field("district_id") String district_id,
                                           @Field("address") String address, @Field("mobile") String mobile,
                                           @Field("label") String label, @Field("address_id") String address_id);

    /**
     * Takes no filter; the whole label list comes back in one answer.
     */
    @POST("getLabelList")
    Observable<NetBean<List<LabelBean>>> getLabelList();

    /*label_id null: a new label, else renames it*/
    @FormUrlEncoded
    @POST("addLabel")
    Observable<NetBean<Object>> addLabel(@Field("name") String name, @Field("label_id") String label_id);

    /**
     * Not paged: the whole region list comes back in a single answer.
     */
    @POST("getRegionJson")
    Observable<NetBean<List<DistrictBean>>> getRegionJson();

    /**
     * Sends free text in the form body and answers an AutoAddressBean with what the server made of
     * it.
     */
    @FormUrlEncoded
    @POST("matchAddress")
    Observable<NetBean<AutoAddressBean>> matchAddress(@Field("text") String text);

    //订单 售后------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("getOrderList")
    Observable<NetBean<List<OrderListBean>>> getOrderList(@Field("type") int type, @Field("page") int page);

    /**
     * getOrderDetail and getLogistics are both keyed by order_id alone.
     */
    @FormUrlEncoded
    @POST("getOrderDetail")
    Observable<NetBean<OrderDetailBean>> getOrderDetail(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("getLogistics")
    Observable<NetBean<LogisticsBean>> getLogistics(@Field("order_id") String order_id);

    /**
     * remind, cancelOrder, confirmOrder and delOrder each send only order_id and answer an empty
     * envelope, so success is judged by the envelope alone.
     */
    @FormUrlEncoded
    @POST("remind")
    Observable<NetBean<Object>> remind(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("cancelOrder")
    Observable<NetBean<Object>> cancelOrder(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("confirmOrder")
    Observable<NetBean<Object>> confirmOrder(@Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("delOrder")
    Observable<NetBean<Object>> delOrder(@Field("order_id") String order_id);

    /**
     * Carries the whole address as separate fields rather than an address_id, unlike the
     * order-submission calls.
     */
    @FormUrlEncoded
    @POST("resetAddress")
    Observable<NetBean<Object>> resetAddress(@Field("order_id") String order_id, @Field("consignee") String consignee,
                                             @Field("mobile") String mobile, @Field("province_id") String province_id,
                                             @Field("city_id") String city_id, @Field("district_id") String district_id,
                                             @Field("address") String address);

    /**
     * Five String fields, each dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("applyInvoice")
    Observable<NetBean<Object>> applyInvoice(@Field("order_id") String order_id, @Field("title") String title,
                                             @Field("tax_no") String tax_no, @Field("receiver") String receiver,
                                             @Field("email") String email);

    /**
     * express_price is a double and goes as its text form, so 12 is sent as 12.0 and 8.5 as 8.5.
     */
    @FormUrlEncoded
    @POST("applyInvoiceNo")
    Observable<NetBean<Object>> applyInvoiceNo(@Field("order_id") String order_id, @Field("express_company") String express_company,
                                               @Field("express_code") String express_code, @Field("express_price") double express_price,
                                               @Field("alipay_name") String alipay_name, @Field("alipay_account") String alipay_account);

    /**
     * amount is a String, so whatever the caller formats, such as "10.00", reaches the server
     * exactly as given.
     */
    @FormUrlEncoded
    @POST("submitRefund")
    Observable<NetBean<Object>> submitRefund(@Field("order_id") String order_id, @Field("reason") String reason,
                                             @Field("amount") String amount, @Field("explain") String explain, @Field("phone") String phone);

    /**
     * images is a List, so each address becomes its own pair: two images send images=a&images=b,
     * and an empty list sends no images field.
     */
    @FormUrlEncoded
    @POST("aftersaleApply")
    Observable<NetBean<Object>> aftersaleApply(@Field("order_id") String order_id, @Field("goods_status") int goods_status,
                                               @Field("type") int type, @Field("reason_id") int reason_id,
                                               @Field("explain") String explain, @Field("images") List<String> images);

    /**
     * getGoodsStatus sends type as an int that is always present; its answer uses the same
     * AfterSaleApplyTypeBean type as getRefundReason.
     */
    @FormUrlEncoded
    @POST("getGoodsStatus")
    Observable<NetBean<List<AfterSaleApplyTypeBean>>> getGoodsStatus(@Field("type") int type);

    /*goods_status null: the reasons of a type that does not depend on it*/
    @FormUrlEncoded
    @POST("getRefundReason")
    Observable<NetBean<List<AfterSaleApplyTypeBean>>> getRefundReason(@Field("type") int type, @Field("goods_status") Integer goods_status);

    /**
     * Answers the steps of the after-sale process for one order as a list.
     */
    @FormUrlEncoded
    @POST("getApplyProcess")
    Observable<NetBean<List<AfterSaleApplyProcessBean>>> getApplyProcess(@Field("order_id") String order_id);

    /**
     * goods_rank is a float sent as text, so 4.5f goes as 4.5 and 5f as 5.0. img repeats once per
     * element like images in aftersaleApply.
     */
    @FormUrlEncoded
    @POST("addComment")
    Observable<NetBean<Object>> addComment(@Field("order_id") String order_id, @Field("goods_rank") float goods_rank,
                                           @Field("content") String content, @Field("img") List<String> img);

    //收益 团队 钱包-------------------------------------------------------------------------------
    @POST("getCommission")
    Observable<NetBean<CommissionBean>> getCommission();

    /**
     * getFee, getWeekFee and getMonthFee take no fields and answer FeeBean, WeekFeeBean and
     * MonthFeeBean.
     */
    @POST("getFee")
    Observable<NetBean<FeeBean>> getFee();

    @POST("getWeekFee")
    Observable<NetBean<WeekFeeBean>> getWeekFee();

    @POST("getMonthFee")
    Observable<NetBean<MonthFeeBean>> getMonthFee();

    /*1: the week/month fee can be settled now*/
    @FormUrlEncoded
    @POST("checkoutFeeStatus")
    Observable<NetBean<Integer>> checkoutFeeStatus(@Field("type") String type);

    /**
     * Takes the same String type as checkoutFeeStatus, unlike the int type fields elsewhere in
     * this interface.
     */
    @FormUrlEncoded
    @POST("checkoutFee")
    Observable<NetBean<Object>> checkoutFee(@Field("type") String type);

    /**
     * keyword is a nullable String and is dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("getMyFans")
    Observable<NetBean<MyFansBean>> getMyFans(@Field("keyword") String keyword);

    /**
     * Answers the count as a String, not a number, so the caller parses it.
     */
    @POST("getAllTeamCount")
    Observable<NetBean<String>> getAllTeamCount();

    /*"day:count" pairs joined by commas*/
    @POST("getPerDayCount")
    Observable<NetBean<String>> getPerDayCount();

    @POST("getMyWallet")
    Observable<NetBean<MyWalletBean>> getMyWallet();

    /**
     * money is a String and is sent exactly as given; no number formatting happens here.
     */
    @FormUrlEncoded
    @POST("withdraw")
    Observable<NetBean<Object>> withdraw(@Field("money") String money);

    @FormUrlEncoded
    @POST("getPicInfo")
    Observable<NetBean<PicInfoBean>> getPicInfo(@Field("type") String type);

    /**
     * urls repeats once per element like the other list fields; type is a String.
     */
    @FormUrlEncoded
    @POST("uploadUrl")
    Observable<NetBean<Object>> uploadUrl(@Field("urls") List<String> urls, @Field("type") String type);

    @FormUrlEncoded
    @POST("submitAuditTask")
    Observable<NetBean<Object>> submitAuditTask(@Field("image_url1") String image_url1, @Field("image_url2") String image_url2);

    /**
     * getCurMonthPlate and getPlateMoney both answer a CurMonthPlateBean, from two different
     * paths.
     */
    @POST("getCurMonthPlate")
    Observable<NetBean<CurMonthPlateBean>> getCurMonthPlate();

    @POST("getPlateCount")
    Observable<NetBean<PlateCountBean>> getPlateCount();

    @POST("getPlateMoney")
    Observable<NetBean<CurMonthPlateBean>> getPlateMoney();

    @FormUrlEncoded
    @POST("getCurMonthOg")
    Observable<NetBean<CurMonthOgBean>> getCurMonthOg(@Field("type") int type);

    /**
     * type is an int and always sent.
     */
    @FormUrlEncoded
    @POST("getPlateDish")
    Observable<NetBean<PlateDishBean>> getPlateDish(@Field("type") int type);

    /**
     * getPlateMax and getPlateMin answer the same PlateDishBean as getPlateDish but take no type.
     */
    @POST("getPlateMax")
    Observable<NetBean<PlateDishBean>> getPlateMax();

    @POST("getPlateMin")
    Observable<NetBean<PlateDishBean>> getPlateMin();

    /**
     * Answers a PlateListBean for the given int type.
     */
    @FormUrlEncoded
    @POST("getPlateList")
    Observable<NetBean<PlateListBean>> getPlateList(@Field("type") int type);

    //我的 其他页面--------------------------------------------------------------------------------------
    @POST("getHelpCenter")
    Observable<NetBean<List<HelpCenterBean.HelpCenterBean1>>> getHelpCenter();

    /*the help article's text (html)*/
    @FormUrlEncoded
    @POST("getHelpDetail")
    Observable<NetBean<String>> getHelpDetail(@Field("cid") int cid);

    /*我的看点*/
    @POST("getLookMark")
    Observable<NetBean<List<LookMarkBean>>> getLookMark();

    /**
     * goods_ids is an array, so each id becomes its own goods_ids pair in the body.
     */
    @FormUrlEncoded
    @POST("delLookMark")
    Observable<NetBean<Object>> delLookMark(@Field("goods_ids") String[] goods_ids);

    /**
     * getGoodsCollect, getAccountLog and getRewardOrder are paged by an int page that is always
     * sent.
     */
    @FormUrlEncoded
    @POST("getGoodsCollect")
    Observable<NetBean<List<GoodsCollectBean>>> getGoodsCollect(@Field("page") int page);

    @POST("getUserAccount")
    Observable<NetBean<UserAccountBean>> getUserAccount();

    @FormUrlEncoded
    @POST("getAccountLog")
    Observable<NetBean<List<UserAccountRecordBean>>> getAccountLog(@Field("page") int page);

    @POST("getMyTeacher")
    Observable<NetBean<TeacherBean>> getMyTeacher();

    @FormUrlEncoded
    @POST("getRewardOrder")
    Observable<NetBean<List<RewardOrderBean>>> getRewardOrder(@Field("page") int page);

    /**
     * Both fields are Strings and are sent exactly as given.
     */
    @FormUrlEncoded
    @POST("addCardInfo")
    Observable<NetBean<Object>> addCardInfo(@Field("bank_name") String bank_name, @Field("account") String account);

    /*贡献值任务*/
    @POST("getPicList")
    Observable<NetBean<List<PicListBean.ListBean>>> getPicList();

    //小金库----------------------------------------------------------------------------------------
    @FormUrlEncoded
    @POST("onStartVerify")
    Observable<NetBean<VerifyBean>> onStartVerify(@Field("token") String token);

    /**
     * The small-change calls take token as a form field filled by the caller, besides the header.
     * version and platform are caller-supplied fields as well.
     */
    @FormUrlEncoded
    @POST("getSmallChange")
    Observable<NetBean<SmallChangeBean>> getSmallChange(@Field("token") String token);

    /**
     * type, status, beginTime and endTime are nullable Strings dropped when null, so a caller can
     * filter by any subset of them; page is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("getAmountDetail")
    Observable<NetBean<List<SmallChangeDetail>>> getAmountDetail(@Field("token") String token, @Field("version") String version,
                                                                @Field("platform") String platform, @Field("type") String type, @Field("status") String status,
                                                                @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("page") int page);

    @FormUrlEncoded
    @POST("getVerifyData")
    Observable<NetBean<Object>> getVerifyData(@Field("token") String token, @Field("version") String version, @Field("platform") String platform,
                                              @Field("name") String name, @Field("idNumber") String idNumber,
                                              @Field("fornIdCardNumber") String fornIdCardNumber, @Field("backIdCardNumber") String backIdCardNumber,
                                              @Field("faceImage") String faceImage, @Field("bankNumber") String bankNumber);

    /**
     * The front and back recognition calls send the same four fields to different paths and both
     * answer an AutoRecognitionBean. imgData goes in the form body, so large data grows the POST
     * body, not the URL.
     */
    @FormUrlEncoded
    @POST("getIDCardRecognition")
    Observable<NetBean<AutoRecognitionBean>> getIDCardRecognition(@Field("token") String token, @Field("version") String version,
                                                                 @Field("platform") String platform, @Field("imgData") String imgData);

    @FormUrlEncoded
    @POST("getIDCardRecognitionBack")
    Observable<NetBean<AutoRecognitionBean>> getIDCardRecognitionBack(@Field("token") String token, @Field("version") String version,
                                                                     @Field("platform") String platform, @Field("imgData") String imgData);

    /**
     * Sends only the token field and answers the list of banks.
     */
    @FormUrlEncoded
    @POST("getBankList")
    Observable<NetBean<List<BankBeans>>> getBankList(@Field("token") String token);

    /*sends an SMS code for the scene to the phone*/
    @FormUrlEncoded
    @POST("onVerifyUserInfo")
    Observable<NetBean<Object>> onVerifyUserInfo(@Field("token") String token, @Field("version") String version, @Field("platform") String platform,
                                                 @Field("scene") String scene, @Field("phone") String phone);

    /**
     * money, bankId and verifyCode are all Strings, sent unchanged.
     */
    @FormUrlEncoded
    @POST("getCashOut")
    Observable<NetBean<Object>> getCashOut(@Field("token") String token, @Field("version") String version, @Field("platform") String platform,
                                           @Field("money") String money, @Field("bankId") String bankId, @Field("verifyCode") String verifyCode);

    /**
     * pw is a plain form value like the other passwords here.
     */
    @FormUrlEncoded
    @POST("onVerifyCashOutPw")
    Observable<NetBean<Object>> onVerifyCashOutPw(@Field("token") String token, @Field("version") String version,
                                                  @Field("platform") String platform, @Field("pw") String pw);

    @FormUrlEncoded
    @POST("onCheckChangePwCode")
    Observable<NetBean<Object>> onCheckChangePwCode(@Field("token") String token, @Field("version") String version,
                                                    @Field("platform") String platform, @Field("verifyCode") String verifyCode);

    /**
     * Takes the same five fields as onVerifyUserInfo but posts them to its own path.
     */
    @FormUrlEncoded
    @POST("sendMsg")
    Observable<NetBean<Object>> sendMsg(@Field("token") String token, @Field("version") String version, @Field("platform") String platform,
                                        @Field("scene") String scene, @Field("phone") String phone);

    /**
     * Sends newCashOutPw and reCashOutPw exactly as given; nothing in this call compares them.
     */
    @FormUrlEncoded
    @POST("changeCashOutPw")
    Observable<NetBean<Object>> changeCashOutPw(@Field("token") String token, @Field("version") String version, @Field("platform") String platform,
                                                @Field("verifyCode") String verifyCode, @Field("newCashOutPw") String newCashOutPw,
                                                @Field("reCashOutPw") String reCashOutPw);

    @FormUrlEncoded
    @POST("onChangeBankCard")
    Observable<NetBean<Object>> onChangeBankCard(@Field("token") String token, @Field("version") String version,
                                                 @Field("platform") String platform, @Field("bankId") String bankId);

    /**
     * bankId is an int here, while onChangeBankCard and getCashOut take it as a String; both forms
     * give the same text on the wire, for example 5 and "5".
     */
    @FormUrlEncoded
    @POST("onBindBankCard")
    Observable<NetBean<Object>> onBindBankCard(@Field("token") String token, @Field("version") String version, @Field("platform") String platform,
                                               @Field("bankName") String bankName, @Field("realName") String realName,
                                               @Field("bankNo") String bankNo, @Field("phone") String phone,
                                               @Field("smsCode") String smsCode, @Field("bankId") int bankId,
                                               @Field("cashOutPw") String cashOutPw, @Field("reCashOutPw") String reCashOutPw);

    /**
     * The field is named imageData here, not imgData as in the ID-card recognition calls.
     */
    @FormUrlEncoded
    @POST("onStartBankCardRecognition")
    Observable<NetBean<AutoBankCard>> onStartBankCardRecognition(@Field("token") String token, @Field("version") String version,
                                                                 @Field("platform") String platform, @Field("imageData") String imageData);

    /**
     * Sends smsCode together with the three common fields.
     */
    @FormUrlEncoded
    @POST("onCheckCode")
    Observable<NetBean<Object>> onCheckCode(@Field("token") String token, @Field("version") String version,
                                            @Field("platform") String platform, @Field("smsCode") String smsCode);
}
