/*
 * Exercises the cart, checkout, payments, code picking, addresses and order tabs against seeded
 * backend data. Each test signs in and reaches a screen through RouterUtils or a main tab. It
 * drives the screen with clicks and typed text, then checks the screen's text and the JSON
 * collections in backend.state(). Checkout runs through cartTab, the rows of rv_goods, tv_enter
 * and SubmitOrderActivity. Pickers hand their results back by hand through giveResult. Payments
 * end as cancelled unless a test first calls JPay.setNextResult(true). rows() flattens the
 * per-shop lists, so a row index counts goods, not shops.
 */
package com.belveren.jobs;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.goods.ShopCartActivity;
import com.belveren.component.biz.goods.SubmitOrderActivity;
import com.belveren.component.biz.goods.SuccessActivity;
import com.belveren.component.biz.mine.AddressActivity;
import com.belveren.component.biz.mine.AllOrderActivity;
import com.belveren.component.biz.mine.EditAddressActivity;
import com.belveren.component.biz.mine.OrderDetailActivity;
import com.belveren.component.biz.mine.WaitPayChunCodeActivity;
import com.belveren.component.biz.rights.SelectCmActivity;
import com.belveren.component.fragment.MyFragment2;
import com.belveren.component.fragment.ShopCarFragment;
import com.belveren.host.Host;
import com.belveren.module_base.arouter.RouterUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jpay.alipay.JPay;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersCartJobsTest extends JobTest {

    // seeded cart of user 1, one shop each: T-shirt spec 103 x1 at 89.00, cup x2 at 59.00, nuts x1 at 45.00

    @Test
    public void cartTabSelectsItemsAndTotals() {
        signIn();
        View cart = cartTab();
        // The three shops each hold one item. Flattening the shop lists gives three goods rows.
        List<View> rows = rows(cart.findViewById(R.id.rv_goods));
        assertEquals(3, rows.size());
        assertEquals("结算(0)", text(cart, R.id.tv_enter));
        // Row 1 is the cup line: 2 × 59.00 = 118.00.
        click(rows.get(1).findViewById(R.id.fl_cb));
        assertEquals("结算(1)", text(cart, R.id.tv_enter));
        assertEquals("¥118.00", text(cart, R.id.tv_total_price));
        assertEquals("颜色:黑色 尺码:M", text(rows.get(0), R.id.tv_spe));
        // children() gives shop rows, not goods rows. Clicking the first shop's header selects its
        // T-shirt: 118.00 + 89.00 = 207.00.
        click(children(cart.findViewById(R.id.rv_goods)).get(0).findViewById(R.id.ll_shop));
        assertEquals("结算(2)", text(cart, R.id.tv_enter));
        assertEquals("¥207.00", text(cart, R.id.tv_total_price));
        // cb_all adds the nuts: 207.00 + 45.00 = 252.00. A second click clears every selection.
        click(cart.findViewById(R.id.cb_all));
        assertEquals("结算(3)", text(cart, R.id.tv_enter));
        assertEquals("¥252.00", text(cart, R.id.tv_total_price));
        click(cart.findViewById(R.id.cb_all));
        assertEquals("¥0.00", text(cart, R.id.tv_total_price));
        assertEquals("结算(0)", text(cart, R.id.tv_enter));

        // the cart screen of the goods pages shows the same cart
        RouterUtils.openShopCart();
        ShopCartActivity a = next(ShopCartActivity.class);
        assertEquals(3, rows(a.findViewById(R.id.rv_goods)).size());
        // fl_back closes the cart screen.
        click(a, R.id.fl_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void changeQuantityOfACartItem() {
        signIn();
        View cart = cartTab();
        View cup = rows(cart.findViewById(R.id.rv_goods)).get(1);
        click(cup.findViewById(R.id.iv_jia));
        assertEquals(3, cartLine("2").get("goods_num").getAsInt());
        assertEquals("3", text(cup, R.id.tv_num));
        assertEquals("¥177.00", text(cart, R.id.tv_total_price));
        // The row is fetched again after each change, because the list rebinds and the old view
        // may no longer show that line.
        cup = rows(cart.findViewById(R.id.rv_goods)).get(1);
        click(cup.findViewById(R.id.iv_jian));
        assertEquals(2, cartLine("2").get("goods_num").getAsInt());
        // more than the stock: refused, the quantity stays
        goods("2").addProperty("store_count", 2);
        cup = rows(cart.findViewById(R.id.rv_goods)).get(1);
        click(cup.findViewById(R.id.iv_jia));
        // With store_count 2, the plus click leaves both the stored and shown quantity at 2.
        assertEquals(2, cartLine("2").get("goods_num").getAsInt());
        assertEquals("2", text(cup, R.id.tv_num));
        // the minus button stops at 1
        View shirt = rows(cart.findViewById(R.id.rv_goods)).get(0);
        click(shirt.findViewById(R.id.iv_jian));
        assertEquals(1, cartLine("1").get("goods_num").getAsInt());
    }

    @Test
    public void deleteCartItems() {
        signIn();
        View cart = cartTab();
        click(cart.findViewById(R.id.tv_edit));
        // Edit mode relabels the button and shows tv_delete.
        assertEquals("完成", text(cart, R.id.tv_edit));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_delete).getVisibility());
        click(cart.findViewById(R.id.tv_delete));
        // Deleting with nothing selected only shows a toast. The cart still holds three lines.
        assertEquals("请选择商品", toast());
        assertEquals(3, backend.state().getAsJsonArray("cart").size());
        click(rows(cart.findViewById(R.id.rv_goods)).get(2).findViewById(R.id.fl_cb));
        click(cart.findViewById(R.id.tv_delete));
        assertNull(cartLine("3"));
        assertEquals(2, rows(cart.findViewById(R.id.rv_goods)).size());
    }

    @Test
    public void checkOutAndSubmitACartOrder() {
        signIn();
        View cart = cartTab();
        // Settling with nothing selected shows a toast and starts no screen.
        click(cart.findViewById(R.id.tv_enter));
        assertEquals("请选择商品", toast());
        assertNull(Host.next());
        List<View> rows = rows(cart.findViewById(R.id.rv_goods));
        click(rows.get(1).findViewById(R.id.fl_cb));
        click(cart.findViewById(R.id.tv_enter));
        // The selection is written to the cart lines in the backend before the submit page opens.
        assertEquals(1, cartLine("2").get("selected").getAsInt());
        assertEquals(0, cartLine("1").get("selected").getAsInt());
        SubmitOrderActivity s = next(SubmitOrderActivity.class);
        assertEquals("张三", text(s, R.id.tv_name));
        assertEquals("¥118.00", text(s, R.id.tv_pay));
        assertEquals("包邮", text(s, R.id.tv_ship));
        type(s, R.id.et_remark, "请尽快发货");
        // tap here waits before clicking, because the submit button drops quick repeats.
        tap(s, R.id.tv_submit);
        JsonObject o = lastOrder();
        assertEquals("请尽快发货", o.get("user_note").getAsString());
        assertEquals("118.00", o.get("order_amount").getAsString());
        assertEquals(1, o.get("status").getAsInt());
        // Submitting removes the ordered line from the cart, and the order stays at status 1 until
        // paid.
        assertNull(cartLine("2"));
        // The button turns into the pay button and the pay sheet is already on screen.
        assertEquals("去支付", text(s, R.id.tv_submit));
        assertNotNull(paySheet(s));
    }

    @Test
    public void cartOrderBeyondTheStockIsRefused() {
        signIn();
        // The cart asks for 2 cups but only 1 is in stock. The toast appears when the page opens
        // and again on submit.
        goods("2").addProperty("store_count", 1);
        SubmitOrderActivity s = cartCheckout();
        assertEquals("库存不足", toast());
        int orders = backend.state().getAsJsonArray("orders").size();
        tap(s, R.id.tv_submit);
        assertEquals("库存不足", toast());
        // No order was added and the cart line is kept.
        assertEquals(orders, backend.state().getAsJsonArray("orders").size());
        assertNotNull(cartLine("2"));
    }

    @Test
    public void submitNeedsAnAddress() {
        signIn();
        // Every address is moved to user 9, so the signed-in user has none.
        backend.state().getAsJsonArray("addresses").forEach(a -> a.getAsJsonObject().addProperty("user_id", 9));
        RouterUtils.openSubmitOrder("2", 1, null, "0", "0", 1);
        SubmitOrderActivity s = next(SubmitOrderActivity.class);
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_address).getVisibility());
        int orders = backend.state().getAsJsonArray("orders").size();
        tap(s, R.id.tv_submit);
        assertEquals("请添加收货地址", toast());
        assertEquals(orders, backend.state().getAsJsonArray("orders").size());
    }

    @Test
    public void chooseAChunCodeForACartOrder() {
        signIn();
        SubmitOrderActivity s = cartCheckout();
        assertEquals("¥118.00", text(s, R.id.tv_pay));
        // The first code takes 118.00 down to 108.00.
        pickChunCode(s, 0);
        assertEquals("¥108.00", text(s, R.id.tv_pay));
        // a second pick replaces the first one, it is not taken off again
        pickChunCode(s, 1);
        assertEquals("¥98.00", text(s, R.id.tv_pay));
        assertEquals("已选纯码 ¥20.00", text(s, R.id.tv_select));
        tap(s, R.id.tv_submit);
        JsonObject o = lastOrder();
        assertEquals("2", o.get("cid").getAsString());
        assertEquals("98.00", o.get("order_amount").getAsString());
        // Only the code that was used is marked with status 1. The first pick stays at 0.
        assertEquals(1, chunCode("2").get("status").getAsInt());
        assertEquals(0, chunCode("1").get("status").getAsInt());
    }

    @Test
    public void chunCodePickerNeedsAChoiceOrNotUse() {
        signIn();
        SubmitOrderActivity s = cartCheckout();
        pickChunCode(s, 0);
        tap(s, R.id.ll_cm);
        SelectCmActivity cm = next(SelectCmActivity.class);
        // The two codes are listed. Confirming without a choice is refused and the picker stays
        // open.
        assertEquals(2, rows(cm.findViewById(R.id.recyclerView)).size());
        click(cm, R.id.btn_enter);
        assertEquals("请选择纯码", toast());
        assertFalse(cm.isFinishing());
        // tv_nonuse finishes with a result that drops the code, so the total goes back to 118.00.
        click(cm, R.id.tv_nonuse);
        giveResult(s, cm);
        assertEquals("¥118.00", text(s, R.id.tv_pay));
        assertEquals("去选择", text(s, R.id.tv_select));
    }

    @Test
    public void payAnOrderCancelledThenPaid() {
        signIn();
        SubmitOrderActivity s = cartCheckout();
        tap(s, R.id.tv_submit);
        JsonObject o = lastOrder();
        View sheet = paySheet(s);
        assertEquals("确认支付¥118.00", text(sheet, R.id.tv_pay));
        List<View> ways = rows(sheet.findViewById(R.id.recyclerView));
        // The sheet lists three payment ways. The test uses index 1.
        assertEquals(3, ways.size());
        click(ways.get(1).findViewById(R.id.cl_wx));
        click(sheet.findViewById(R.id.tv_pay));
        assertEquals("支付取消", toast());
        assertEquals(1, o.get("status").getAsInt());
        // A cancelled payment keeps status 1 and opens the order list on pos 1.
        assertEquals(1, next(AllOrderActivity.class).getIntent().getIntExtra("pos", -1));

        // paid through Alipay: the result page
        s = cartCheckoutOfRow(1);
        tap(s, R.id.tv_submit);
        o = lastOrder();
        sheet = paySheet(s);
        click(rows(sheet.findViewById(R.id.recyclerView)).get(1).findViewById(R.id.cl_wx));
        // The Alipay JPay is told to succeed on the next payment, which brings up the result page.
        JPay.setNextResult(true);
        click(sheet.findViewById(R.id.tv_pay));
        assertEquals("支付成功", toast());
        assertTrue(s.isFinishing());
        SuccessActivity ok = next(SuccessActivity.class);
        assertEquals("支付成功", text(ok, R.id.tv1));
        assertEquals("¥45.00", text(ok, R.id.tv_price));
        assertTrue(text(ok, R.id.tv_content).contains(o.get("order_sn").getAsString()));
        assertTrue(text(ok, R.id.tv_content).contains("支付宝"));
        // The order is marked paid in the backend before the detail is opened from the result
        // page.
        backend.markPaid(o.get("order_sn").getAsString());
        tap(ok, R.id.tv_check);
        OrderDetailActivity d = next(OrderDetailActivity.class);
        assertEquals(o.get("order_id").getAsString(), d.getIntent().getStringExtra("orderId"));
        assertTrue(texts(d).contains(o.get("order_sn").getAsString()));
    }

    @Test
    public void payPendingChunCodes() {
        signIn();
        RouterUtils.openWaitPayChunCode();
        WaitPayChunCodeActivity w = next(WaitPayChunCodeActivity.class);
        // One pending code is listed, and the pay button carries its total of 90.00.
        assertEquals(1, rows(w.findViewById(R.id.recyclerView)).size());
        assertEquals("立即支付￥90.00", text(w, R.id.tv_zhifu));
        click(w, R.id.tv_zhifu);
        View sheet = paySheet(w);
        click(rows(sheet.findViewById(R.id.recyclerView)).get(1).findViewById(R.id.cl_wx));
        click(sheet.findViewById(R.id.tv_pay));
        assertEquals("支付取消", toast());
        // A cancelled payment leaves the screen open for another try.
        assertFalse(w.isFinishing());

        click(w, R.id.tv_zhifu);
        sheet = paySheet(w);
        click(rows(sheet.findViewById(R.id.recyclerView)).get(1).findViewById(R.id.cl_wx));
        JPay.setNextResult(true);
        click(sheet.findViewById(R.id.tv_pay));
        SuccessActivity ok = next(SuccessActivity.class);
        assertEquals("¥90.00", text(ok, R.id.tv_price));
        assertTrue(text(ok, R.id.tv_content).contains("CS0001"));
        assertEquals("返回我的纯码", text(ok, R.id.tv_check));
        tap(ok, R.id.tv_home);
        // The home button opens the main screen with pos 0.
        assertEquals(0, next(MainActivity.class).getIntent().getIntExtra("pos", -1));
    }

    @Test
    public void addressListSetsDefaultSearchesAndDeletes() {
        signIn();
        RouterUtils.openAddress(false);
        AddressActivity a = next(AddressActivity.class);
        List<View> rows = rows(a.findViewById(R.id.recyclerView));
        assertEquals(2, rows.size());
        assertTrue(text(rows.get(0), R.id.tv_address).contains("中关村大街1号"));
        // Making address 2 the default clears the flag on address 1 and moves address 2 to the
        // top.
        click(rows.get(1).findViewById(R.id.tv_default));
        assertEquals(1, address("2").get("is_default").getAsInt());
        assertEquals(0, address("1").get("is_default").getAsInt());
        rows = rows(a.findViewById(R.id.recyclerView));
        assertTrue(text(rows.get(0), R.id.tv_address).contains("科技园南区2栋"));
        // search
        TextView search = a.findViewById(R.id.et_search);
        search.setText("海淀");
        // The search runs on the Enter key, and idle() lets the filtered list bind.
        enter(search);
        Host.idle();
        rows = rows(a.findViewById(R.id.recyclerView));
        assertEquals(1, rows.size());
        // Only address 1 matches the search, so its delete removes it from the backend.
        click(rows.get(0).findViewById(R.id.tv_delete));
        assertNull(address("1"));
        // edit opens the editor with the address
        search.setText("");
        enter(search);
        Host.idle();
        // After the filter is cleared, the one remaining address is opened in the editor.
        click(rows(a.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.tv_edit));
        EditAddressActivity e = next(EditAddressActivity.class);
        assertEquals("科技园南区2栋", text(e, R.id.et_address));
    }

    @Test
    public void pickAnotherAddressForAnOrder() {
        signIn();
        SubmitOrderActivity s = cartCheckout();
        tap(s, R.id.cl_address);
        AddressActivity a = next(AddressActivity.class);
        // Row 1 is the second address. Its district_id is what the order stores below.
        click(rows(a.findViewById(R.id.recyclerView)).get(1));
        giveResult(s, a);
        assertTrue(text(s, R.id.tv_address2).contains("深圳市南山区"));
        tap(s, R.id.tv_submit);
        assertEquals("440305", lastOrder().get("district_id").getAsString());
    }

    @Test
    public void addAnAddressByParsingPastedText() {
        signIn();
        RouterUtils.openAddress(false);
        AddressActivity list = next(AddressActivity.class);
        click(list, R.id.tv_add);
        EditAddressActivity e = next(EditAddressActivity.class);
        click(e, R.id.tv_save);
        // The save checks run in field order: receiver, then phone, then region.
        assertEquals("请填写收件人姓名", toast());
        type(e, R.id.et_receiver, "李四");
        type(e, R.id.et_phone, "13900000000");
        click(e, R.id.tv_save);
        assertEquals("请选择所在地区", toast());

        // a city named like its province, then a text with no region: the region stays
        type(e, R.id.et_auto_address, "赵六 13922223333 北京市海淀区中关村大街2号");
        click(e, R.id.tv_analysis);
        // When the city has the same name as its province, the region text shows that name twice.
        assertEquals("北京市北京市海淀区", text(e, R.id.tv_district));
        assertEquals("中关村大街2号", text(e, R.id.et_address));
        type(e, R.id.et_auto_address, "孙七 13933334444 中关村大街3号");
        click(e, R.id.tv_analysis);
        // Text with no region in it fills the receiver and street but keeps the region from
        // before.
        assertEquals("北京市北京市海淀区", text(e, R.id.tv_district));
        assertEquals("孙七", text(e, R.id.et_receiver));
        assertEquals("中关村大街3号", text(e, R.id.et_address));
        type(e, R.id.et_auto_address, "王五 13911112222 广东省深圳市南山区科技园8号");
        // The paste box is visible, which is where et_auto_address is typed.
        assertEquals(View.VISIBLE, e.findViewById(R.id.vg_auto_address).getVisibility());
        click(e, R.id.tv_analysis);
        assertEquals("王五", text(e, R.id.et_receiver));
        assertEquals("13911112222", text(e, R.id.et_phone));
        assertEquals("科技园8号", text(e, R.id.et_address));
        // clearing the paste box only clears it: no parse of an empty text
        click(e, R.id.tv_edit_clean);
        assertEquals("", text(e, R.id.et_auto_address));
        assertEquals("王五", text(e, R.id.et_receiver));
        click(e, R.id.tv_save);
        // A saved new address is appended to addresses, and the list behind the editor shows three
        // rows.
        assertTrue(e.isFinishing());
        JsonObject added = lastOf("addresses");
        assertEquals("王五", added.get("consignee").getAsString());
        assertEquals("440305", added.get("district_id").getAsString());
        assertEquals(3, rows(list.findViewById(R.id.recyclerView)).size());
    }

    @Test
    public void editAnAddressAndAddALabel() {
        signIn();
        int count = backend.state().getAsJsonArray("addresses").size();
        RouterUtils.openAddressEdit("2");
        EditAddressActivity e = next(EditAddressActivity.class);
        assertEquals("张三", text(e, R.id.et_receiver));
        assertEquals("广东省深圳市南山区", text(e, R.id.tv_district));
        // the tags repeat these ids, so the form's own views are taken outside the tags
        View form = e.findViewById(R.id.tv_save).getRootView();
        // An empty label name is refused with a toast.
        click(outsideTags(form, R.id.tv_enter));
        assertEquals("请输入标签名称", toast());
        ((TextView) outsideTags(form, R.id.et_label)).setText("宿舍");
        click(outsideTags(form, R.id.tv_enter));
        // A new label is appended to labels.
        assertEquals("宿舍", lastOf("labels").get("name").getAsString());
        // the tag's edit button renames it; a name typed after that is a new label
        int labels = backend.state().getAsJsonArray("labels").size();
        android.view.ViewGroup tags = e.findViewById(R.id.flowlayout);
        // Clicking the tag's tv_edit puts the label into rename mode for the next entry.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if ("宿舍".equals(text(tags.getChildAt(i), R.id.tv))) {
                click(tags.getChildAt(i).findViewById(R.id.tv_edit));
            }
        }
        ((TextView) outsideTags(form, R.id.et_label)).setText("寝室");
        click(outsideTags(form, R.id.tv_enter));
        ((TextView) outsideTags(form, R.id.et_label)).setText("公司");
        click(outsideTags(form, R.id.tv_enter));
        // The rename adds no label, and the next name adds one, so the count grows by exactly 1.
        assertEquals(labels + 1, backend.state().getAsJsonArray("labels").size());
        assertNotNull(find("labels", "name", "寝室"));
        type(e, R.id.et_address, "科技园南区9栋");
        click(e, R.id.tv_save);
        assertTrue(e.isFinishing());
        assertEquals("科技园南区9栋", address("2").get("address").getAsString());
        // Saving an existing address updates it in place, so the address count does not change.
        assertEquals(count, backend.state().getAsJsonArray("addresses").size());
    }

    @Test
    public void payFromTheOrderListAndClosedOrders() {
        signIn();
        RouterUtils.openAllOrder(1);
        AllOrderActivity all = next(AllOrderActivity.class);
        // Page 1's first row is order 1, whose pay button opens the pay sheet on the list screen.
        click(orderRows(all, 1).get(0).findViewById(R.id.tv_pay));
        View sheet = paySheet(all);
        assertEquals("确认支付¥79.00", text(sheet, R.id.tv_pay));
        // The WeChat JPay class is steered here, not the Alipay one.
        com.jpay.wxpay.JPay.setNextResult(true);
        click(sheet.findViewById(R.id.tv_pay));
        SuccessActivity ok = next(SuccessActivity.class);
        assertTrue(text(ok, R.id.tv_content).contains("微信"));
        // After the result page, order 1 still has status 1 in the backend.
        assertEquals(1, find("orders", "order_id", "1").get("status").getAsInt());

        // past its end time an unpaid order shows closed, with no pay button
        find("orders", "order_id", "1").addProperty("end_time", System.currentTimeMillis() / 1000 - 60);
        RouterUtils.openAllOrder(1);
        View row = orderRows(next(AllOrderActivity.class), 1).get(0);
        assertEquals("已关闭", text(row, R.id.tv_status));
        assertEquals(View.GONE, row.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void ordersByStatusAndDetail() {
        signIn();
        RouterUtils.openMain(4);
        MainActivity m = next(MainActivity.class);
        // The second order shortcut on the mine tab opens the list at page 2.
        click(fragmentView(m, MyFragment2.class).findViewById(R.id.tv_order_text2));
        AllOrderActivity all = next(AllOrderActivity.class);
        ViewPager page = all.findViewById(R.id.page);
        assertEquals(2, page.getCurrentItem());
        List<View> rows = orderRows(all, 2);
        assertEquals(3, rows.size());
        // The last row on page 2 is the paid order that is checked here.
        View paid = rows.get(rows.size() - 1);
        assertEquals("待发货", text(paid, R.id.tv_status));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_tip).getVisibility());
        // After switching pages, idle() lets the new page's fragment create and bind its list.
        page.setCurrentItem(3);
        Host.idle();
        rows = orderRows(all, 3);
        assertEquals(1, rows.size());
        assertEquals("已发货", text(rows.get(0), R.id.tv_status));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.tv_receive).getVisibility());
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.tv_pay).getVisibility());
        page.setCurrentItem(1);
        Host.idle();
        rows = orderRows(all, 1);
        assertEquals(1, rows.size());
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.tv_cancel).getVisibility());
        // Clicking a row opens its detail, and the detail shows the order number, address and
        // goods.
        click(rows.get(0));
        OrderDetailActivity d = next(OrderDetailActivity.class);
        String t = texts(d);
        assertTrue(t, t.contains("2024000001"));
        assertTrue(t, t.contains("中关村大街1号"));
        assertTrue(t, t.contains("纯棉圆领T恤"));
    }

    // ---------------------------------------------------------------------------------------------

    /** Checks out the cup (goods 2 x2, 118.00) from the cart tab. */
    private SubmitOrderActivity cartCheckout() {
        // Row 1 is the cup line only while the cart is as seeded.
        return cartCheckoutOfRow(1);
    }

    /**
     * Selects one flattened row and settles it. The same index can reach other goods once earlier
     * orders have removed lines.
     */
    private SubmitOrderActivity cartCheckoutOfRow(int row) {
        View cart = cartTab();
        click(rows(cart.findViewById(R.id.rv_goods)).get(row).findViewById(R.id.fl_cb));
        click(cart.findViewById(R.id.tv_enter));
        return next(SubmitOrderActivity.class);
    }

    /**
     * Picks the code at the given row of the picker, confirms it, and hands the result back to the
     * submit page.
     */
    private void pickChunCode(SubmitOrderActivity s, int row) {
        tap(s, R.id.ll_cm);
        SelectCmActivity cm = next(SelectCmActivity.class);
        click(rows(cm.findViewById(R.id.recyclerView)).get(row));
        click(cm, R.id.btn_enter);
        giveResult(s, cm);
    }

    /** A tap on a screen that ignores a second tap within half a second: after a pause, as a user's. */
    private static void tap(Activity a, int id) {
        try {
            // Waits 550 ms, longer than the half second within which a second tap is ignored. No
            // visibility check is made here.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        click(a, id);
    }

    /** Hands a finished picker's result back to the screen that started it. */
    private static void giveResult(Activity caller, Activity picker) {
        // The picker must already have finished, so its result code and data are set.
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // idle() runs the caller's result handling before the test reads the screen.
        Host.idle();
    }

    private static View outsideTags(View v, int id) {
        // The root itself is checked first. The search goes depth-first, never enters the
        // flowlayout subtree, and returns null when no match exists.
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof android.view.ViewGroup && v.getId() != R.id.flowlayout) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = outsideTags(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void enter(TextView v) {
        // Only a key-down event is sent.
        v.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        Host.idle();
    }

    private static View paySheet(AppCompatActivity a) {
        // Both the pay sheet and the choice sheets use the bottom_dialog tag. The sheet must be
        // present, or the assertion fails.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("bottom_dialog");
        assertNotNull("no pay sheet", f);
        return f.getView();
    }

    private View cartTab() {
        // Main tab 3 is the cart tab, whose fragment view holds the cart list and its buttons.
        RouterUtils.openMain(3);
        return fragmentView(next(MainActivity.class), ShopCarFragment.class);
    }

    private static View fragmentView(AppCompatActivity a, Class<? extends Fragment> type) {
        // idle() lets pending fragment transactions commit, so the fragment is present. The first
        // fragment of the type wins.
        Host.idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<View> orderRows(AllOrderActivity all, int page) {
        for (Fragment f : all.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their type argument, which equals the page index. A page
            // without a view is skipped.
            if (f.getArguments() != null && f.getArguments().getInt("type", -1) == page && f.getView() != null) {
                return children(f.getView().findViewById(R.id.recyclerView));
            }
        }
        throw new AssertionError("no page " + page);
    }

    private static List<View> children(RecyclerView rv) {
        // The 720 by 6000 layout binds as many rows as fit. This method returns the direct
        // children with no type filter and no flattening.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 6000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** The bound rows of a list, nested lists flattened to their rows. */
    private static List<View> rows(RecyclerView rv) {
        List<View> out = new ArrayList<>();
        // A row that holds its own recyclerView is replaced by that list's rows, recursively. The
        // three shops of the seeded cart therefore give three goods rows.
        for (View row : children(rv)) {
            RecyclerView inner = row.findViewById(R.id.recyclerView);
            if (inner != null) {
                out.addAll(rows(inner));
            } else {
                out.add(row);
            }
        }
        return out;
    }

    private static String text(View v, int id) {
        // The cast fails when the id is not a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private JsonObject find(String coll, String key, String id) {
        // Scans a collection linearly, compares the key's value as a string, and returns null when
        // nothing matches.
        for (JsonElement e : backend.state().getAsJsonArray(coll)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject goods(String id) {
        return find("goods", "goods_id", id);
    }

    private JsonObject cartLine(String id) {
        return find("cart", "id", id);
    }

    private JsonObject chunCode(String id) {
        return find("chun_codes", "id", id);
    }

    private JsonObject address(String id) {
        return find("addresses", "address_id", id);
    }

    private JsonObject lastOf(String coll) {
        // New entries are appended, so the last element is the newest. An empty collection throws.
        com.google.gson.JsonArray a = backend.state().getAsJsonArray(coll);
        return a.get(a.size() - 1).getAsJsonObject();
    }

    private JsonObject lastOrder() {
        return lastOf("orders");
    }
}
