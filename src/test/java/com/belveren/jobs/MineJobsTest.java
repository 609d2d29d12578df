/*
 * Exercises the mine tab and the pages it reaches. Each test signs in a seeded user, drives
 * screens through JobTest's helpers, and checks visible texts, started activities or the backend's
 * JSON state. Several tests change stored user fields or the orders array after signIn but before
 * the tab opens, so the page loads the changed data. Image uploads go through pickImage, which
 * answers the picker's result with a freshly written cache file instead of opening a gallery.
 * Private helpers at the end walk view trees, force RecyclerView layout and read rows from child
 * fragments.
 */
package com.belveren.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.mine.AddressActivity;
import com.belveren.component.biz.mine.AllOrderActivity;
import com.belveren.component.biz.mine.FansActivity;
import com.belveren.component.biz.mine.GoodsCollectActivity;
import com.belveren.component.biz.mine.MyTeacherActivity;
import com.belveren.component.biz.mine.MyWalletActivity;
import com.belveren.component.biz.mine.RefundActivity;
import com.belveren.component.biz.personal.PersonalSettingsActivity;
import com.belveren.component.biz.personal.SetPersonalDataActivity;
import com.belveren.component.fragment.MyFragment2;
import com.belveren.component.web.MerchantEntryActivity;
import com.belveren.component.web.WebContentActivity;
import com.belveren.component.web.WebViewActivity;
import com.belveren.host.Host;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import android.Manifest;

import com.belveren.component.biz.mine.ContributionFragment;
import com.belveren.module_base.utils.ButtonUtils;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import com.belveren.component.biz.mine.ContributionActivity;
import com.belveren.component.biz.mine.CumulativeDividendsrActivity;
import com.belveren.component.biz.mine.EquityCenterActivity;
import com.belveren.component.biz.mine.FansListFragment;
import com.belveren.component.biz.mine.MyContributionActivity;
import com.belveren.component.biz.mine.MyTeamMembersActivity;
import com.belveren.component.biz.mine.UploadTaskScreenshotActivity;
import com.belveren.component.biz.personal.GroupBuildingTaskActivity;
import com.belveren.component.biz.personal.GroupBuildingTaskImageActivity;
import com.belveren.component.biz.rights.RightsUpActivity;
import com.belveren.component.fragment.RightsUpFragment;
import com.belveren.component.web.ContributionWebActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.mikephil.charting.charts.LineChart;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import it.sephiroth.android.library.tooltip.TooltipManager;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineJobsTest extends JobTest {

    @Test
    public void mineTabShowsProfileBalancesAndOrderBadges() {
        // Profile, balance, order badges and income figures are fixed by the seeded user's backend
        // data.
        signIn();
        View tab = mineTab().getView();
        assertEquals("测试用户", text(tab, R.id.tv_nick_name));
        assertEquals("邀请码：A10001", text(tab, R.id.tv_invitation_code));
        assertEquals("¥1280.50", text(tab, R.id.tv_balance));
        assertEquals("1", text(tab, R.id.tv_order_num1));
        assertEquals("3", text(tab, R.id.tv_order_num2));
        assertEquals("1", text(tab, R.id.tv_order_num3));
        assertEquals("¥23.00", text(tab, R.id.tv_today));
        assertEquals("¥252.10", text(tab, R.id.tv_month));
        // For this user exactly one of the two level icons is visible.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_level_dhxe).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.iv_level_normal).getVisibility());
        // Copying puts only the code on the primary clip, without the label prefix shown in
        // tv_invitation_code.
        click(tab.findViewById(R.id.tv_copy));
        ClipboardManager cm = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A10001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("会员ID复制成功", toast());
    }

    @Test
    public void orderBadgesHideWithoutOrders() {
        // This seeded phone has no orders, so each badge is hidden instead of showing 0.
        signIn("13800000007");
        View tab = mineTab().getView();
        assertEquals(View.GONE, tab.findViewById(R.id.tv_order_num1).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_order_num2).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_order_num3).getVisibility());
    }

    @Test
    public void orderBadgeShows99PlusAboveNinetyNine() {
        signIn();
        // Copies of the first stored order are appended before the tab opens. The seeded first
        // badge reads 1, so 99 more take the count past 99. deepCopy keeps each added element
        // separate from the original.
        JsonArray orders = backend.state().getAsJsonArray("orders");
        JsonObject unpaid = orders.get(0).getAsJsonObject();
        for (int i = 0; i < 99; i++) {
            orders.add(unpaid.deepCopy());
        }
        assertEquals("99+", text(mineTab().getView(), R.id.tv_order_num1));
    }

    @Test
    public void mineTabLinksOpenAccountPages() {
        signIn();
        View tab = mineTab().getView();
        // The tab's views are clicked directly while other pages open on top. next(type) takes
        // each started activity in turn and checks its class.
        click(tab.findViewById(R.id.iv_settings));
        next(PersonalSettingsActivity.class);
        click(tab.findViewById(R.id.iv_head));
        next(SetPersonalDataActivity.class);
        click(tab.findViewById(R.id.tv_my_fans));
        next(FansActivity.class);
        click(tab.findViewById(R.id.tv_wallet));
        next(MyWalletActivity.class);
        click(tab.findViewById(R.id.tv_order_text5));
        next(RefundActivity.class);
        click(tab.findViewById(R.id.tv_order_text2));
        // tv_order_text2 opens the order list with extra pos 2, and for this user the teacher page
        // receives leaderId 2.
        assertEquals(2, next(AllOrderActivity.class).getIntent().getIntExtra("pos", -1));
        click(tab.findViewById(R.id.tv_my_teacher));
        Activity teacher = next(MyTeacherActivity.class);
        assertEquals(2, teacher.getIntent().getIntExtra("leaderId", 0));
    }

    @Test
    public void serviceGridOpensItsPages() {
        signIn();
        View tab = mineTab().getView();
        // Pins this user's full grid in order. Tiles such as 贡献值, 我的VIP and 我的任务 are absent here;
        // later tests change level_amount or sign in another phone before looking for them.
        assertEquals("[商品关注, 收货地址, 在线客服, 佣金明细, 我的钱包, 分享APP, 商家入驻, 绑定上级, 服务协议, 隐私协议]", tiles(tab));
        click(tile(tab, "商品关注"));
        next(GoodsCollectActivity.class);
        click(tile(tab, "收货地址"));
        next(AddressActivity.class);
        click(tile(tab, "商家入驻"));
        next(MerchantEntryActivity.class);
    }

    @Test
    public void onlineServiceTileOpensTheServicePage() {
        signIn();
        click(tile(mineTab().getView(), "在线客服"));
        // The page's views carry the service title, and the web view's last loaded URL is checked
        // against the service page.
        WebViewActivity web = next(WebViewActivity.class);
        assertTrue(texts(web).contains("在线客服"));
        assertEquals("https://download.mall.example/kefu.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void bindUplineWithInviteCode() {
        signIn("13800000007");
        View tab = mineTab().getView();
        // The same dialog flow runs three times. An unknown code is rejected, a valid code binds
        // and writes first_leader 1 into user 7's record, and repeating it is refused because a
        // leader is now set.
        bindLevel(tab, "B99999");
        assertEquals("邀请码不存在", toast());
        bindLevel(tab, "A10001");
        assertEquals("绑定成功", toast());
        assertEquals(1, storedUser("user_id", "7").get("first_leader").getAsInt());
        bindLevel(tab, "A10001");
        assertEquals("您已绑定导师", toast());
    }

    @Test
    public void agreementTilesShowServiceAndPrivacyTexts() {
        signIn();
        View tab = mineTab().getView();
        click(tile(tab, "服务协议"));
        WebContentActivity service = next(WebContentActivity.class);
        // Agreement pages load HTML through loadDataWithBaseURL, not a URL, so the shadow's
        // recorded data is searched for the agreement's title.
        assertTrue(shadowOf((WebView) service.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("服务协议"));
        click(tile(tab, "隐私协议"));
        WebContentActivity privacy = next(WebContentActivity.class);
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("隐私"));
    }

    @Test
    public void demotionPromptLeadsToTheScreenshotTask() throws Exception {
        signIn();
        // Opening the tab shows tooltip 5 for this user. The tooltip view is kept so its left
        // button can still be tested after the task page finishes.
        mineTab();
        TooltipManager tips = TooltipManager.getInstance();
        assertTrue(tips.active(5));
        View tip = tips.get(5);
        click(tip.findViewById(R.id.tv_right));
        GroupBuildingTaskActivity task = next(GroupBuildingTaskActivity.class);
        // Submit stays disabled until both image slots hold a picked file. Deleting the second
        // image through its preview page hides that image and disables submit again.
        assertFalse(task.findViewById(R.id.tv_submit).isEnabled());
        pickImage(task, task.findViewById(R.id.iv_addimage1), "shot_a.png");
        pickImage(task, task.findViewById(R.id.iv_addimage2), "shot_b.png");
        assertTrue(task.findViewById(R.id.tv_submit).isEnabled());
        click(task, R.id.iv_image2);
        GroupBuildingTaskImageActivity image = next(GroupBuildingTaskImageActivity.class);
        click(image, R.id.tv_task_image_delete);
        assertEquals(View.GONE, task.findViewById(R.id.iv_image2).getVisibility());
        assertFalse(task.findViewById(R.id.tv_submit).isEnabled());
        pickImage(task, task.findViewById(R.id.iv_addimage2), "shot_c.png");
        // Submitting finishes the page and stores audit_status 1, with the re-picked file as
        // task_image2.
        click(task, R.id.tv_submit);
        assertEquals("提交成功", toast());
        assertTrue(task.isFinishing());
        assertEquals(1, storedUser("user_id", "1").get("audit_status").getAsInt());
        assertTrue(storedUser("user_id", "1").get("task_image2").getAsString().endsWith("shot_c.png"));
        // The left button closes the tooltip and sets is_show_popup to 0 in the stored user.
        click(tip.findViewById(R.id.tv_left));
        assertFalse(tips.active(5));
        assertEquals(0, storedUser("user_id", "1").get("is_show_popup").getAsInt());
    }

    @Test
    public void realNameReminderShowsOnceForAnUnverifiedUser() {
        signIn();
        // is_auth is changed after login but before the tab loads, so the tab sees an unverified
        // user and adds its reminder to the window's decor view.
        storedUser("user_id", "1").addProperty("is_auth", 0);
        MyFragment2 mine = mineTab();
        View button = mine.getActivity().getWindow().getDecorView().findViewById(R.id.btn_verify_dialog);
        assertNotNull(button);
        click(button);
        // The verify page is compared by its class name as a string, and startedClass consumes the
        // next started intent.
        assertEquals("com.belveren.component.biz.mine.coins.verify.VerifyPhoneActivity", startedClass());
        // A second opening of the tab finds no reminder.
        assertNull(mineTab().getActivity().getWindow().getDecorView().findViewById(R.id.btn_verify_dialog));
    }

    @Test
    public void rightsTabListsUpgradeGoodsAndShares() {
        signIn();
        RightsUpFragment rights = tab(2, RightsUpFragment.class);
        // Two upgrade goods are listed. Tapping the first starts its detail page with goodsId as a
        // string extra and type 2 as an int extra.
        RecyclerView rv = rights.getView().findViewById(R.id.recyclerView);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("店主权益礼包", text(rv.getChildAt(0), R.id.tv_title));
        click(rv.getChildAt(0));
        Intent detail = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals("5", detail.getStringExtra("goodsId"));
        assertEquals(2, detail.getIntExtra("type", 0));
        // tv_nonuse2 opens a share dialog, and choosing the wx option dismisses it.
        click(rights.getView().findViewById(R.id.tv_nonuse2));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        click(share.findViewById(R.id.tv_share_by_wx));
        assertFalse(share.isShowing());
    }

    @Test
    public void rightsUpPageShowsBannerSlotThenGoods() {
        signIn();
        RouterUtils.openRightsUp();
        Activity page = next(RightsUpActivity.class);
        RecyclerView rv = page.findViewById(R.id.recyclerView);
        // Three adapter items hold two goods; the item at position 2 carries goodsId 6.
        assertEquals(3, rv.getAdapter().getItemCount());
        click(rv.getChildAt(2));
        assertEquals("6", shadowOf(Host.app()).getNextStartedActivity().getStringExtra("goodsId"));
    }

    @Test
    public void equityCenterShowsRewardsAndOpensDetails() {
        // a seller with no reward record yet sees zero figures
        signIn("13800000002");
        // on a device whose decimal separator is a comma
        Locale locale = Locale.getDefault();
        // The default locale changes only while the page opens and formats its figures. The
        // finally block restores it even when the click fails, so other tests keep the original
        // locale.
        Locale.setDefault(Locale.GERMANY);
        Activity equity;
        try {
            click(tile(mineTab().getView(), "我的任务"));
            equity = next(EquityCenterActivity.class);
        } finally {
            Locale.setDefault(locale);
        }
        // The zero reward still splits into an integer part ending in a dot and a two-digit part,
        // and the count and total read zero.
        assertEquals("0.", text(equity, R.id.tv_dish1));
        assertEquals("00", text(equity, R.id.tv_dish2));
        assertEquals("参与奖励次数0次", text(equity, R.id.tv_plate_count));
        assertEquals("累计奖励￥0.00>", text(equity, R.id.tv_plate_money));
        assertEquals("王老师", text(equity, R.id.tv_name));
        // Tapping the contribution value opens the contribution task list.
        click(equity, R.id.tv_contribution_value);
        next(MyContributionActivity.class);
    }

    @Test
    public void cumulativeRewardsFilterByPeriod() {
        signIn();
        RouterUtils.openCumulativeDividendsr();
        Activity rewards = next(CumulativeDividendsrActivity.class);
        // Progress title, money and total come from seeded reward data.
        assertEquals("完成购物单数，获全民奖励(8/20)", text(rewards, R.id.tv_pb_title1));
        assertEquals("￥1288.00", text(rewards, R.id.tv_money2));
        assertEquals("5620.", text(rewards, R.id.tv_plate_total));
        RecyclerView rv = rewards.findViewById(R.id.recyclerView);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Each selection reloads the list, and Host.idle lets the listener and the response run.
        // The count before any selection (3) and the count after returning to index 0 (4) are
        // asserted separately, so they are not assumed equal.
        Spinner period = rewards.findViewById(R.id.sp_time);
        period.setSelection(1);
        Host.idle();
        assertEquals(1, ((RecyclerView) rewards.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        period.setSelection(0);
        Host.idle();
        assertEquals(4, ((RecyclerView) rewards.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void contributionTasksUploadScreenshots() throws Exception {
        signIn();
        RouterUtils.openMyContribution();
        Activity tasks = next(MyContributionActivity.class);
        RecyclerView rv = tasks.findViewById(R.id.rv_contribution);
        // The first task shows 1 of 3 done, and its button opens the upload grid for that task.
        assertEquals("完成1/3", text(rv.getChildAt(0), R.id.tv_total));
        click(rv.getChildAt(0).findViewById(R.id.tv_ok));
        UploadTaskScreenshotActivity upload = next(UploadTaskScreenshotActivity.class);
        RecyclerView grid = upload.findViewById(R.id.recyclerView);
        // Three cells: two earlier uploads with their review status, and a third cell that
        // pickImage uses to add a picture.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("审核通过", text(grid.getChildAt(0), R.id.tv_status));
        assertEquals("审核中", text(grid.getChildAt(1), R.id.tv_status));
        // Committing with no new picture is refused with a toast.
        click(upload, R.id.tv_commit);
        assertEquals("没有添加图片", toast());
        pickImage(upload, grid.getChildAt(2), "task_a.png");
        Host.idle();
        // After a pick the grid still holds three items.
        assertEquals(3, grid.getAdapter().getItemCount());
        click(upload, R.id.tv_commit);
        assertEquals("提交成功", toast());
        assertTrue(upload.isFinishing());
        // After the commit, the backend's task_pics array holds three entries.
        assertEquals(3, backend.state().getAsJsonArray("task_pics").size());
    }

    @Test
    public void contributionWebPageOpensTheUploadFromItsBridge() throws Exception {
        signIn();
        // level_amount 3 is set before the tab opens, and with it the grid offers the 贡献值 tile.
        storedUser("user_id", "1").addProperty("level_amount", 3);
        click(tile(mineTab().getView(), "贡献值"));
        ContributionWebActivity web = next(ContributionWebActivity.class);
        BridgeWebView view = findBridge(web.getWindow().getDecorView());
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("contribution?user_id=1"));
        // The page's JavaScript interface is reached by reflection. setAccessible lets send be
        // called even if it is not public, and it is called as the page would call it: a handler
        // name, a JSON payload and no callback.
        Object port = shadowOf(view).getJavascriptInterface("AndroidBridge");
        java.lang.reflect.Method send = port.getClass().getDeclaredMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(port, "CGClickToUpLoadImageDetail", "{\"type\":\"2\",\"title\":\"社群推广\",\"count\":0,\"total\":5}", null);
        Host.idle();
        UploadTaskScreenshotActivity upload = next(UploadTaskScreenshotActivity.class);
        // The payload's count 0 and total 5 reach the upload page as its progress text.
        assertEquals("完成0/5", text(upload, R.id.tv_total));
    }

    @Test
    public void commissionDetailShowsSettledAndPending() {
        signIn();
        click(tile(mineTab().getView(), "佣金明细"));
        Activity page = next(ContributionActivity.class);
        // Settled and pending totals show at the top, and each pager page lists its own rows.
        assertEquals("12.30", text(page, R.id.tv_settled));
        assertEquals("8.00", text(page, R.id.tv_unsettle));
        Fragment contribution = fragment((FragmentActivity) page, ContributionFragment.class);
        assertEquals("[收益 +12.30]", earnings(contribution, 1));
        ((ViewPager) contribution.getView().findViewById(R.id.pager)).setCurrentItem(1);
        // Idling after the pager switch makes the second page's rows present before earnings reads
        // them. The calendar view stays hidden.
        Host.idle();
        assertEquals("[收益 +8.00]", earnings(contribution, 2));
        assertEquals(View.GONE, contribution.getView().findViewById(R.id.tv_cal).getVisibility());
    }

    @Test
    public void vipTeamShowsTotalAndDailyChart() {
        signIn();
        storedUser("user_id", "1").addProperty("level_amount", 3);
        click(tile(mineTab().getView(), "我的VIP"));
        Activity team = next(MyTeamMembersActivity.class);
        // With level_amount 3 the VIP tile is present. The page shows the member count and a chart
        // whose first data set has seven entries.
        assertEquals("4", text(team, R.id.tv_count));
        LineChart chart = team.findViewById(R.id.chart1);
        assertEquals(7, chart.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void fansTabsAndSearch() throws Exception {
        signIn();
        RouterUtils.openMyFans();
        FansActivity fans = next(FansActivity.class);
        // Before searching, page 0 and page 1 each list two fans.
        assertEquals("[小李, 小周]", fanNames(fans, 0));
        assertEquals("[阿强, 阿美]", fanNames(fans, 1));
        click(fans, R.id.iv_search);
        assertEquals(View.VISIBLE, fans.findViewById(R.id.ll_search).getVisibility());
        type(fans, R.id.et_input, "小周");
        // Without this wait, the search tap comes too soon after the icon tap and the double-tap
        // guard drops it.
        pause();
        click(fans, R.id.tv_search);
        // The search filters both pages: the match stays on page 0 and page 1 becomes empty.
        assertEquals("[小周]", fanNames(fans, 0));
        assertEquals("[]", fanNames(fans, 1));
    }

    @Test
    public void walletShowsTotalsAndRecords() {
        signIn();
        click(mineTab().getView().findViewById(R.id.tv_wallet));
        MyWalletActivity wallet = next(MyWalletActivity.class);
        // Wallet totals and three records are shown; the first is a completed withdrawal and the
        // third is still in progress.
        assertEquals("520.00", text(wallet, R.id.tv_earn));
        assertEquals("300.00", text(wallet, R.id.tv_ytx));
        assertEquals("80.00", text(wallet, R.id.tv_wtx));
        RecyclerView rv = wallet.findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("已提现", text(rv.getChildAt(0), R.id.tv_status));
        assertEquals("+300.00", text(rv.getChildAt(0), R.id.tv_money));
        assertEquals("提现中", text(rv.getChildAt(2), R.id.tv_status));
    }

    // ---- helpers

    /** Lets the app's double-tap guard (ButtonUtils, on the wall clock) pass the next tap. */
    private static void pause() throws InterruptedException {
        Thread.sleep(ButtonUtils.DIFF + 10);
    }

    /**
     * Returns the class name of the next started activity, or null when none is queued; reading it
     * removes the intent from the queue.
     */
    private String startedClass() {
        Intent i = shadowOf(Host.app()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Picks one image (a new file) through the image-picker dialog that the add view opens. */
    private static void pickImage(Activity a, View add, String name) throws Exception {
        // Permissions are granted first, so choosing an option in the dialog can start the picker
        // without a permission prompt.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(add);
        Dialog d = ShadowDialog.getLatestDialog();
        ListView choices = findList(d.getWindow().getDecorView());
        // Clicks the list's second item and dismisses the dialog. The started activity must be the
        // image grid, and its intent is answered below.
        choices.performItemClick(null, 1, 1);
        d.dismiss();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        // A few bytes are written into the app's cache dir, so the returned path points at an
        // existing, non-empty file.
        File f = new File(Host.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ImageItem item = new ImageItem();
        item.path = f.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Delivers the picked item as the picker's result, then idles so the page's result
        // handling has run.
        shadowOf(a).receiveResult(picker.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        Host.idle();
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the tree has
     * none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first walk as findList, looking for the first BridgeWebView.
     */
    private static BridgeWebView findBridge(View v) {
        if (v instanceof BridgeWebView) {
            return (BridgeWebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                BridgeWebView w = findBridge(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** The "收益" texts of the ShouyiFragment page pos (1 settled, 2 pending) of a ContributionFragment. */
    private static String earnings(Fragment contribution, int pos) {
        // Child fragments are matched by their pos argument, so every child fragment must have
        // arguments.
        List<String> rows = new ArrayList<>();
        for (Fragment f : contribution.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("pos") == pos) {
                RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
                // Measuring and laying out to 720x1500 by hand creates the row views before
                // getChildCount is read; rows below that height are not read.
                rv.measure(0, 0);
                rv.layout(0, 0, 720, 1500);
                for (int i = 0; i < rv.getChildCount(); i++) {
                    rows.add(text(rv.getChildAt(i), R.id.tv_other));
                }
            }
        }
        return rows.toString();
    }

    private static String fanNames(FansActivity fans, int page) {
        List<String> names = new ArrayList<>();
        for (Fragment f : fans.getSupportFragmentManager().getFragments()) {
            // Fragments that are not FansListFragment are skipped before their arguments are read.
            if (f instanceof FansListFragment && f.getArguments().getInt("pos") == page) {
                RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
                rv.measure(0, 0);
                rv.layout(0, 0, 720, 1500);
                for (int i = 0; i < rv.getChildCount(); i++) {
                    names.add(text(rv.getChildAt(i), R.id.tv_name));
                }
            }
        }
        return names.toString();
    }

    /**
     * Opens the bind dialog from the grid tile, enters the code and confirms; the latest dialog is
     * taken to be the bind dialog.
     */
    private void bindLevel(View tab, String code) {
        click(tile(tab, "绑定上级"));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_iv_code)).setText(code);
        click(d.findViewById(R.id.btn_sure));
    }

    /**
     * View overload of JobTest's Activity-based text, used to read inside tab views, list rows and
     * dialogs.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
