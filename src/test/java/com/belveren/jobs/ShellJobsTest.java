/*
 * Drives the app's login, main-tab, settings, web-page and paging screens end to end in
 * Robolectric, one user journey per test, and checks the visible results, the stored user state
 * and the backend records. Each test starts a screen through RouterUtils or Host, takes the screen
 * that opened with next(...), types and clicks into its views, then checks toasts, texts, User and
 * backend data. EventBus messages posted during a test are collected in events through the onEvent
 * subscriber, which is registered before each test and unregistered after it. The private helpers
 * at the end handle WeChat answers, redelivered intents, dialog confirmation and text lookup.
 */
package com.belveren.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.goods.GoodsDetailActivity;
import com.belveren.component.biz.home.MsgActivity;
import com.belveren.component.biz.login.AccountActivity;
import com.belveren.component.biz.login.BindPhoneActivity;
import com.belveren.component.biz.login.ForgetPwdActivity;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.login.QuickLoginActivity;
import com.belveren.component.biz.login.RegisterActivity;
import com.belveren.component.biz.login.SendCodeActivity;
import com.belveren.component.biz.personal.AboutPureBuyActivity;
import com.belveren.component.biz.personal.PaymentAgreementActivity;
import com.belveren.component.biz.personal.PersonalSettingsActivity;
import com.belveren.component.fragment.ClassifyFragment;
import com.belveren.component.fragment.HomeFragment2;
import com.belveren.component.fragment.MyFragment2;
import com.belveren.component.fragment.RightsUpFragment;
import com.belveren.component.fragment.ShopCarFragment;
import com.belveren.component.paging.RXMVPActivity;
import com.belveren.component.web.MerchantEntryActivity;
import com.belveren.component.web.WebViewActivity;
import com.belveren.component.welcome.GuideActivity;
import com.belveren.component.wxapi.WXEntryActivity;
import com.belveren.host.Host;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.google.gson.JsonElement;
import com.qiyukf.unicorn.ServiceActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShellJobsTest extends JobTest {

    /**
     * A number the backend does not yet know, used where a fresh account is needed; register()
     * shows that PHONE is already taken, because sending a code to it issues none.
     */
    private static final String NEW_PHONE = "13900000009";

    /** Names of the events the app posts while a test runs. */
    private final List<String> events = new ArrayList<>();

    /**
     * Called by EventBus for each MessageEvent posted between listen() and stopListening(); it
     * keeps only the message text, in posting order.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    @Before
    public void listen() {
        // Subscribing before every test lets assertions such as the one on "login_success" see
        // events from the first click on.
        EventUtil.register(this);
    }

    @After
    public void stopListening() {
        // Unregistering keeps a finished test instance from receiving events posted by the next
        // test.
        EventUtil.unregister(this);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        signIn();
        assertTrue(User.getPhone().contains("13800000001"));
    }

    @Test
    public void startShowsTheGuideOnlyOnTheFirstOpen() {
        // On the first launch the guide must come first; pressing its enter button finishes it and
        // opens MainActivity on tab 0 with the home goods loaded.
        Host.launchApp();
        Activity guide = next(GuideActivity.class);
        click(guide, R.id.tv_enter);
        assertTrue(guide.isFinishing());
        MainActivity main = next(MainActivity.class);
        assertEquals(0, pager(main).getCurrentItem());
        assertTrue(texts(main).contains("休闲短袖T恤"));

        // The second launch must go straight to MainActivity, which shows that the guide is
        // remembered as seen.
        Host.launchApp();
        next(MainActivity.class);
    }

    @Test
    public void mainTabsOpenMainAndJumpHome() {
        signIn();
        RouterUtils.openMain(0);
        MainActivity main = next(MainActivity.class);
        ViewPager pager = pager(main);
        // The adapter's positions must hold these fragment classes in this order, because tab
        // clicks and openMain(pos) are checked against pager positions.
        Class<?>[] order = {HomeFragment2.class, ClassifyFragment.class, RightsUpFragment.class, ShopCarFragment.class, MyFragment2.class};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        // Home is position 0, so the i-th tab in this list must move the pager to i + 1; for
        // example "购物车" at i = 2 must land on position 3 and show the cart line.
        String[] tabs = {"分类", "权益", "购物车", "我的"};
        String[] shown = {"上衣", "店主权益礼包", "颜色:黑色 尺码:M", "测试用户"};
        for (int i = 0; i < tabs.length; i++) {
            clickText(main.findViewById(R.id.tab_main), tabs[i]);
            assertEquals(i + 1, pager.getCurrentItem());
            assertTrue(tabs[i], texts(main).contains(shown[i]));
        }
        // Going back to home first makes the later switch to position 4 observable.
        clickText(main.findViewById(R.id.tab_main), "首页");

        // openMain(4) reaches the open MainActivity (singleTask) with the new "pos".
        RouterUtils.openMain(4);
        // Robolectric only records the started intent; handing it to the open MainActivity through
        // onNewIntent imitates singleTask delivery of the new "pos".
        newIntent(main, shadowOf(Host.app()).getNextStartedActivity());
        assertEquals(4, pager.getCurrentItem());
        // No further screen may be waiting, so openMain(4) must not have opened a second
        // MainActivity.
        assertNull(Host.next());

        // The "jump_home" event alone must bring the pager back to position 0.
        EventUtil.post("jump_home");
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void logInBySmsCode() {
        RouterUtils.openLogin();
        Activity login = next(LoginActivity.class);
        // The spaced form is typed on purpose; the flow must still end with User.getPhone() equal
        // to PHONE.
        type(login, R.id.et_login_phone, "138 0000 0001");
        click(login, R.id.tv_login_get_code);
        SendCodeActivity code = next(SendCodeActivity.class);
        assertEquals("发送成功！", toast());
        // The backend keeps the last code it issued for each phone, so the test types the real
        // code without reading it from the UI.
        type(code, R.id.et_send_code, backend.lastCode(PHONE));
        click(code, R.id.tv_send_code_ok);

        assertTrue(User.isLogin());
        assertEquals(PHONE, User.getPhone());
        assertEquals("测试用户", User.getNickname());
        assertTrue(events.contains("login_success") && events.contains("up_user"));
        // Both the code screen and the login screen must finish once the login succeeds.
        assertTrue(code.isFinishing() && login.isFinishing());
    }

    @Test
    public void wrongCodeEmptyAndShortPhoneAreRefused() {
        RouterUtils.openLogin();
        Activity login = next(LoginActivity.class);
        // An empty field and the seven-digit "1380000" give two different toasts, and neither may
        // open the code screen.
        click(login, R.id.tv_login_get_code);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_login_phone, "1380000");
        click(login, R.id.tv_login_get_code);
        assertEquals("请输入正确的手机号", toast());
        assertNull(Host.next());

        type(login, R.id.et_login_phone, PHONE);
        click(login, R.id.tv_login_get_code);
        SendCodeActivity code = next(SendCodeActivity.class);
        String right = backend.lastCode(PHONE);
        // Picks a code that is certain to be wrong: if the issued code is "0000" it types "1111",
        // otherwise "0000".
        type(code, R.id.et_send_code, right.equals("0000") ? "1111" : "0000");
        click(code, R.id.tv_send_code_ok);
        assertFalse(User.isLogin());
        // A wrong code must leave the code screen open for another try, with no login and no
        // "login_success" event.
        assertFalse(code.isFinishing());
        assertFalse(events.contains("login_success"));
    }

    @Test
    public void passwordLoginRemembersTheAccount() {
        RouterUtils.openAccount();
        Activity account = next(AccountActivity.class);
        type(account, R.id.et_account_phone, PHONE);
        type(account, R.id.et_account_pwd, "654321");
        ((CheckBox) account.findViewById(R.id.cb_account_remember)).setChecked(true);
        click(account, R.id.tv_account_login);
        assertFalse(User.isLogin());
        assertEquals("账号或密码错误", toast());

        type(account, R.id.et_account_pwd, PASSWORD);
        click(account, R.id.tv_account_login);
        assertTrue(User.isLogin());

        // Reopening the account screen must show the phone and password from the successful login
        // already filled in.
        RouterUtils.openAccount();
        Activity again = next(AccountActivity.class);
        assertEquals(PHONE, text(again, R.id.et_account_phone));
        assertEquals(PASSWORD, text(again, R.id.et_account_pwd));
    }

    @Test
    public void quickLogin() {
        RouterUtils.openQuickogin();
        Activity quick = next(QuickLoginActivity.class);
        type(quick, R.id.et_code_phone, PHONE);
        click(quick, R.id.cd_code_send);
        type(quick, R.id.et_code_code, backend.lastCode(PHONE));
        click(quick, R.id.tv_code_submit);
        assertTrue(User.isLogin());
        assertTrue(quick.isFinishing());
    }

    @Test
    public void loginGroupPageWaitsForTheLogin() {
        // Opening the message page while logged out must stop at LoginActivity; the null from
        // Host.next() shows MsgActivity has not opened yet.
        RouterUtils.openMsg();
        Activity login = next(LoginActivity.class);
        assertNull(Host.next());
        click(login, R.id.tv_login_account);
        Activity account = next(AccountActivity.class);
        type(account, R.id.et_account_phone, PHONE);
        type(account, R.id.et_account_pwd, PASSWORD);
        click(account, R.id.tv_account_login);
        // After the password login the pending MsgActivity must open by itself.
        next(MsgActivity.class);
    }

    @Test
    public void register() {
        RouterUtils.openLogin();
        click(next(LoginActivity.class), R.id.tv_login_register);
        Activity reg = next(RegisterActivity.class);
        type(reg, R.id.et_code_phone, PHONE);
        click(reg, R.id.cd_code_send);
        assertNull(backend.lastCode(PHONE));

        type(reg, R.id.et_code_phone, NEW_PHONE);
        click(reg, R.id.cd_code_send);
        type(reg, R.id.et_code_code, backend.lastCode(NEW_PHONE));
        // Three characters is below the six-character minimum and is refused with a toast;
        // "abc12345", at eight characters, lies within 6 to 18.
        type(reg, R.id.et_code_pwd, "123");
        click(reg, R.id.tv_code_submit);
        assertEquals("密码长度为6-18位", toast());
        type(reg, R.id.et_code_pwd, "abc12345");
        type(reg, R.id.et_register_invite, "A10001");
        click(reg, R.id.tv_code_submit);

        assertTrue(User.isLogin());
        assertEquals(NEW_PHONE, User.getPhone());
        // The invite code "A10001" must be saved on the new backend user as first_leader 1.
        JsonElement leader = storedUser("mobile", NEW_PHONE).get("first_leader");
        assertEquals(1, leader.getAsInt());
    }

    @Test
    public void resetForgottenPassword() {
        RouterUtils.openAccount();
        click(next(AccountActivity.class), R.id.tv_account_forget_pwd);
        Activity forget = next(ForgetPwdActivity.class);
        type(forget, R.id.et_code_phone, PHONE);
        click(forget, R.id.cd_code_send);
        type(forget, R.id.et_code_code, backend.lastCode(PHONE));
        type(forget, R.id.et_code_pwd, "newpass99");
        click(forget, R.id.tv_code_submit);
        assertEquals("密码已重置，请登录", toast());
        assertTrue(forget.isFinishing());
        // The new password must reach the backend record, yet resetting it must not log the user
        // in.
        assertEquals("newpass99", storedUser("mobile", PHONE).get("password").getAsString());
        assertFalse(User.isLogin());
    }

    @Test
    public void weChatLoginBindsAPhone() {
        RouterUtils.openLogin();
        Activity login = next(LoginActivity.class);
        click(login, R.id.tv_login_wechat);
        // The click gets only the install toast here, so the WeChat answers are delivered by
        // wxAnswer instead.
        assertEquals("请先安装微信", toast());
        // WeChat answers the auth request through the app's WXEntryActivity.
        wxAnswer("wx_code_1", -2);
        assertNull(Host.next());
        // errCode 0 is the SDK's success code, but the backend refuses "wx_code_bad", so a failure
        // toast is shown and still no screen opens.
        wxAnswer("wx_code_bad", 0);
        assertEquals("微信授权失败", toast());
        assertNull(Host.next());
        // A code the backend accepts must lead to phone binding, since no account holds this
        // openid yet.
        wxAnswer("wx_code_1", 0);

        BindPhoneActivity bind = next(BindPhoneActivity.class);
        type(bind, R.id.et_code_phone, NEW_PHONE);
        click(bind, R.id.cd_code_send);
        type(bind, R.id.et_code_code, backend.lastCode(NEW_PHONE));
        click(bind, R.id.tv_code_submit);

        assertTrue(User.isLogin());
        assertEquals("微信用户", User.getNickname());
        // The bound backend user must carry the openid linked to "wx_code_1" and the WeChat
        // nickname.
        assertEquals("o_wx_0001", storedUser("mobile", NEW_PHONE).get("openid").getAsString());
        assertTrue(bind.isFinishing() && login.isFinishing());
    }

    @Test
    public void settingsClearCacheAndLogOut() throws Exception {
        signIn();
        RouterUtils.openMain(4);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.iv_settings);
        Activity settings = next(PersonalSettingsActivity.class);

        // An empty file in the cache directory gives clearing something to delete and something
        // the test can check for.
        File junk = new File(Host.app().getCacheDir(), "junk.tmp");
        new FileOutputStream(junk).close();
        click(settings, R.id.tv_settings_clean_cache);
        confirm();
        // Moves the fake clock of the main looper two seconds ahead, so delayed work from the
        // clearing runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(junk.exists());
        assertEquals("清除成功", toast());

        click(settings, R.id.tv_settings_logout);
        confirm();
        assertFalse(User.isLogin());
        assertTrue(settings.isFinishing());
        // Logging out must finish settings and leave the main pager on position 0.
        assertEquals(0, pager(main).getCurrentItem());
        // Logged out, 我的 asks for the login and the tab stays.
        clickText(main.findViewById(R.id.tab_main), "我的");
        next(LoginActivity.class);
        // The tab click must open LoginActivity and leave the pager on 0 rather than switch to 我的.
        assertEquals(0, pager(main).getCurrentItem());
    }

    @Test
    public void inAppWebPages() {
        signIn();
        RouterUtils.openMain(4);
        MainActivity main = next(MainActivity.class);
        clickText(main.getWindow().getDecorView(), "在线客服");
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals("在线客服", text(web, R.id.toolbar_title));
        // Both the toolbar title and the URL the WebView loaded are checked, because the same
        // activity serves several pages.
        assertEquals("https://download.mall.example/kefu.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        clickText(main.getWindow().getDecorView(), "商家入驻");
        WebViewActivity merchant = next(MerchantEntryActivity.class);
        // The merchant page URL is built from the backend's base URL plus "merchantEntry".
        assertEquals(backend.baseUrl() + "merchantEntry", shadowOf((WebView) merchant.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(main, R.id.iv_settings);
        click(next(PersonalSettingsActivity.class), R.id.tv_settings_about);
        Activity about = next(AboutPureBuyActivity.class);
        assertEquals("版本号 1.0.0", text(about, R.id.tv_about_version));

        RouterUtils.openPaymentAgreement(1);
        Activity agreement = next(PaymentAgreementActivity.class);
        // The agreement is loaded as an HTML string with a base URL, not from a URL, so the test
        // reads that data and needs it non-empty.
        String html = shadowOf((WebView) agreement.findViewById(R.id.web_agreement)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.length() > 0);
    }

    @Test
    public void customerServiceFromGoodsDetail() {
        RouterUtils.openGoodsDetail("1", 1);
        Activity detail = next(GoodsDetailActivity.class);
        click(detail, R.id.tv_contact);
        Activity service = next(ServiceActivity.class);
        // Contacting support from a goods page must open ServiceActivity with "优品客服" shown.
        assertTrue(texts(service).contains("优品客服"));
    }

    @Test
    public void pagingPageListsTheMessages() {
        signIn();
        RouterUtils.openMvp();
        Activity paging = next(RXMVPActivity.class);
        assertEquals("paging", text(paging, R.id.toolbar_title));
        assertTrue(texts(paging).contains("消息内容 1：系统通知"));
        // The next page loads when the list's footer comes into view.
        RecyclerView list = paging.findViewById(R.id.recyclerView);
        // Index 10 is the last of these 11 items, so scrolling to it brings the footer into view.
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Bringing the footer into view must load the next page and raise the count to 14; index
        // 13 is then the new last item.
        assertEquals(14, list.getAdapter().getItemCount());
        list.scrollToPosition(13);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The next load must find no more data and show the end text.
        assertTrue(texts(paging).contains("没有更多了~"));
    }

    /**
     * Acts as the WeChat SDK's answer: builds a real WXEntryActivity, hands it a SendAuth.Resp
     * with the given code and error code, and checks that it finishes itself.
     */
    private static void wxAnswer(String code, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = errCode;
        // setup() runs the activity through create, start and resume, so onResp sees a fully
        // started activity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // Runs the work queued by onResp, such as the backend call, toast or next screen, before
        // the caller checks the result.
        Host.idle();
    }

    private static ViewPager pager(MainActivity main) {
        // The pager inside MainActivity; tests read its current item to know the selected tab.
        return main.findViewById(R.id.vp_main);
    }

    private static void newIntent(Activity a, Intent intent) {
        // Calls onNewIntent on the existing activity, then lets queued work run so pager changes
        // are visible at once.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, intent);
        Host.idle();
    }

    private static void confirm() {
        // Only the most recently shown dialog is confirmed; the cast fails if it is not an
        // AlertDialog, and a null result makes getButton fail.
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /** Clicks the first shown text view with this text, through its nearest clickable parent. */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertTrue("no text " + text, v != null);
        // Climbs from the text view to the first clickable ancestor, since tab labels usually sit
        // inside a clickable container; if none is clickable, the top-most View is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /**
     * Depth-first search in child order that returns the first TextView whose trimmed text equals
     * text exactly.
     */
    private static View find(View v, String text) {
        // An INVISIBLE or GONE view stops the search of its whole subtree, so hidden pages of the
        // pager cannot match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // isShown also checks that every ancestor is visible and the view is attached.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
