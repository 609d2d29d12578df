/*
 * Robolectric tests that drive the wallet, cash-out, personal-data, invitation, category,
 * favourites and help screens through clicks and typing. They check three things: what the screens
 * show, the toasts, and the JSON state held by the inherited backend. Most tests sign in first,
 * then open a screen from a mine-tab tile or through RouterUtils. Each test moves from screen to
 * screen with next and checks fields of the stored user or backend collections at the end. The
 * private helpers at the bottom find views by text and walk up to clickable ancestors. They also
 * lay out RecyclerViews so that rows exist, fill per-digit password boxes, work list-based dialogs
 * and deliver the photo picker's result back to the activity.
 */
package com.belveren.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.webkit.WebView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belveren.component.biz.mine.WithdrawActivity;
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
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.personal.AddBankInfoActivity;
import com.belveren.component.biz.personal.BindingBankActivity;
import com.belveren.component.biz.personal.BindingSuccessActivity;
import com.belveren.component.MainActivity;
import com.belveren.component.biz.goods.GoodsDetailActivity;
import com.belveren.component.biz.mine.CategoryActivity;
import com.belveren.component.biz.mine.CategoryFragment;
import com.belveren.component.biz.mine.GoodsCollectActivity;
import com.belveren.component.biz.mine.HelpCenterActivity;
import com.belveren.component.biz.mine.HelpDetailActivity;
import com.belveren.component.biz.mine.InvitationActivity;
import com.belveren.component.biz.mine.MyAccountActivity;
import com.belveren.component.biz.mine.MyLookMarkActivity;
import com.belveren.component.biz.mine.MyRewardActivity;
import com.belveren.component.biz.mine.MyTeacherActivity;
import com.belveren.component.web.InviteFriendsActivity;
import com.belveren.component.biz.personal.ModifyNicknameActivity;
import com.belveren.component.biz.personal.ReplacePhoneNumberActivity;
import com.belveren.component.biz.personal.SetLoginPawdActivity;
import com.belveren.component.biz.personal.SetPayPasswordActivity;
import com.belveren.module_base.User;
import com.belveren.component.biz.personal.RealAuthenticationActivity;
import com.belveren.component.biz.personal.SetPersonalDataActivity;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.lzy.imagepicker.bean.ImageItem;
import com.google.gson.JsonObject;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.SmallChangeActivity;
import com.belveren.host.Host;
import com.belveren.module_base.arouter.RouterUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inherits from JobTest the helpers these tests call (signIn, click, type, text, texts, toast,
 * next, storedUser, mineTab, tile), the PHONE number and the backend whose codes and state the
 * assertions read.
 */
public class MineMoneyJobsTest extends JobTest {

    /**
     * The three record filters (type popup, settlement-status popup, date picker) combine. A later
     * filter narrows the list and keeps the choice already shown for the others.
     */
    @Test
    public void smallChangeShowsBalancesAndFiltersRecords() {
        signIn();
        click(tile(mineTab().getView(), "我的钱包"));
        SmallChangeActivity a = next(SmallChangeActivity.class);
        String t = texts(a);
        // The wallet header shows the seeded balance of 860.00 and an unsettled amount of 150.00;
        // texts joins the page's text, so these contains checks search the whole screen.
        assertTrue(t, t.contains("￥860.00") && t.contains("未结算余额(元)150.00"));
        assertTrue(t, t.contains("销售佣金") && t.contains("精英奖励") && t.contains("已驳回"));
        // type 提现
        click(a, R.id.ll_small_change_type);
        // The type popup is a RecyclerView inside the latest PopupWindow; row 1 is 提现, so only
        // withdrawal records should remain.
        clickRow(shadowOf(Host.app()).getLatestPopupWindow().getContentView(), 1);
        t = texts(a);
        assertTrue(t, t.contains("提现到中国建设银行(6677)") && !t.contains("精英奖励"));
        // status 已驳回 narrows the 提现 rows and keeps the type
        click(a, R.id.ll_small_change_settle);
        // Status row 2 is 已驳回: the rejected withdrawal to the 6677 card stays, while the
        // withdrawal of 100.00 disappears.
        clickRow(shadowOf(Host.app()).getLatestPopupWindow().getContentView(), 2);
        assertEquals("提现", text(a, R.id.tv_small_change_type));
        assertEquals("已驳回", text(a, R.id.tv_small_change_settle));
        t = texts(a);
        assertTrue(t, t.contains("提现到中国建设银行(6677)") && !t.contains("-100.00"));
        // Status goes back to row 0 (全部) before the type is reset, so the date checks below see
        // records of every status.
        click(a, R.id.ll_small_change_settle);
        clickRow(shadowOf(Host.app()).getLatestPopupWindow().getContentView(), 0);
        // 全部, then one month ("不选" day): the month of the 精英奖励 seeded 35 days ago
        click(a, R.id.ll_small_change_type);
        clickRow(shadowOf(Host.app()).getLatestPopupWindow().getContentView(), 0);
        // Going back 35 days always lands in an earlier calendar month than today, because no
        // month is that long.
        Calendar month = Calendar.getInstance();
        month.add(Calendar.DAY_OF_MONTH, -35);
        // withDay false picks the "不选" day row, so the filter covers the whole month.
        pickDate(a, month, false);
        // The label is year, a dash, then the month without padding: Calendar.MONTH is zero-based,
        // so index 2 is shown as 3.
        assertEquals(month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1), text(a, R.id.tv_small_change_date));
        t = texts(a);
        assertTrue(t, t.contains("精英奖励") && !t.contains("-100.00"));
        // one day: yesterday holds only the 销售佣金
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        // With a day chosen, the filter narrows to the single day, yesterday, where only the sales
        // commission was seeded.
        pickDate(a, day, true);
        t = texts(a);
        assertTrue(t, t.contains("销售佣金") && !t.contains("提现到") && !t.contains("精英奖励"));
    }

    /**
     * Changes the cash-out card through the bank list's activity result, then passes the password
     * dialog and the SMS dialog. The balance drops from 860.00 to 760.00 and a log entry is
     * written.
     */
    @Test
    public void cashOutToThePickedCardWithPasswordAndSmsCode() {
        CashOutActivity a = openCashOut();
        assertEquals("可提现金额：860.00元", text(a, R.id.tv_cash_out_tips));
        assertEquals("中国工商银行", text(a, R.id.tv_bind_card_name_item));
        // pick the second card
        click(a, R.id.rl_bind_card_item);
        // The for-result request is peeked rather than taken, so next can still open the list, and
        // the request stays available to answer later.
        Intent asked = shadowOf(a).peekNextStartedActivityForResult().intent;
        BankListActivity list = next(BankListActivity.class);
        click(row(list, 1).findViewById(R.id.rl_bank_list_card_item));
        assertTrue(list.isFinishing());
        // Robolectric does not pass results between activities on its own, so the list's result
        // intent is handed to the cash-out page here.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("中国建设银行", text(a, R.id.tv_bind_card_name_item));
        // The chosen card's number is masked down to its last four digits.
        assertEquals("****6677", text(a, R.id.tv_bind_card_number));

        type(a, R.id.et_cash_out_count, "100");
        click(a, R.id.btn_cash_out_confirm);
        // Each box of the password view takes one digit; a correct password opens the SMS
        // verification dialog next.
        typeBoxes(dialog(a, "CashOutPasswordDialog"), R.id.vcd_cash_out, "123456");
        DialogFragment sms = dialog(a, "cash_out_verify_dialog");
        ((EditText) sms.getView().findViewById(R.id.vet_cash_out)).setText(backend.lastCode(PHONE));
        // The SMS code was set straight on the dialog's field; idling the looper runs the
        // submission that follows.
        Host.idle();
        assertEquals("操作成功", ((TextView) a.findViewById(R.id.tv_cash_out_error_tips)).getText().toString());
        JsonObject u = storedUser("user_id", "1");
        // 860.00 minus the 100 typed above leaves 760.00.
        assertEquals("760.00", u.get("sc_balance").getAsString());
        assertTrue(backend.state().getAsJsonArray("small_change_log").toString().contains("提现到中国建设银行(6677)"));
    }

    /**
     * Checks the validation paths: an amount over the balance, zero, more than two decimals, and a
     * wrong password. None of them may change the stored balance.
     */
    @Test
    public void cashOutRefusesTooMuchAndAWrongPassword() {
        CashOutActivity a = openCashOut();
        type(a, R.id.et_cash_out_count, "1000");
        // The hint under the amount field updates as the user types, before any button is pressed.
        assertEquals("输入金额超过提现余额", text(a, R.id.tv_cash_out_tips));
        click(a, R.id.btn_cash_out_confirm);
        assertEquals("输入金额大于零钱余额", toast());
        type(a, R.id.et_cash_out_count, "0");
        click(a, R.id.btn_cash_out_confirm);
        assertEquals("提现金额需要大于0", toast());
        type(a, R.id.et_cash_out_count, "12.345");
        // The field keeps at most two decimals, so the third decimal of 12.345 is not kept.
        assertEquals("12.34", text(a, R.id.et_cash_out_count));
        click(a, R.id.btn_cash_out_confirm);
        DialogFragment pw = dialog(a, "CashOutPasswordDialog");
        typeBoxes(pw, R.id.vcd_cash_out, "654321");
        // A wrong password keeps the dialog open and shows its error in the dialog's own tip view.
        assertEquals("提现密码错误", ((TextView) pw.getView().findViewById(R.id.tv_cash_out_password_tips)).getText().toString());
        assertEquals("860.00", storedUser("user_id", "1").get("sc_balance").getAsString());
    }

    /**
     * Withdraws commission: empty and too-large amounts are refused; 1280.50 minus 280.50 leaves
     * 1000.00, and the field is cleared after success.
     */
    @Test
    public void withdrawCommission() {
        signIn();
        RouterUtils.openWithDraw();
        WithdrawActivity a = next(WithdrawActivity.class);
        assertEquals("推广佣金1280.50元", text(a, R.id.tv_money));
        click(a, R.id.tv_submit);
        assertEquals("请输入提现金额", toast());
        type(a, R.id.et_money, "2000");
        click(a, R.id.tv_submit);
        assertEquals("可提现金额不足", toast());
        type(a, R.id.et_money, "280.50");
        click(a, R.id.tv_submit);
        assertEquals("1000.00", text(a, R.id.tv_money));
        assertEquals("", text(a, R.id.et_money));
    }

    /**
     * Binds a new card from the bank list's "change" button. Afterwards the form, the list and the
     * cash-out page all finish, a fresh cash-out page opens, and the backend holds a card with id
     * 2.
     */
    @Test
    public void changeTheCashOutCardByBindingANewNumber() {
        CashOutActivity cash = openCashOut();
        click(cash, R.id.rl_bind_card_item);
        BankListActivity list = next(BankListActivity.class);
        click(row(list, 1).findViewById(R.id.btn_bank_list_card_change));
        BindBankCardActivity a = next(BindBankCardActivity.class);
        assertEquals("张三", text(a, R.id.tv_bank_card_name));
        // The ID number comes from the user's stored data, masked between its first six and last
        // four characters.
        assertEquals("110101*******1234", text(a, R.id.tv_bank_card_num));
        type(a, R.id.et_bind_bank_mobile, "13800000001");
        // The mobile field regroups digits as 3-4-4 with spaces while typing.
        assertEquals("138 0000 0001", text(a, R.id.et_bind_bank_mobile));
        type(a, R.id.et_bind_bank_branch, "招商abc银行");
        // The branch field drops the Latin letters, so "招商abc银行" is kept as "招商银行".
        assertEquals("招商银行", text(a, R.id.et_bind_bank_branch));
        click(a, R.id.btn_verify_code);
        assertEquals("发送成功！", toast());
        // Replaces the pending code with one whose first digit is 0; the next line types that
        // code.
        backend.issueCode(PHONE, "0" + backend.lastCode(PHONE).substring(1));
        type(a, R.id.et_bind_bank_code, backend.lastCode(PHONE));
        type(a, R.id.et_bind_bank_password, "654321");
        type(a, R.id.et_bind_bank_pw_again, "654321");
        // An eight-digit card number fails the format check; the sixteen-digit one below passes.
        type(a, R.id.et_bind_bank_card, "62258801");
        click(a, R.id.btn_verify_as_soon);
        assertEquals("银行卡号格式不正确", toast());
        type(a, R.id.et_bind_bank_card, "6225880188887777");
        click(a, R.id.btn_verify_as_soon);
        assertTrue(a.isFinishing() && list.isFinishing() && cash.isFinishing());
        next(CashOutActivity.class);
        String cards = backend.state().getAsJsonArray("bank_cards").toString();
        assertTrue(cards, cards.contains("\"id\":2,\"user_id\":1,\"bankName\":\"招商银行\",\"bankNo\":\"6225880188887777\""));
    }

    /**
     * Walks the reset flow opened from the password dialog's "forgot" link: phone, then code, then
     * new password, then done. Each step is a separate activity, and all of them finish at the
     * end.
     */
    @Test
    public void resetTheCashOutPasswordFromThePasswordDialog() {
        CashOutActivity cash = openCashOut();
        type(cash, R.id.et_cash_out_count, "10");
        click(cash, R.id.btn_cash_out_confirm);
        click(dialog(cash, "CashOutPasswordDialog").getView().findViewById(R.id.tv_cash_out_forget_pw));
        PhoneActivity phone = next(PhoneActivity.class);
        type(phone, R.id.cet_cash_out_find_phone, "13900000001");
        assertEquals("139 0000 0001", text(phone, R.id.cet_cash_out_find_phone));
        click(phone, R.id.btn_cash_out_next);
        // A number other than the signed-in one shows the phone page's tip and does not move on.
        assertEquals(View.VISIBLE, phone.findViewById(R.id.tv_cash_out_code_tips).getVisibility());
        type(phone, R.id.cet_cash_out_find_phone, PHONE);
        click(phone, R.id.btn_cash_out_next);
        CodeActivity code = next(CodeActivity.class);
        click(code, R.id.cdb_cash_out_code);
        String sent = backend.lastCode(PHONE);
        assertEquals(6, sent.length());
        type(code, R.id.et_cash_out_code, sent.substring(0, 5));
        click(code, R.id.btn_cash_out_next);
        assertEquals("请输入六位数验证码", toast());
        // Always picks a wrong six-digit code: if the sent code starts with 9, "100000" starts
        // with 1, otherwise "999999" starts with 9, so the first digit differs either way.
        type(code, R.id.et_cash_out_code, sent.startsWith("9") ? "100000" : "999999");
        click(code, R.id.btn_cash_out_next);
        // A wrong full-length code shows the error on the page, while a short code only raises a
        // toast.
        assertEquals("验证码错误", text(code, R.id.tv_cash_out_code_tips));
        type(code, R.id.et_cash_out_code, sent);
        click(code, R.id.btn_cash_out_next);
        NewPasswordActivity pw = next(NewPasswordActivity.class);
        type(pw, R.id.cet_cash_out_new_pw, "112233");
        type(pw, R.id.ce_cash_out_pw_again, "112234");
        click(pw, R.id.btn_cash_out_pw_next);
        assertTrue(texts(pw).contains("两次填写的密码不一致"));
        type(pw, R.id.ce_cash_out_pw_again, "112233");
        click(pw, R.id.btn_cash_out_pw_next);
        FindPasswordSuccessActivity done = next(FindPasswordSuccessActivity.class);
        click(done, R.id.btn_cash_out_change_pw_success);
        assertTrue(phone.isFinishing() && code.isFinishing() && pw.isFinishing() && done.isFinishing());
        // The new password is stored as its md5Decode32 hash, not as typed.
        assertEquals(MD5Utils.md5Decode32("112233"),
                storedUser("user_id", "1").get("cashout_pw").getAsString());
    }

    /**
     * A user without real-name data who taps cash-out gets a dialog, then a phone code, then ID
     * photos and a card. The flow ends on an info page and returns to the wallet with is_auth set.
     */
    @Test
    public void verifyRealNameBeforeTheFirstCashOut() throws Exception {
        signIn();
        JsonObject u = storedUser("user_id", "1");
        // Marks the user unverified with an empty real name; the final assertion reads is_auth
        // from this same object.
        u.addProperty("is_auth", 0);
        u.addProperty("sc_realname", "");
        RouterUtils.openSmallChange();
        SmallChangeActivity sc = next(SmallChangeActivity.class);
        click(sc, R.id.btn_cash_out);
        DialogFragment ask = dialog(sc, "CashOutVerifyDialog");
        assertTrue(((TextView) ask.getView().findViewById(R.id.tv_dialog_message)).getText().toString().contains("实名认证"));
        click(ask.getView().findViewById(R.id.tv_dialog_ok));
        VerifyPhoneActivity phone = next(VerifyPhoneActivity.class);
        assertEquals(PHONE, text(phone, R.id.et_real_name_mobile));
        click(phone, R.id.btn_verify_code);
        type(phone, R.id.et_bind_bank_code, "0000");
        click(phone, R.id.btn_verify_real_name_as_soon);
        assertEquals(View.VISIBLE, phone.findViewById(R.id.btn_verify_code_error).getVisibility());
        type(phone, R.id.et_bind_bank_code, backend.lastCode(PHONE));
        click(phone, R.id.btn_verify_real_name_as_soon);
        VerifyBankCardActivity id = next(VerifyBankCardActivity.class);
        click(id, R.id.tv_verify_submit);
        assertEquals("请上传身份证正反面照片", toast());
        // After the front photo is accepted, the name and ID number fields are filled in without
        // typing.
        pickPhoto(id, R.id.iv_verify_front);
        assertEquals("张三", text(id, R.id.et_verify_name));
        assertEquals("110101199001011234", text(id, R.id.et_verify_id_number));
        pickPhoto(id, R.id.iv_verify_back);
        // The card number may contain spaces.
        type(id, R.id.et_verify_bank_number, "6222 0202 0011 2233 445");
        click(id, R.id.tv_verify_submit);
        // A successful submit finishes the wallet page along with both verification pages, and the
        // info page opens.
        assertTrue(sc.isFinishing() && phone.isFinishing() && id.isFinishing());
        VerifyDisplayInfoActivity shown = next(VerifyDisplayInfoActivity.class);
        assertEquals("张三", text(shown, R.id.tv_verify_info_name));
        // The info page masks the ID number, keeping its first six and last four characters.
        assertEquals("110101****1234", text(shown, R.id.tv_verify_info_id));
        click(shown, R.id.btn_verify_id_finish);
        next(SmallChangeActivity.class);
        assertEquals(1, u.get("is_auth").getAsInt());
    }

    /**
     * Checks the order of the form's checks: name, front photo, back photo, then ID format. A
     * valid submit finishes the page and shows 认证审核中 on the personal-data page.
     */
    @Test
    public void realNameAuthenticationWithIdPhotos() throws Exception {
        signIn();
        storedUser("user_id", "1").addProperty("is_auth", 0);
        RouterUtils.openSetPersonalData();
        SetPersonalDataActivity data = next(SetPersonalDataActivity.class);
        assertEquals("未认证", text(data, R.id.tv_real_name));
        click(data, R.id.rl_real_name);
        RealAuthenticationActivity a = next(RealAuthenticationActivity.class);
        click(a, R.id.tv_save_info);
        assertEquals("请输入真实姓名", toast());
        type(a, R.id.edt_user_name, "李四");
        type(a, R.id.edt_user_number, "11010119900101");
        click(a, R.id.tv_save_info);
        assertEquals("请上传身份证正面照", toast());
        pickPhoto(a, R.id.img_positive);
        // A delete button appears once a front photo is set.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iap_btn_del).getVisibility());
        pickPhoto(a, R.id.img_reverse);
        // Deleting the back photo makes the next submit fail on the back photo again.
        click(a, R.id.iap_btn_del_rev);
        click(a, R.id.tv_save_info);
        assertEquals("请上传身份证反面照", toast());
        pickPhoto(a, R.id.img_reverse);
        click(a, R.id.tv_save_info);
        // The 14-digit number typed earlier fails the format check only now, after both photos are
        // present; the 18-digit one below passes.
        assertEquals("身份证号格式不正确", toast());
        type(a, R.id.edt_user_number, "110101199001015678");
        click(a, R.id.tv_save_info);
        assertTrue(a.isFinishing());
        assertEquals("认证审核中", text(data, R.id.tv_real_name));
        JsonObject u = storedUser("user_id", "1");
        assertEquals("李四", u.get("realname").getAsString());
        // The stored back image path points to an upload location, so the picked file went through
        // the upload.
        assertTrue(u.get("back_img").getAsString().contains("upload/"));
    }

    /**
     * Edits the nickname and gender from the personal-data page. A birthday saved afterwards must
     * not bring back the old gender.
     */
    @Test
    public void editNicknameAndGender() {
        signIn();
        RouterUtils.openSetPersonalData();
        SetPersonalDataActivity data = next(SetPersonalDataActivity.class);
        assertEquals("测试用户", text(data, R.id.tv_nickname));
        assertEquals("男", text(data, R.id.tv_gender));
        click(data, R.id.rl_nickname);
        ModifyNicknameActivity nick = next(ModifyNicknameActivity.class);
        assertEquals("测试用户", text(nick, R.id.et_nickname));
        // A nickname of only spaces counts as empty.
        type(nick, R.id.et_nickname, "  ");
        click(nick, R.id.tv_nickname_save);
        assertEquals("请输入昵称", toast());
        type(nick, R.id.et_nickname, "新昵称");
        click(nick, R.id.tv_nickname_save);
        assertTrue(nick.isFinishing());
        assertEquals("新昵称", text(data, R.id.tv_nickname));
        click(data, R.id.rl_gender);
        Dialog d = ShadowDialog.getLatestDialog();
        // Row 1 of the gender dialog's list is 女, which is stored as sex 2.
        lists(d)[0].performItemClick(null, 1, 1);
        click(byText(d.getWindow().getDecorView(), "确定"));
        assertEquals("女", text(data, R.id.tv_gender));
        // A birthday set after the gender keeps the gender just chosen.
        click(data, R.id.rl_birthday);
        click(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        JsonObject u = storedUser("user_id", "1");
        assertEquals("新昵称", u.get("nickname").getAsString());
        assertEquals(2, u.get("sex").getAsInt());
    }

    /**
     * Unbinds the shown card, sees the empty state, then adds a card. An account number that is
     * too short is refused, and the spaced number is shown back as typed.
     */
    @Test
    public void unbindAndAddTheBoundCard() {
        signIn();
        RouterUtils.openBindingBank();
        BindingBankActivity a = next(BindingBankActivity.class);
        assertEquals("招商银行", text(a, R.id.tv_bank_name));
        assertEquals("6225 8801 1234 5678", text(a, R.id.tv_bank_number));
        assertEquals("解除绑定", text(a, R.id.tv_bottom));
        click(a, R.id.tv_bottom);
        Dialog d = ShadowDialog.getLatestDialog();
        // The label here is only the message shown when the assertion fails.
        assertTrue(texts(a) + "", ((TextView) d.findViewById(R.id.tv_msg)).getText().toString().contains("是否解除该银行卡绑定"));
        click(d.findViewById(R.id.tv_enter));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_temporarily_data).getVisibility());
        assertEquals("添加银行卡", text(a, R.id.tv_bottom));
        click(a, R.id.tv_bottom);
        AddBankInfoActivity add = next(AddBankInfoActivity.class);
        type(add, R.id.et_bank_info_name, "中国银行");
        type(add, R.id.et_bank_info_account, "6216 61");
        click(add, R.id.tv_bank_info_submit);
        assertEquals("银行卡号格式不正确", toast());
        type(add, R.id.et_bank_info_account, "6216 6100 0000 1234");
        click(add, R.id.tv_bank_info_submit);
        assertTrue(add.isFinishing());
        assertEquals("中国银行", text(a, R.id.tv_bank_name));
        assertEquals("6216 6100 0000 1234", text(a, R.id.tv_bank_number));
    }

    /**
     * Verifies the old phone, rejects a new number that is already registered, and binds a new
     * one. Binding signs the user out, and the return button leads to the login page.
     */
    @Test
    public void replaceThePhoneThenSignInAgain() {
        signIn();
        RouterUtils.openReplacePhoneNumber();
        ReplacePhoneNumberActivity a = next(ReplacePhoneNumberActivity.class);
        click(a, R.id.cd_old_mobile);
        assertEquals("发送成功！", toast());
        // Types a code that always differs from the sent one: "1111" if the sent code is "0000",
        // otherwise "0000".
        type(a, R.id.et_old_mobile_code, "0000".equals(backend.lastCode(PHONE)) ? "1111" : "0000");
        click(a, R.id.tv_old_mobile_next);
        assertEquals("验证码错误", toast());
        type(a, R.id.et_old_mobile_code, backend.lastCode(PHONE));
        click(a, R.id.tv_old_mobile_next);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_verify_new_mobile).getVisibility());
        type(a, R.id.edt_phone, "13800000002");
        click(a, R.id.cd_btn);
        // 13800000002 belongs to another seeded user, so the backend refuses it.
        assertEquals("该手机号已注册", toast());
        type(a, R.id.edt_phone, "13912345678");
        click(a, R.id.cd_btn);
        type(a, R.id.edt_code, backend.lastCode("13912345678"));
        click(a, R.id.tv_replace_phone);
        BindingSuccessActivity done = next(BindingSuccessActivity.class);
        assertEquals("恭喜，绑定成功！", text(done, R.id.tv_cong));
        // Binding a new phone ends the session before the success page is left.
        assertFalse(User.isLogin());
        click(done, R.id.tv_return);
        next(LoginActivity.class);
        assertEquals("13912345678", storedUser("user_id", "1").get("mobile").getAsString());
    }

    /**
     * Sets the login password (6 to 18 characters) and the pay password (six digits), each after
     * an SMS code. Both are stored as typed.
     */
    @Test
    public void setLoginAndPayPasswordsWithSmsCodes() {
        signIn();
        RouterUtils.openSetLoginPawd();
        SetLoginPawdActivity login = next(SetLoginPawdActivity.class);
        // The phone is shown masked 3-4-4, with the middle four digits hidden.
        assertEquals("138****0001", text(login, R.id.edt_phone));
        click(login, R.id.cd_btn);
        type(login, R.id.edt_code, backend.lastCode(PHONE));
        type(login, R.id.edt_pass, "abc12");
        click(login, R.id.tv_replace_phone);
        assertEquals("密码长度为6-18位", toast());
        type(login, R.id.edt_pass, "abc123456");
        click(login, R.id.tv_replace_phone);
        assertTrue(login.isFinishing());
        RouterUtils.openSetPayPassword();
        SetPayPasswordActivity pay = next(SetPayPasswordActivity.class);
        click(pay, R.id.cd_btn);
        assertEquals("发送成功！", toast());
        type(pay, R.id.edt_code, backend.lastCode(PHONE));
        type(pay, R.id.edt_pass, "1234567");
        click(pay, R.id.tv_replace_phone);
        assertEquals("支付密码为6位数字", toast());
        type(pay, R.id.edt_pass, "246810");
        click(pay, R.id.tv_replace_phone);
        assertTrue(pay.isFinishing());
        JsonObject u = storedUser("user_id", "1");
        assertEquals("abc123456", u.get("password").getAsString());
        assertEquals("246810", u.get("pay_password").getAsString());
    }

    /**
     * The invite page loads a URL carrying the user's code. The share sheet's poster item replaces
     * the sheet with a new dialog under the same tag, and the invitation page copies the code to
     * the clipboard.
     */
    @Test
    public void inviteFriendsPageShareSheetAndMyInvitation() {
        signIn();
        click(tile(mineTab().getView(), "分享APP"));
        InviteFriendsActivity a = next(InviteFriendsActivity.class);
        String url = shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("invite?code=A10001&isapp=app"));
        click(a, R.id.tv_nonuse);
        DialogFragment share = dialog(a, "bottom_dialog");
        assertTrue(share.getView().findViewById(R.id.tv_share_by_wx) != null);
        click(share.getView().findViewById(R.id.tv_share_by_haibao));
        DialogFragment poster = dialog(a, "bottom_dialog");
        // Both dialogs use the tag "bottom_dialog", so the check compares instances to prove a new
        // dialog took the old one's place.
        assertTrue(poster != share && poster.getView().findViewById(R.id.tv_save_img_to_gallery) != null);

        RouterUtils.openMyInvitation("A10001", "测试用户");
        InvitationActivity mine = next(InvitationActivity.class);
        assertEquals("测试用户", text(mine, R.id.tv_invitation_nickname));
        click(mine, R.id.tv_invitation_copy);
        assertEquals("邀请码已复制", toast());
        ClipboardManager cm = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A10001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Runs without signing in: the main screen opens on tab 1 and a category is picked from the
     * left list. A tab switch inside CategoryActivity changes the listed goods, and a tap opens a
     * product.
     */
    @Test
    public void categoryPagesFromTheCategoryTab() {
        RouterUtils.openMain(1);
        MainActivity main = next(MainActivity.class);
        ListView left = main.findViewById(R.id.listview);
        // performItemClick fires the left list's listener for row 1 without touching the screen;
        // idling lets the right side refresh before the search for "坚果".
        left.performItemClick(left.getChildAt(1), 1, 1);
        Host.idle();
        click(clickable(byText(main.getWindow().getDecorView(), "坚果")));
        CategoryActivity a = next(CategoryActivity.class);
        String t = texts(a);
        assertTrue(t, t.contains("零食") && t.contains("坚果") && t.contains("每日坚果 30袋装") && t.contains("碧根果 500g"));
        click(clickable(byText(a.findViewById(R.id.tab), "礼包")));
        // Moves the main looper on by one second so the pager's switch to the tapped tab can
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.page)).getCurrentItem());
        View page = null;
        // Several CategoryFragments can be attached at once; the loop keeps the view of the one
        // flagged user-visible, and the last match wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            page = f instanceof CategoryFragment && f.getUserVisibleHint() ? f.getView() : page;
        }
        assertTrue(byText(page, "店主权益礼包") != null && byText(page, "碧根果 500g") == null);
        click(clickable(byText(page, "店主权益礼包")));
        assertEquals("5", next(GoodsDetailActivity.class).getIntent().getStringExtra("goodsId"));
    }

    /**
     * Removes one favourite in edit mode, which leaves one entry in the backend, then opens a
     * product from the browsing history.
     */
    @Test
    public void favouritesAndFootprints() {
        signIn();
        RouterUtils.openGoodsCollect();
        GoodsCollectActivity fav = next(GoodsCollectActivity.class);
        // Laying out the list first makes its rows exist, so their text is included in texts
        // below.
        row(fav, 0);
        String t = texts(fav);
        assertTrue(t, t.contains("保温不锈钢水杯 500ml") && t.contains("商务长袖衬衫"));
        click(fav, R.id.tv_nonuse);
        assertEquals("完成", text(fav, R.id.tv_nonuse));
        // Taps the row to select it, then 删除 removes every selected row.
        click(clickable(byText(fav.getWindow().getDecorView(), "商务长袖衬衫")));
        click(byText(fav.getWindow().getDecorView(), "删除"));
        row(fav, 0);
        t = texts(fav);
        assertTrue(t, t.contains("保温不锈钢水杯 500ml") && !t.contains("商务长袖衬衫"));
        assertEquals(1, backend.state().getAsJsonArray("collects").size());

        RouterUtils.openMyLookMark();
        MyLookMarkActivity looks = next(MyLookMarkActivity.class);
        t = texts(looks);
        assertTrue(t, t.contains("纯棉圆领T恤") && t.contains("磨砂防摔手机壳") && t.contains("碧根果 500g"));
        click(clickable(byText(looks.getWindow().getDecorView(), "碧根果 500g")));
        assertEquals("17", next(GoodsDetailActivity.class).getIntent().getStringExtra("goodsId"));
    }

    /**
     * Opens help, a help article shown in a WebView, the account records, the teacher page and the
     * rewards page, checking seeded text on each.
     */
    @Test
    public void helpCenterAccountTeacherAndReward() {
        signIn();
        RouterUtils.openHelpCenter();
        HelpCenterActivity help = next(HelpCenterActivity.class);
        String t = texts(help);
        assertTrue(t, t.contains("购物指南") && t.contains("退货流程"));
        click(clickable(byText(help.getWindow().getDecorView(), "如何支付")));
        HelpDetailActivity detail = next(HelpDetailActivity.class);
        assertTrue(texts(detail).contains("如何支付"));
        // The article body goes into the WebView through loadDataWithBaseURL, so the check reads
        // that call's data.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_help_detail)).getLastLoadDataWithBaseURL().data.contains("支付宝支付"));

        RouterUtils.openMyAccount();
        MyAccountActivity account = next(MyAccountActivity.class);
        row(account, 0);
        t = texts(account);
        assertTrue(t, t.contains("1280.50") && t.contains("消费") && t.contains("-10.00"));

        RouterUtils.openMyTeacher(1, "王老师", null, "店主");
        MyTeacherActivity teacher = next(MyTeacherActivity.class);
        assertEquals("王老师", text(teacher, R.id.tv_teacher_name));

        RouterUtils.openMyReward();
        MyRewardActivity reward = next(MyRewardActivity.class);
        row(reward, 0);
        t = texts(reward);
        assertTrue(t, t.contains("2024000101") && t.contains("保温不锈钢水杯 500ml"));
    }

    /**
     * Walks up from v until a view has a click listener, so a text label can be tapped through its
     * row. Without any listener on the way, the topmost view is returned.
     */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first, pre-order search for the first TextView whose text equals the given string.
     * contentEquals compares any CharSequence, so styled text matches too. Returns null when
     * nothing matches, including when v is null.
     */
    private static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the photo view, picks "从相册选择" and hands back the picked file as the ImagePicker stand-in would. */
    private static void pickPhoto(Activity a, int id) throws Exception {
        // Permissions are granted first so that choosing a source does not stop at a permission
        // request.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, id);
        // Row 1 of the dialog's list is taken, which the existing comment names as "从相册选择".
        lists(ShadowDialog.getLatestDialog())[0].performItemClick(null, 1, 1);
        // Unlike peek, this takes the request off the queue; its intent is needed to deliver the
        // result.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = File.createTempFile("photo", ".png");
        // The file gets a few bytes so it is not empty when the form reads or uploads it.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImageItem item = new ImageItem();
        item.path = f.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(a).receiveResult(asked, 1004, new Intent().putExtra("extra_result_items", items));
        // Idling lets the activity handle the result and update its image views before the test
        // checks them.
        Host.idle();
    }

    /**
     * Signs in, opens the wallet and taps cash-out. This is the shared start of the cash-out
     * tests, so each of them begins from the seeded balance and the first bound card.
     */
    private CashOutActivity openCashOut() {
        signIn();
        RouterUtils.openSmallChange();
        SmallChangeActivity sc = next(SmallChangeActivity.class);
        click(sc, R.id.btn_cash_out);
        return next(CashOutActivity.class);
    }

    /**
     * Idling first runs any pending fragment transactions, so a dialog that was just shown can be
     * found by its tag. The dialog must also have a view, because callers search inside it.
     */
    private static DialogFragment dialog(AppCompatActivity a, String tag) {
        Host.idle();
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue("no dialog " + tag, f != null && f.getView() != null);
        return f;
    }

    /**
     * Puts one character into each child box, in order. digits must have at least as many
     * characters as there are boxes, and every child must be an EditText. The idle afterwards lets
     * the dialog react to the completed entry.
     */
    private static void typeBoxes(DialogFragment f, int id, String digits) {
        ViewGroup boxes = f.getView().findViewById(id);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(String.valueOf(digits.charAt(i)));
        }
        Host.idle();
    }

    /**
     * A RecyclerView creates no rows until it has been measured and laid out. A measure spec of 0
     * means unspecified, and the layout gives the full root width and a 2000-pixel height. Only
     * positions that fit in that height get a holder; others come back null.
     */
    private static View row(Activity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, rv.getRootView().getWidth(), 2000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Picks year, month and (or "不选") day in the records' date picker and confirms. */
    private static void pickDate(Activity a, Calendar date, boolean withDay) {
        // The picker dialog holds three lists in this order: years, months, days.
        click(a, R.id.rl_small_change_pick_date);
        Dialog d = ShadowDialog.getLatestDialog();
        int year = date.get(Calendar.YEAR);
        // Year rows start at 2019: year - 2019 gives the row index.
        lists(d)[0].performItemClick(null, year - 2019, 0);
        // In 2019 the month rows start at Calendar.MONTH 8, so index 8 maps to row 0. In other
        // years, month n is row n.
        lists(d)[1].performItemClick(null, date.get(Calendar.MONTH) - (year == 2019 ? 8 : 0), 0);
        // Day row 0 is "不选"; row d picks day d of the month.
        lists(d)[2].performItemClick(null, withDay ? date.get(Calendar.DAY_OF_MONTH) : 0, 0);
        click(d.findViewById(R.id.tv_pick_date_sure));
    }

    /**
     * Same layout step as row, in a fixed 1000 by 1000 box, for the popup's spinner list. pos must
     * fit inside that box to be clicked.
     */
    private static void clickRow(View root, int pos) {
        RecyclerView rv = root.findViewById(R.id.rv_spinner_content);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    /**
     * Returns the dialog's ListViews in depth-first layout order; callers index into that order.
     */
    private static ListView[] lists(Dialog d) {
        java.util.List<ListView> out = new java.util.ArrayList<>();
        collectLists(d.getWindow().getDecorView(), out);
        return out.toArray(new ListView[0]);
    }

    /**
     * Stops at a ListView without looking inside it, so list rows are never searched and nested
     * lists are not collected.
     */
    private static void collectLists(View v, java.util.List<ListView> out) {
        if (v instanceof ListView) {
            out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
