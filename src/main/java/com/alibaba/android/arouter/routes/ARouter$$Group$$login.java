/*
 * Fills ARouter's route table for the "login" group: each put maps a path to a RouteMeta of type
 * ACTIVITY that names the Activity class to start. ARouter$$Root$$app registers this class under
 * the key "login". ARouter calls loadInto with its shared route map the first time a path of this
 * group is navigated to, and from then on looks the paths up directly in that map. Every path
 * begins with "/login/", the segment ARouter takes as a path's group by default. The group string
 * in each entry, the path prefix and the root key must therefore stay the same word.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belveren.component.biz.goods.ShopCartActivity;
import com.belveren.component.biz.goods.SubmitOrderActivity;
import com.belveren.component.biz.home.MsgActivity;
import com.belveren.component.biz.mine.AddressActivity;
import com.belveren.component.biz.mine.AllOrderActivity;
import com.belveren.component.biz.mine.ContributeHistoryActivity;
import com.belveren.component.biz.mine.ContributionActivity;
import com.belveren.component.biz.mine.EditAddressActivity;
import com.belveren.component.biz.mine.EvaluateActivity;
import com.belveren.component.biz.mine.FansActivity;
import com.belveren.component.biz.mine.GoodsCollectActivity;
import com.belveren.component.biz.mine.HelpCenterActivity;
import com.belveren.component.biz.mine.HelpDetailActivity;
import com.belveren.component.biz.mine.LogisticsActivity;
import com.belveren.component.biz.mine.MyAccountActivity;
import com.belveren.component.biz.mine.MyLookMarkActivity;
import com.belveren.component.biz.mine.MyRewardActivity;
import com.belveren.component.biz.mine.MyTeacherActivity;
import com.belveren.component.biz.mine.MyWalletActivity;
import com.belveren.component.biz.mine.OrderDetailActivity;
import com.belveren.component.biz.mine.WaitPayChunCodeActivity;
import com.belveren.component.biz.mine.WithdrawActivity;
import com.belveren.component.biz.mine.coins.SmallChangeActivity;
import com.belveren.component.biz.mine.coins.bank.BindBankCardActivity;
import com.belveren.component.biz.mine.coins.cash.BankListActivity;
import com.belveren.component.biz.mine.coins.cash.CashOutActivity;
import com.belveren.component.biz.mine.coins.cash.password.CodeActivity;
import com.belveren.component.biz.mine.coins.cash.password.FindPasswordSuccessActivity;
import com.belveren.component.biz.mine.coins.cash.password.NewPasswordActivity;
import com.belveren.component.biz.mine.coins.cash.password.PhoneActivity;
import com.belveren.component.biz.mine.coins.verify.VerifyBankCardActivity;
import com.belveren.component.biz.mine.coins.verify.VerifyDisplayInfoActivity;
import com.belveren.component.biz.mine.coins.verify.VerifyPhoneActivity;
import com.belveren.component.biz.personal.AddBankInfoActivity;
import com.belveren.component.biz.personal.BindingBankActivity;
import com.belveren.component.biz.personal.BindingSuccessActivity;
import com.belveren.component.biz.personal.ModifyNicknameActivity;
import com.belveren.component.biz.personal.PersonalSettingsActivity;
import com.belveren.component.biz.personal.RealAuthenticationActivity;
import com.belveren.component.biz.personal.ReplacePhoneNumberActivity;
import com.belveren.component.biz.personal.SetLoginPawdActivity;
import com.belveren.component.biz.personal.SetPayPasswordActivity;
import com.belveren.component.biz.personal.SetPersonalDataActivity;
import com.belveren.component.biz.rights.RightsUpActivity;
import com.belveren.component.biz.rights.SelectCmActivity;

import java.util.Map;

/**
 * Registers the "login" group: the pages of LoginPath whose screens exist. LoginInterceptor sends a
 * logged-out user to the login screen before any of them opens.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  /**
   * Writes all 46 routes into atlas in one pass and never reads it, so a second call leaves the
   * same entries. The map is keyed by path, so a path put twice would keep only its last
   * RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes the route type, the destination class, the path, the group, the
    // parameter type map, the priority and the extra flags. The path argument repeats the map key,
    // so a renamed path must change in both places. Every entry here passes null for the parameter
    // types, -1 for the priority and Integer.MIN_VALUE for the extras.
    atlas.put("/login/add_bankinfo", RouteMeta.build(RouteType.ACTIVITY, AddBankInfoActivity.class, "/login/add_bankinfo", "login", null, -1, -2147483648));
    atlas.put("/login/address_edit", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/login/address_edit", "login", null, -1, -2147483648));
    atlas.put("/login/address_list", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/login/address_list", "login", null, -1, -2147483648));
    atlas.put("/login/all_order", RouteMeta.build(RouteType.ACTIVITY, AllOrderActivity.class, "/login/all_order", "login", null, -1, -2147483648));
    atlas.put("/login/binding_bank", RouteMeta.build(RouteType.ACTIVITY, BindingBankActivity.class, "/login/binding_bank", "login", null, -1, -2147483648));
    atlas.put("/login/binding_success", RouteMeta.build(RouteType.ACTIVITY, BindingSuccessActivity.class, "/login/binding_success", "login", null, -1, -2147483648));
    atlas.put("/login/evaluate", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/login/evaluate", "login", null, -1, -2147483648));
    atlas.put("/login/help_center", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/login/help_center", "login", null, -1, -2147483648));
    atlas.put("/login/help_detail", RouteMeta.build(RouteType.ACTIVITY, HelpDetailActivity.class, "/login/help_detail", "login", null, -1, -2147483648));
    atlas.put("/login/his_contribute", RouteMeta.build(RouteType.ACTIVITY, ContributeHistoryActivity.class, "/login/his_contribute", "login", null, -1, -2147483648));
    atlas.put("/login/logistics", RouteMeta.build(RouteType.ACTIVITY, LogisticsActivity.class, "/login/logistics", "login", null, -1, -2147483648));
    // MsgActivity comes from the home package but is registered in this group, next to the mine
    // and personal screens.
    atlas.put("/login/msg", RouteMeta.build(RouteType.ACTIVITY, MsgActivity.class, "/login/msg", "login", null, -1, -2147483648));
    atlas.put("/login/my_account", RouteMeta.build(RouteType.ACTIVITY, MyAccountActivity.class, "/login/my_account", "login", null, -1, -2147483648));
    atlas.put("/login/my_contribute", RouteMeta.build(RouteType.ACTIVITY, ContributionActivity.class, "/login/my_contribute", "login", null, -1, -2147483648));
    atlas.put("/login/my_fans", RouteMeta.build(RouteType.ACTIVITY, FansActivity.class, "/login/my_fans", "login", null, -1, -2147483648));
    atlas.put("/login/my_goods_collect", RouteMeta.build(RouteType.ACTIVITY, GoodsCollectActivity.class, "/login/my_goods_collect", "login", null, -1, -2147483648));
    atlas.put("/login/my_look_mark", RouteMeta.build(RouteType.ACTIVITY, MyLookMarkActivity.class, "/login/my_look_mark", "login", null, -1, -2147483648));
    atlas.put("/login/my_reward", RouteMeta.build(RouteType.ACTIVITY, MyRewardActivity.class, "/login/my_reward", "login", null, -1, -2147483648));
    atlas.put("/login/my_teacher", RouteMeta.build(RouteType.ACTIVITY, MyTeacherActivity.class, "/login/my_teacher", "login", null, -1, -2147483648));
    atlas.put("/login/my_wallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/login/my_wallet", "login", null, -1, -2147483648));
    // The path is spelled "nodify_nickname". Callers must use exactly this string, because the key
    // is matched as written.
    atlas.put("/login/nodify_nickname", RouteMeta.build(RouteType.ACTIVITY, ModifyNicknameActivity.class, "/login/nodify_nickname", "login", null, -1, -2147483648));
    atlas.put("/login/order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/login/order_detail", "login", null, -1, -2147483648));
    atlas.put("/login/personal_data", RouteMeta.build(RouteType.ACTIVITY, SetPersonalDataActivity.class, "/login/personal_data", "login", null, -1, -2147483648));
    atlas.put("/login/personal_settings", RouteMeta.build(RouteType.ACTIVITY, PersonalSettingsActivity.class, "/login/personal_settings", "login", null, -1, -2147483648));
    atlas.put("/login/real_authentication", RouteMeta.build(RouteType.ACTIVITY, RealAuthenticationActivity.class, "/login/real_authentication", "login", null, -1, -2147483648));
    atlas.put("/login/replace_phonenumber", RouteMeta.build(RouteType.ACTIVITY, ReplacePhoneNumberActivity.class, "/login/replace_phonenumber", "login", null, -1, -2147483648));
    atlas.put("/login/rights_up", RouteMeta.build(RouteType.ACTIVITY, RightsUpActivity.class, "/login/rights_up", "login", null, -1, -2147483648));
    atlas.put("/login/select_cm", RouteMeta.build(RouteType.ACTIVITY, SelectCmActivity.class, "/login/select_cm", "login", null, -1, -2147483648));
    atlas.put("/login/set_loginpawd", RouteMeta.build(RouteType.ACTIVITY, SetLoginPawdActivity.class, "/login/set_loginpawd", "login", null, -1, -2147483648));
    atlas.put("/login/set_paypassword", RouteMeta.build(RouteType.ACTIVITY, SetPayPasswordActivity.class, "/login/set_paypassword", "login", null, -1, -2147483648));
    // This path and "/login/set_paypassword" above both open SetPayPasswordActivity. Callers may
    // use either one, and removing one of them affects only the callers that use it.
    atlas.put("/login/set_pwd", RouteMeta.build(RouteType.ACTIVITY, SetPayPasswordActivity.class, "/login/set_pwd", "login", null, -1, -2147483648));
    // ShopCartActivity here and SubmitOrderActivity below come from the goods package, yet they
    // are registered in this group too.
    atlas.put("/login/shop_cart", RouteMeta.build(RouteType.ACTIVITY, ShopCartActivity.class, "/login/shop_cart", "login", null, -1, -2147483648));
    // The small_change paths open classes from mine.coins and its subpackages bank, cash,
    // cash.password and verify. Their path names do not follow the class names: for example,
    // small_change_verify_id opens VerifyPhoneActivity and small_change_bank_card opens
    // VerifyBankCardActivity.
    atlas.put("/login/small_change", RouteMeta.build(RouteType.ACTIVITY, SmallChangeActivity.class, "/login/small_change", "login", null, -1, -2147483648));
    atlas.put("/login/small_change_bank_card", RouteMeta.build(RouteType.ACTIVITY, VerifyBankCardActivity.class, "/login/small_change_bank_card", "login", null, -1, -2147483648));
    atlas.put("/login/small_change_bank_list", RouteMeta.build(RouteType.ACTIVITY, BankListActivity.class, "/login/small_change_bank_list", "login", null, -1, -2147483648));
    atlas.put("/login/small_change_bind_bank", RouteMeta.build(RouteType.ACTIVITY, BindBankCardActivity.class, "/login/small_change_bind_bank", "login", null, -1, -2147483648));
    atlas.put("/login/small_change_cash_out", RouteMeta.build(RouteType.ACTIVITY, CashOutActivity.class, "/login/small_change_cash_out", "login", null, -1, -2147483648));
    // This opens FindPasswordSuccessActivity from the cash.password package, although the path
    // says change_password.
    atlas.put("/login/small_change_change_password_success", RouteMeta.build(RouteType.ACTIVITY, FindPasswordSuccessActivity.class, "/login/small_change_change_password_success", "login", null, -1, -2147483648));
    atlas.put("/login/small_change_display_verify_info", RouteMeta.build(RouteType.ACTIVITY, VerifyDisplayInfoActivity.class, "/login/small_change_display_verify_info", "login", null, -1, -2147483648));
    atlas.put("/login/small_change_find_phone", RouteMeta.build(RouteType.ACTIVITY, PhoneActivity.class, "/login/small_change_find_phone", "login", null, -1, -2147483648));
    atlas.put("/login/small_change_input_code", RouteMeta.build(RouteType.ACTIVITY, CodeActivity.class, "/login/small_change_input_code", "login", null, -1, -2147483648));
    atlas.put("/login/small_change_new_pass_word", RouteMeta.build(RouteType.ACTIVITY, NewPasswordActivity.class, "/login/small_change_new_pass_word", "login", null, -1, -2147483648));
    atlas.put("/login/small_change_verify_id", RouteMeta.build(RouteType.ACTIVITY, VerifyPhoneActivity.class, "/login/small_change_verify_id", "login", null, -1, -2147483648));
    atlas.put("/login/submit_order", RouteMeta.build(RouteType.ACTIVITY, SubmitOrderActivity.class, "/login/submit_order", "login", null, -1, -2147483648));
    atlas.put("/login/wait_pay_chun_code", RouteMeta.build(RouteType.ACTIVITY, WaitPayChunCodeActivity.class, "/login/wait_pay_chun_code", "login", null, -1, -2147483648));
    atlas.put("/login/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/login/withdraw", "login", null, -1, -2147483648));
  }
}
