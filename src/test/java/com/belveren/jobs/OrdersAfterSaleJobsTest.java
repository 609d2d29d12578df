/*
 * Drives the order screens under Robolectric. Each test signs in and opens a screen through
 * RouterUtils. It then taps visible views and confirms dialogs. Finally it checks both the screen
 * and the JSON collections in backend.state(). The helpers fall into three groups. One reaches
 * screens and rows: orders, detail, list, row, rowWith and rows. One gives input: tap, tapAgain,
 * confirm, type, chooseInSheet and tapStar. One reads state: order, status and lastComment. Rows
 * are found by the text they show, not by position, so the seeded data decides which row each test
 * reaches. Some tests add properties to a backend object before opening a screen, to set up a
 * case.
 */
package com.belveren.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.component.biz.goods.SuccessActivity;
import com.belveren.component.biz.mine.AddressActivity;
import com.belveren.component.biz.mine.AfterSaleProcessInformationActivity;
import com.belveren.component.biz.mine.AfterSaleRefundApplyActivity;
import com.belveren.component.biz.mine.AllOrderActivity;
import com.belveren.component.biz.mine.EvaluateActivity;
import com.belveren.component.biz.mine.EvaluateSuccessActivity;
import com.belveren.component.biz.mine.LogisticsActivity;
import com.belveren.component.biz.mine.OrderDetailActivity;
import com.belveren.component.biz.mine.OrderListFragment;
import com.belveren.component.biz.mine.RefundActivity;
import com.belveren.component.biz.mine.RefundApplyActivity;
import com.belveren.component.biz.mine.SelectServiceTypeActivity;
import com.belveren.host.Host;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.utils.ButtonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs O15-O28: order actions, refunds, after-sale and evaluation, from the order list or the order detail. */
public class OrdersAfterSaleJobsTest extends JobTest {

    @Test
    public void cancelAnUnpaidOrderFromTheList() {
        signIn();
        AllOrderActivity a = orders(1);
        // The unpaid tab is index 1. The row is picked by its status text. tap fails first if
        // tv_cancel is not visible on that row.
        tap(row(a, "待付款"), R.id.tv_cancel);
        confirm();
        // Cancelling stores status 5 on order 1. The tab's list is then empty, which shows that
        // the list reloads after the action instead of keeping the stale row.
        assertEquals(5, status("1"));
        assertTrue(rows(list(a)).isEmpty());
    }

    @Test
    public void deleteACancelledOrderFromItsDetail() {
        signIn();
        // Order 5 is seeded as cancelled, so the detail shows the delete button rather than the
        // pay actions.
        OrderDetailActivity d = detail("5");
        assertEquals("已取消", text(d, R.id.tv_status));
        tap(d, R.id.tv_delete);
        confirm();
        // order() returns null once the backend has dropped the order, and the detail screen
        // closes itself.
        assertNull(order("5"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void confirmReceiptFromTheList() {
        signIn();
        AllOrderActivity a = orders(3);
        tap(row(a, "已发货"), R.id.tv_receive);
        confirm();
        // Confirming receipt stores status 4 on order 3, and the shipped tab is left empty.
        assertEquals(4, status("3"));
        assertTrue(rows(list(a)).isEmpty());
    }

    @Test
    public void remindToShipOncePerDay() {
        signIn();
        // On tab 2 the price picks order 2's row. The same row View is tapped twice, so the second
        // tap reaches the same row without reopening the list.
        View row = row(orders(2), "¥118.00");
        tap(row, R.id.tv_tip);
        assertTrue(order("2").has("remind_time"));
        tap(row, R.id.tv_tip);
        // remind_time is now stored on order 2, so the second reminder on the same day is refused
        // with a toast instead of being sent again.
        assertEquals("今天已提醒过商家，请耐心等待", toast());
    }

    @Test
    public void eachStatusShowsItsOrderButtons() {
        signIn();
        // gift is added to order 11 before any tab opens, so the rows are bound with it. The
        // ¥129.00 row is then expected to lack tv_refund, which the ¥118.00 row still shows.
        order("11").addProperty("gift", 1);
        // buttons() lists names in ROW_BUTTONS order, not in screen order, so each expected string
        // follows that array.
        assertEquals("tv_pay tv_cancel tv_edit_address", buttons(row(orders(1), "待付款")));
        AllOrderActivity paid = orders(2);
        assertEquals("tv_tip tv_refund tv_edit_address", buttons(row(paid, "¥118.00")));
        assertEquals("tv_tip tv_edit_address", buttons(row(paid, "¥129.00")));
        // Tab 0 holds orders of every status, so each row is found by its status text through
        // rowWith.
        RecyclerView all = list(orders(0));
        assertEquals("tv_tip tv_edit_address", buttons(rowWith(all, "退款失败")));
        assertEquals("tv_receive tv_wl", buttons(rowWith(all, "已发货")));
        assertEquals("tv_wl tv_evaluate tv_delete", buttons(rowWith(all, "待评价")));
        assertEquals("tv_delete", buttons(rowWith(all, "已完成")));
        assertEquals("tv_delete", buttons(rowWith(all, "已取消")));
        assertEquals("tv_delete", buttons(rowWith(all, "已退款")));
        // These statuses show no action button at all, so buttons() returns the empty string.
        assertEquals("", buttons(rowWith(all, "拒绝退款")));
        assertEquals("", buttons(rowWith(all, "退款中")));
    }

    @Test
    public void changeTheAddressOfAPaidOrder() {
        signIn();
        OrderDetailActivity d = detail("2");
        tap(d, R.id.tv_edit_address);
        AddressActivity pick = next(AddressActivity.class);
        // The address row is chosen by a city it shows. The click selects it and finishes the
        // picker with a result.
        click(rowWith(pick.findViewById(R.id.recyclerView), "深圳"));
        // The picker's result is handed back by hand, so the detail's result handling runs before
        // the backend is read.
        returnResult(d, pick);
        JsonObject o = order("2");
        assertEquals("深圳市", o.get("city").getAsString());
        // is_edited_address becomes 1 after the change. The next test relies on that flag to
        // refuse a second change.
        assertEquals(1, o.get("is_edited_address").getAsInt());
        assertTrue(d.isFinishing());
    }

    @Test
    public void addressChangeIsRefusedWhilePickingAndAfterOneChange() {
        signIn();
        // Order 10 is in the picking state, so the button shows but the tap only raises a toast.
        tap(detail("10"), R.id.tv_edit_address);
        assertEquals("配货中不允许修改", toast());
        order("2").addProperty("is_edited_address", 1);
        tap(detail("2"), R.id.tv_edit_address);
        assertEquals("地址只限修改一次", toast());
        // Neither refusal started a screen, so no address picker was opened.
        assertNull(Host.next());
    }

    @Test
    public void trackTheLogisticsOfAShippedOrder() {
        signIn();
        tap(row(orders(3), "已发货"), R.id.tv_wl);
        LogisticsActivity l = next(LogisticsActivity.class);
        // texts() gathers the screen's text into one string. Passing it as the assertion message
        // prints everything shown when a line is missing.
        String shown = texts(l);
        assertTrue(shown, shown.contains("快件已到达海淀区营业点"));
        assertTrue(shown, shown.contains("商家已发货"));
    }

    @Test
    public void requestACompanyInvoice() {
        signIn();
        OrderDetailActivity d = detail("6");
        // Order 6's detail shows the invoice form. type and click fill it, with no visibility
        // check on the fields.
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_invoice).getVisibility());
        type(d, R.id.et_invoice_title, "某某科技有限公司");
        type(d, R.id.et_tax_number, "91110000123456789X");
        type(d, R.id.et_email, "bill@example.com");
        click(d, R.id.tv_invoice);
        JsonObject inv = order("6").getAsJsonObject("invoice");
        assertEquals("某某科技有限公司", inv.get("title").getAsString());
        // The stored invoice keeps the title under title and the tax number under tax_no.
        assertEquals("91110000123456789X", inv.get("tax_no").getAsString());
    }

    @Test
    public void invoiceFormChecksItsFields() {
        signIn();
        OrderDetailActivity d = detail("12");
        // Each submit reports only the first missing field, so the fields are filled one per step:
        // title, tax number, then e-mail.
        tap(d, R.id.tv_invoice);
        assertEquals("请填写发票抬头", toast());
        type(d, R.id.et_invoice_title, "某某科技有限公司");
        click(d, R.id.tv_invoice);
        assertEquals("请填写纳税人识别号", toast());
        type(d, R.id.et_tax_number, "91110000123456789X");
        click(d, R.id.tv_invoice);
        assertEquals("请填写电子邮件地址", toast());
        // rb2 switches the form to a type that also needs a receiver name, so the e-mail typed
        // next is not enough.
        click(d, R.id.rb2);
        type(d, R.id.et_email, "me@example.com");
        click(d, R.id.tv_invoice);
        assertEquals("请填写收票人姓名", toast());
        // Nothing is stored until every field of the chosen type is filled.
        assertFalse(order("12").has("invoice"));
        type(d, R.id.et_name, "张三");
        click(d, R.id.tv_invoice);
        JsonObject inv = order("12").getAsJsonObject("invoice");
        assertEquals("张三", inv.get("receiver").getAsString());
        // Under rb2 the stored invoice has a receiver but no title, even though a title was typed
        // earlier under the other type.
        assertFalse(inv.has("title"));
    }

    @Test
    public void refundAnUnshippedOrderFromTheList() {
        signIn();
        tap(row(orders(2), "¥118.00"), R.id.tv_refund);
        RefundApplyActivity r = next(RefundApplyActivity.class);
        // The amount field starts filled with the order's total, 118.00 for order 2.
        assertEquals("118.00", text(r, R.id.et_num));
        type(r, R.id.et_eason, "不想要了");
        type(r, R.id.et_explain, "拍错了规格");
        click(r, R.id.tv_check);
        SuccessActivity s = next(SuccessActivity.class);
        assertEquals("申请退款提交成功!", text(s, R.id.tv1));
        // Only the order number and payment method are fixed. The time part matches any value of
        // the form yyyy-MM-dd HH:mm:ss.
        assertTrue(text(s, R.id.tv_content), text(s, R.id.tv_content)
                .matches("订单编号：2024000002\n下单时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\n支付方式：余额支付"));
        // A submitted refund request moves order 2 to status 9, and the reason is kept under
        // refund.reason.
        assertEquals(9, status("2"));
        assertEquals("不想要了", order("2").getAsJsonObject("refund").get("reason").getAsString());
    }

    @Test
    public void refundFormChecksItsFieldsAndTheDetailReloads() {
        signIn();
        OrderDetailActivity d = detail("11");
        tap(d, R.id.tv_refund);
        RefundApplyActivity r = next(RefundApplyActivity.class);
        // tv_check ignores a tap that comes within ButtonUtils.DIFF of the one before, so each
        // retry goes through tapAgain.
        tapAgain(r, R.id.tv_check);
        assertEquals("申请原因不能为空", toast());
        type(r, R.id.et_eason, "不想要了");
        // The prefilled amount is cleared so the amount check, which comes second, can fail.
        type(r, R.id.et_num, "");
        tapAgain(r, R.id.tv_check);
        assertEquals("退款金额不能为空", toast());
        type(r, R.id.et_num, "70.00");
        tapAgain(r, R.id.tv_check);
        assertEquals("退款说明不能为空", toast());
        // The three refused submits left order 11 at status 11.
        assertEquals(11, status("11"));
        type(r, R.id.et_explain, "不需要了");
        tapAgain(r, R.id.tv_check);
        assertEquals(9, status("11"));
        // The detail behind the form reloads after the submit. It shows the pending status text
        // and hides the refund button.
        assertEquals("申请已提交，等待审核", text(d, R.id.tv_status));
        assertEquals(View.GONE, d.findViewById(R.id.tv_refund).getVisibility());
    }

    @Test
    public void refundListShowsRefundOrdersAndDeletesARefundedOne() {
        signIn();
        RouterUtils.openRefund();
        RefundActivity r = next(RefundActivity.class);
        RecyclerView rv = r.findViewById(R.id.recyclerView);
        // The refund list shows five orders. One of them is order 7, which is refunded and can be
        // deleted.
        assertEquals(5, rows(rv).size());
        tap(rowWith(rv, "已退款"), R.id.tv_delete);
        confirm();
        // After the confirm, order 7 is gone from the backend and the list drops to four rows.
        assertNull(order("7"));
        assertEquals(4, rows(rv).size());
        click(rowWith(rv, "退款中"));
        // Opening the in-progress row starts the detail with orderId 9 in the intent.
        assertEquals("9", next(OrderDetailActivity.class).getIntent().getStringExtra("orderId"));
    }

    @Test
    public void chooseAnAfterSaleType() {
        signIn();
        OrderDetailActivity d = detail("6");
        tap(d, R.id.tv_after_sale);
        // The exchange type opens the shared form. The form then reads its type and adjusts.
        click(next(SelectServiceTypeActivity.class), R.id.tv_service_exchange);
        AfterSaleRefundApplyActivity f = next(AfterSaleRefundApplyActivity.class);
        assertEquals("换货原因", text(f, R.id.tv_goods_text));
        // An exchange asks for neither a cargo status nor an amount, so both groups are hidden.
        assertEquals(View.GONE, f.findViewById(R.id.vg_cargo_status).getVisibility());
        assertEquals(View.GONE, f.findViewById(R.id.vg_num).getVisibility());
    }

    @Test
    public void applyForAfterSaleWithAPhoto() throws IOException {
        signIn();
        OrderDetailActivity d = detail("4");
        tap(d, R.id.tv_after_sale);
        SelectServiceTypeActivity type = next(SelectServiceTypeActivity.class);
        click(type, R.id.tv_service_return_refund);
        AfterSaleRefundApplyActivity f = next(AfterSaleRefundApplyActivity.class);
        click(f, R.id.vg_cargo_status);
        // Index 1 of the cargo sheet is the received-goods status; the label is checked right
        // after.
        chooseInSheet(f, 1);
        assertEquals("已收到货", text(f, R.id.tv_goods_status));
        click(f, R.id.vg_refund_reason);
        chooseInSheet(f, 0);
        assertEquals("商品质量问题", text(f, R.id.tv_refund_reason));

        RecyclerView grid = f.findViewById(R.id.recyclerView);
        // The storage and camera permissions are granted before the grid is tapped, ahead of the
        // photo flow.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Tapping the grid's first cell opens a choice dialog.
        click(rows(grid).get(0));
        // The dialog's list is found under its decor view. Item 1 is chosen, and that starts the
        // picker for a result.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1);
        Host.idle();
        ShadowActivity.IntentForResult picker = shadowOf(f).getNextStartedActivityForResult();
        assertEquals("com.lzy.imagepicker.ui.ImageGridActivity", picker.intent.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(photo("broken.png"));
        // The picked items come back under extra_result_items, with the request code the form
        // expects. The grid then holds two cells.
        shadowOf(f).receiveResult(picker.intent, 1004, new Intent().putExtra("extra_result_items", picked));
        assertEquals(2, rows(grid).size());

        type(f, R.id.et_explain, "杯子有裂纹");
        click(f, R.id.tv_submit);
        assertEquals("提交成功", toast());
        JsonObject as = order("4").getAsJsonObject("after_sale");
        // Choosing return-and-refund stores apply_type 2, together with the reason and one image.
        assertEquals(2, as.get("apply_type").getAsInt());
        assertEquals("商品质量问题", as.get("reason").getAsString());
        assertEquals(1, as.getAsJsonArray("images").size());
        assertTrue(f.isFinishing());
        // The type chooser closes together with the form, so the user lands back on the detail.
        assertTrue(type.isFinishing());
        // The detail reloads and now shows the progress block with the review text.
        assertEquals(View.VISIBLE, d.findViewById(R.id.vg_process_information).getVisibility());
        assertEquals("售后申请审核中", text(d, R.id.tv_status_progress));
    }

    @Test
    public void afterSaleFormNeedsAReasonForTheCargoStatus() {
        signIn();
        tap(detail("4"), R.id.tv_after_sale);
        click(next(SelectServiceTypeActivity.class), R.id.tv_service_return_refund);
        AfterSaleRefundApplyActivity f = next(AfterSaleRefundApplyActivity.class);
        click(f, R.id.tv_submit);
        assertEquals("请选择货物状态", toast());
        click(f, R.id.vg_refund_reason);
        assertEquals("请先选择货物状态", toast());
        click(f, R.id.vg_cargo_status);
        chooseInSheet(f, 1);
        click(f, R.id.vg_refund_reason);
        chooseInSheet(f, 0);
        // another cargo status has other reasons, so the chosen one is dropped
        click(f, R.id.vg_cargo_status);
        chooseInSheet(f, 0);
        // Dropping the reason resets its label to the placeholder.
        assertEquals("请选择", text(f, R.id.tv_refund_reason));
        click(f, R.id.tv_submit);
        assertEquals("请选择退款原因", toast());
        click(f, R.id.vg_refund_reason);
        chooseInSheet(f, 0);
        assertEquals("快递一直未送到", text(f, R.id.tv_refund_reason));
        // No submit passed the checks, so nothing was stored on order 4.
        assertFalse(order("4").has("process"));
    }

    @Test
    public void viewAfterSaleProgress() {
        signIn();
        OrderDetailActivity d = detail("12");
        // Order 12 already has an agreed return, so its detail shows that progress text.
        assertEquals("商家已同意退货，请寄回商品", text(d, R.id.tv_status_progress));
        tap(d, R.id.vg_process_information);
        String shown = texts(next(AfterSaleProcessInformationActivity.class));
        assertTrue(shown, shown.contains("买家提交售后申请"));
        assertTrue(shown, shown.contains("商家同意退货"));
    }

    @Test
    public void sendReturnShippingInfo() {
        signIn();
        OrderDetailActivity d = detail("12");
        tap(d, R.id.tv_add_logistics);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The Dialog overload of type sets the text directly on a view inside the dialog.
        type(dialog, R.id.et_iv_code, "SF1234567890");
        type(dialog, R.id.et_express_company, "顺丰速运");
        type(dialog, R.id.et_alipay_account, "zhangsan@example.com");
        type(dialog, R.id.et_alipay_name, "张三");
        click(dialog.findViewById(R.id.btn_sure));
        assertEquals("寄回信息提交成功", toast());
        JsonObject back = order("12").getAsJsonObject("return_express");
        assertEquals("SF1234567890", back.get("express_code").getAsString());
        assertEquals("zhangsan@example.com", back.get("alipay_account").getAsString());
        // A successful send closes the dialog. The detail then hides the add-logistics button, so
        // shipping info is sent only once.
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, d.findViewById(R.id.tv_add_logistics).getVisibility());
    }

    @Test
    public void returnShippingChecksTheFieldsOfItsReturnType() {
        signIn();
        OrderDetailActivity d = detail("12");
        tap(d, R.id.tv_add_logistics);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The checks run in field order and each stops at the first empty field. Nothing is stored
        // while any check fails.
        click(dialog.findViewById(R.id.btn_sure));
        assertEquals("请填写寄回快递单号", toast());
        type(dialog, R.id.et_iv_code, "SF1234567890");
        click(dialog.findViewById(R.id.btn_sure));
        assertEquals("请填写寄回快递公司", toast());
        type(dialog, R.id.et_express_company, "顺丰速运");
        click(dialog.findViewById(R.id.btn_sure));
        assertEquals("请填写支付宝账号", toast());
        type(dialog, R.id.et_alipay_account, "zhangsan@example.com");
        click(dialog.findViewById(R.id.btn_sure));
        assertEquals("请填写支付宝实名信息", toast());
        assertFalse(order("12").has("return_express"));
        // btn_back closes the dialog before the detail is reopened below.
        click(dialog.findViewById(R.id.btn_back));

        // an exchange sends the parcel's fee instead of the express company
        order("12").getAsJsonObject("after_sale").addProperty("return_type", 3);
        // The detail is opened again so the dialog is built from the changed return_type.
        d = detail("12");
        tap(d, R.id.tv_add_logistics);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.et_express_company).getVisibility());
        type(dialog, R.id.et_iv_code, "YT0001");
        type(dialog, R.id.et_cost, "12.5");
        click(dialog.findViewById(R.id.btn_sure));
        assertEquals("寄回信息提交成功", toast());
        // The fee is stored as a number under express_price. It is compared with a small delta
        // because it is a double.
        assertEquals(12.5, order("12").getAsJsonObject("return_express").get("express_price").getAsDouble(), 0.001);
    }

    @Test
    public void evaluateADeliveredOrder() {
        signIn();
        AllOrderActivity a = orders(4);
        tap(row(a, "待评价"), R.id.tv_evaluate);
        EvaluateActivity e = next(EvaluateActivity.class);
        // tapStar(4) sets a rating that is stored as goods_rank 4.
        tapStar(e, 4);
        type(e, R.id.et_content, "包装很好，发货快");
        // The counter reflects the typed text's length: these 8 characters give a count containing
        // 8.
        assertTrue(text(e, R.id.tv_limit).contains("8"));
        click(e, R.id.tv_submit);
        EvaluateSuccessActivity s = next(EvaluateSuccessActivity.class);
        // Evaluating moves order 4 to status 6. The comment is appended to comments, so
        // lastComment() reads it.
        assertEquals(6, status("4"));
        JsonObject c = lastComment();
        assertEquals("8", c.get("goods_id").getAsString());
        assertEquals("包装很好，发货快", c.get("content").getAsString());
        assertEquals(4, c.get("goods_rank").getAsInt());
        click(s, R.id.tv_btn);
        // The button on the success page opens the order list with pos 0.
        assertEquals(0, next(AllOrderActivity.class).getIntent().getIntExtra("pos", -1));
    }

    @Test
    public void evaluationNeedsARatingAndAText() {
        signIn();
        tap(detail("4"), R.id.tv_evaluate);
        EvaluateActivity e = next(EvaluateActivity.class);
        type(e, R.id.et_content, "不错");
        click(e, R.id.tv_submit);
        // The rating is checked before the text, so the text typed first does not help.
        assertEquals("请选择评分", toast());
        tapStar(e, 5);
        type(e, R.id.et_content, "");
        click(e, R.id.tv_submit);
        assertEquals("请填写评价内容", toast());
        // Neither refused submit stored anything. Order 4 keeps status 4 and the screen stays
        // open.
        assertEquals(4, status("4"));
        assertFalse(e.isFinishing());
    }

    // ------------------------------------------------------------------------------------ helpers

    private AllOrderActivity orders(int tab) {
        // Opens the order list on the given tab and returns the screen that was started.
        RouterUtils.openAllOrder(tab);
        return next(AllOrderActivity.class);
    }

    /**
     * Opens one order's detail by id and returns that screen.
     */
    private OrderDetailActivity detail(String orderId) {
        RouterUtils.openOrderDetail(orderId);
        return next(OrderDetailActivity.class);
    }

    /** Taps a button that the screen shows. */
    private static void tap(Activity a, int id) {
        // Fails with the id's resource name when the view is not visible, so a test never clicks a
        // button a user could not see.
        assertEquals(a.getResources().getResourceEntryName(id) + " shown", View.VISIBLE, a.findViewById(id).getVisibility());
        click(a, id);
    }

    private static void tap(View row, int id) {
        View v = row.findViewById(id);
        // Same visibility check as the Activity version, but the view is searched only inside one
        // row.
        assertEquals(row.getResources().getResourceEntryName(id) + " shown", View.VISIBLE, v.getVisibility());
        click(v);
    }

    /**
     * Scans orders linearly and compares order_id as a string. Returns null when the id is absent,
     * which the deletion tests assert; status() on a missing id throws instead.
     */
    private JsonObject order(String id) {
        for (JsonElement e : backend.state().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int status(String id) {
        return order(id).get("status").getAsInt();
    }

    private JsonObject lastComment() {
        // The newest comment is the last element. On an empty array get(-1) throws.
        com.google.gson.JsonArray all = backend.state().getAsJsonArray("comments");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** The list of the order tab on screen. */
    private static RecyclerView list(AllOrderActivity a) {
        // Several order fragments can exist at once. The user-visible hint picks the tab on
        // screen, and a fragment without a view is skipped.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no order tab shown");
    }

    private static View row(AllOrderActivity a, String statusOrPrice) {
        // The text may be a status or a price, whichever makes the row unique on that tab.
        return rowWith(list(a), statusOrPrice);
    }

    /** The first row showing the text (whole text of one of its text views, or part of it). */
    private static View rowWith(RecyclerView rv, String text) {
        // Rows are checked in layout order, so when two rows match, the upper one wins.
        for (View row : rows(rv)) {
            if (shows(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Searches the tree depth-first and skips hidden TextViews. The match is by containment, so a
     * search for 已发货 also matches any longer text that includes it.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            return ((TextView) v).getText().toString().contains(text);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The bound rows of a list, laid out tall enough to hold them all. */
    private static List<View> rows(RecyclerView rv) {
        // idle() first lets pending adapter updates bind. The 720 by 20000 layout is tall enough
        // that every row gets a view, not only the first screenful.
        Host.idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Only views of the same type as position 0 count, so other view types are dropped.
            // This assumes the first item is a row.
            if (rv.getChildViewHolder(row).getItemViewType() == rv.getAdapter().getItemViewType(0)) {
                out.add(row);
            }
        }
        return out;
    }

    /** A tap on a button that drops taps closer than half a second to the one before. */
    private static void tapAgain(Activity a, int id) {
        try {
            // Waits ButtonUtils.DIFF plus 10 ms, so the earlier tap is old enough for the button
            // to accept this one.
            Thread.sleep(ButtonUtils.DIFF + 10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        click(a, id);
    }

    /**
     * The order here fixes the order of names in buttons(). Every id must exist in each row, or
     * findViewById returns null.
     */
    private static final int[] ROW_BUTTONS = {R.id.tv_pay, R.id.tv_tip, R.id.tv_receive, R.id.tv_wl, R.id.tv_evaluate,
            R.id.tv_cancel, R.id.tv_re, R.id.tv_delete, R.id.tv_refund, R.id.tv_edit_address};

    /** The action buttons an order row shows, by id name. */
    private static String buttons(View row) {
        // Joins visible ids by single spaces, with no leading space, and returns "" when none is
        // visible.
        StringBuilder sb = new StringBuilder();
        for (int id : ROW_BUTTONS) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                sb.append(sb.length() == 0 ? "" : " ").append(row.getResources().getResourceEntryName(id));
            }
        }
        return sb.toString();
    }

    private static void confirm() {
        // Clicks tv_enter in the most recent dialog, which assumes the action just opened a
        // confirm dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_enter));
    }

    private static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    /** Picks the row at index in the bottom sheet on screen and confirms it. */
    private static void chooseInSheet(AppCompatActivity a, int index) {
        // The sheet is found by its fragment tag. It is asserted before its view is used.
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("bottom_dialog");
        assertNotNull("no sheet shown", sheet);
        View v = sheet.getView();
        // rows() lays out the sheet's list first. Picking a row goes through its cl_wx view, and
        // tv_ok then confirms the choice.
        click(rows(v.findViewById(R.id.recyclerView)).get(index).findViewById(R.id.cl_wx));
        click(v.findViewById(R.id.tv_ok));
    }

    /** The list under the view (the rows of a choice dialog). */
    private static ListView find(View v) {
        // Searches depth-first and returns the first ListView, or null when the tree holds none.
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = find(g.getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** A photo on the device, as the picker hands it back. */
    private static ImageItem photo(String name) throws IOException {
        // Writes a few bytes under the app's cache dir so the path exists. Only path is set on the
        // item.
        File f = new File(Host.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        ImageItem item = new ImageItem();
        item.path = f.getAbsolutePath();
        return item;
    }

    /** Taps the n-th star (1..5) of the rating bar. */
    private static void tapStar(Activity a, int n) {
        View bar = a.findViewById(R.id.ratingBar);
        // Aims at the middle of the n-th fifth of the bar. For a bar 500 wide and n = 4, x = 500 ×
        // 3.5 / 5 = 350.
        float x = bar.getWidth() * (n - 0.5f) / 5;
        // A down and an up at the same point make a single tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /** Hands the result the picked screen finished with back to the screen that asked for it. */
    private static void returnResult(Activity caller, Activity picked) {
        // The picked screen must already have finished, so its result code and data were set.
        assertTrue(picked.isFinishing());
        ShadowActivity s = shadowOf(picked);
        // The picked screen's own intent stands in as the request intent that is matched for
        // delivery.
        shadowOf(caller).receiveResult(picked.getIntent(), s.getResultCode(), s.getResultIntent());
        // idle() runs the caller's result handling before the test reads state.
        Host.idle();
    }
}
