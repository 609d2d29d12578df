/*
 * Registers every destination screen of the "app" route group into a caller-supplied map, so that
 * a path string can later be resolved to the Activity class it should start. The single method
 * writes one entry per path and keeps no state of its own; the map passed in holds everything
 * afterwards. Each entry pairs a key path with a RouteMeta that records the route type, the target
 * class, a lowercased copy of the path, the group name and two fixed numeric settings. Map keys
 * are compared exactly, so a lookup through this map must match the key's casing, not the
 * lowercased path stored inside the RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belveren.component.MainActivity;
import com.belveren.component.biz.goods.BrandActivity;
import com.belveren.component.biz.goods.CommentsListActivity;
import com.belveren.component.biz.goods.FlashGoodsDetailActivity;
import com.belveren.component.biz.goods.GoodsDetailActivity;
import com.belveren.component.biz.goods.GoodsTypeActivity;
import com.belveren.component.biz.goods.SuccessActivity;
import com.belveren.component.biz.home.JingPinActivity;
import com.belveren.component.biz.home.SearchResultActivity;
import com.belveren.component.biz.login.AccountActivity;
import com.belveren.component.biz.login.BindPhoneActivity;
import com.belveren.component.biz.login.ForgetPwdActivity;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.login.QuickLoginActivity;
import com.belveren.component.biz.login.RegisterActivity;
import com.belveren.component.biz.login.SendCodeActivity;
import com.belveren.component.biz.mine.AfterSaleProcessInformationActivity;
import com.belveren.component.biz.mine.AfterSaleRefundApplyActivity;
import com.belveren.component.biz.mine.CategoryActivity;
import com.belveren.component.biz.mine.CumulativeDividendsrActivity;
import com.belveren.component.biz.mine.EquityCenterActivity;
import com.belveren.component.biz.mine.EvaluateSuccessActivity;
import com.belveren.component.biz.mine.InvitationActivity;
import com.belveren.component.biz.mine.MyContributionActivity;
import com.belveren.component.biz.mine.MyTeamMembersActivity;
import com.belveren.component.biz.mine.RefundActivity;
import com.belveren.component.biz.mine.RefundApplyActivity;
import com.belveren.component.biz.mine.SelectServiceTypeActivity;
import com.belveren.component.biz.mine.UploadTaskScreenshotActivity;
import com.belveren.component.biz.personal.AboutPureBuyActivity;
import com.belveren.component.biz.personal.GroupBuildingTaskActivity;
import com.belveren.component.biz.personal.GroupBuildingTaskImageActivity;
import com.belveren.component.biz.personal.PaymentAgreementActivity;
import com.belveren.component.biz.search.SearchActivity;
import com.belveren.component.paging.RXMVPActivity;
import com.belveren.component.web.InviteFriendsActivity;
import com.belveren.component.web.MerchantEntryActivity;
import com.belveren.component.web.WebViewActivity;
import com.belveren.component.welcome.GuideActivity;

import java.util.Map;

/**
 * Implements the IRouteGroup contract, whose loadInto is its one entry point; the class has no
 * fields, so calling it again on the same map rewrites identical entries and changes nothing else.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * loadInto adds 39 entries and never reads from the map. Map.put overwrites, so a key already
   * present in the atlas gets this group's value. A null atlas fails with a NullPointerException
   * at the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry uses the same arguments in the same order: RouteType.ACTIVITY, the target class,
    // the path in lowercase, group "app", null, -1 and -2147483648 (Integer.MIN_VALUE). Here the
    // key "/app/AfterSaleProcessInformationActivity" is stored inside the RouteMeta as
    // "/app/aftersaleprocessinformationactivity", so the two strings differ only in case.
    atlas.put("/app/AfterSaleProcessInformationActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleProcessInformationActivity.class, "/app/aftersaleprocessinformationactivity", "app", null, -1, -2147483648));
    atlas.put("/app/AfterSaleRefundApplyActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleRefundApplyActivity.class, "/app/aftersalerefundapplyactivity", "app", null, -1, -2147483648));
    // The key ends in "Dividendsr" without the class name's "Activity" suffix, so a key cannot be
    // derived from a class name; callers have to use the literal string.
    atlas.put("/app/CumulativeDividendsr", RouteMeta.build(RouteType.ACTIVITY, CumulativeDividendsrActivity.class, "/app/cumulativedividendsr", "app", null, -1, -2147483648));
    atlas.put("/app/GroupBuildingTaskActivity", RouteMeta.build(RouteType.ACTIVITY, GroupBuildingTaskActivity.class, "/app/groupbuildingtaskactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GroupBuildingTaskImageActivity", RouteMeta.build(RouteType.ACTIVITY, GroupBuildingTaskImageActivity.class, "/app/groupbuildingtaskimageactivity", "app", null, -1, -2147483648));
    atlas.put("/app/InviteFriends", RouteMeta.build(RouteType.ACTIVITY, InviteFriendsActivity.class, "/app/invitefriends", "app", null, -1, -2147483648));
    atlas.put("/app/MerchantEntry", RouteMeta.build(RouteType.ACTIVITY, MerchantEntryActivity.class, "/app/merchantentry", "app", null, -1, -2147483648));
    atlas.put("/app/SelectServiceTypeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectServiceTypeActivity.class, "/app/selectservicetypeactivity", "app", null, -1, -2147483648));
    // The uppercase key with an underscore, "/app/TEAM_MEMBERS", becomes "/app/team_members" in
    // the stored path, and the target is MyTeamMembersActivity.
    atlas.put("/app/TEAM_MEMBERS", RouteMeta.build(RouteType.ACTIVITY, MyTeamMembersActivity.class, "/app/team_members", "app", null, -1, -2147483648));
    atlas.put("/app/UploadTaskScreenshot", RouteMeta.build(RouteType.ACTIVITY, UploadTaskScreenshotActivity.class, "/app/uploadtaskscreenshot", "app", null, -1, -2147483648));
    // From here on the keys are already lowercase, so each key and its stored path are identical
    // strings. Entries are listed in ASCII order of the key, which is why the uppercase-initial
    // keys come first.
    atlas.put("/app/about_purebuy", RouteMeta.build(RouteType.ACTIVITY, AboutPureBuyActivity.class, "/app/about_purebuy", "app", null, -1, -2147483648));
    atlas.put("/app/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/app/account", "app", null, -1, -2147483648));
    atlas.put("/app/bind_phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/app/bind_phone", "app", null, -1, -2147483648));
    atlas.put("/app/brand", RouteMeta.build(RouteType.ACTIVITY, BrandActivity.class, "/app/brand", "app", null, -1, -2147483648));
    // The key names a category detail screen but points to CategoryActivity from the mine package,
    // another case where key and class name are chosen independently.
    atlas.put("/app/category_detail", RouteMeta.build(RouteType.ACTIVITY, CategoryActivity.class, "/app/category_detail", "app", null, -1, -2147483648));
    atlas.put("/app/comments_list", RouteMeta.build(RouteType.ACTIVITY, CommentsListActivity.class, "/app/comments_list", "app", null, -1, -2147483648));
    atlas.put("/app/equity_center", RouteMeta.build(RouteType.ACTIVITY, EquityCenterActivity.class, "/app/equity_center", "app", null, -1, -2147483648));
    atlas.put("/app/evaluate_success", RouteMeta.build(RouteType.ACTIVITY, EvaluateSuccessActivity.class, "/app/evaluate_success", "app", null, -1, -2147483648));
    atlas.put("/app/flash_goods_detail", RouteMeta.build(RouteType.ACTIVITY, FlashGoodsDetailActivity.class, "/app/flash_goods_detail", "app", null, -1, -2147483648));
    atlas.put("/app/forget_pwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/app/forget_pwd", "app", null, -1, -2147483648));
    atlas.put("/app/goods_detail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/app/goods_detail", "app", null, -1, -2147483648));
    atlas.put("/app/goods_type", RouteMeta.build(RouteType.ACTIVITY, GoodsTypeActivity.class, "/app/goods_type", "app", null, -1, -2147483648));
    atlas.put("/app/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/guide", "app", null, -1, -2147483648));
    atlas.put("/app/jingpin", RouteMeta.build(RouteType.ACTIVITY, JingPinActivity.class, "/app/jingpin", "app", null, -1, -2147483648));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    atlas.put("/app/my_contribution", RouteMeta.build(RouteType.ACTIVITY, MyContributionActivity.class, "/app/my_contribution", "app", null, -1, -2147483648));
    atlas.put("/app/my_invitation", RouteMeta.build(RouteType.ACTIVITY, InvitationActivity.class, "/app/my_invitation", "app", null, -1, -2147483648));
    atlas.put("/app/my_refund", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/app/my_refund", "app", null, -1, -2147483648));
    // "/app/paging" resolves to RXMVPActivity, so the key gives no hint of the class it starts.
    atlas.put("/app/paging", RouteMeta.build(RouteType.ACTIVITY, RXMVPActivity.class, "/app/paging", "app", null, -1, -2147483648));
    // "/app/pay_success" maps to SuccessActivity from the goods package; it sorts before
    // "/app/payment_agreement" because '_' comes before 'm' in ASCII.
    atlas.put("/app/pay_success", RouteMeta.build(RouteType.ACTIVITY, SuccessActivity.class, "/app/pay_success", "app", null, -1, -2147483648));
    atlas.put("/app/payment_agreement", RouteMeta.build(RouteType.ACTIVITY, PaymentAgreementActivity.class, "/app/payment_agreement", "app", null, -1, -2147483648));
    atlas.put("/app/quick_login", RouteMeta.build(RouteType.ACTIVITY, QuickLoginActivity.class, "/app/quick_login", "app", null, -1, -2147483648));
    atlas.put("/app/refundapply", RouteMeta.build(RouteType.ACTIVITY, RefundApplyActivity.class, "/app/refundapply", "app", null, -1, -2147483648));
    atlas.put("/app/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/register", "app", null, -1, -2147483648));
    // "/app/search_record" starts SearchActivity, while the next key, "/app/search_result", starts
    // SearchResultActivity: two keys that share a prefix lead to different classes.
    atlas.put("/app/search_record", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search_record", "app", null, -1, -2147483648));
    atlas.put("/app/search_result", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/app/search_result", "app", null, -1, -2147483648));
    atlas.put("/app/send_code", RouteMeta.build(RouteType.ACTIVITY, SendCodeActivity.class, "/app/send_code", "app", null, -1, -2147483648));
    // This is the last put. A new route needs another put with a key not used above, because a
    // repeated key in this method would let the later line silently replace the earlier entry.
    atlas.put("/app/web_view", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/web_view", "app", null, -1, -2147483648));
  }
}
