/*
 * Robolectric tests that drive the goods screens end to end. A test opens a screen through
 * RouterUtils and takes the started activity with next. It then acts on views and checks both what
 * the screen shows and the JSON state of the backend inherited from JobTest. Host.idle runs posted
 * work so that answers and UI updates land before each assertion. Host.next is asserted null where
 * an action must open no screen. The helpers at the end find fragments through nested fragment
 * managers, find views by their text, and read the backend's cart and collect lists for user_id 1.
 */
package com.belveren.jobs;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.belveren.component.MainActivity;
import com.belveren.component.R;
import com.belveren.component.biz.mine.CategoryActivity;
import com.belveren.component.biz.category.ClassificationFragment2;
import com.belveren.component.biz.category.MidCategoryTagFragment;
import com.belveren.component.biz.goods.BrandActivity;
import com.belveren.component.biz.goods.CommentsListActivity;
import com.belveren.component.biz.goods.FlashGoodsDetailActivity;
import com.belveren.component.biz.goods.GoodsDetailActivity;
import com.belveren.component.biz.goods.GoodsTypeActivity;
import com.belveren.component.biz.goods.SubmitOrderActivity;
import com.belveren.component.biz.home.HomeJingXuanFragment2;
import com.belveren.component.biz.home.JingPinActivity;
import com.belveren.component.biz.home.MsgActivity;
import com.belveren.component.biz.home.SearchResultActivity;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.search.SearchActivity;
import com.belveren.component.fragment.ClassifyFragment;
import com.belveren.component.widget.MyCommonTabLayout;
import com.belveren.host.Host;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.eventbus.EventUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Tests here change the backend state, for example by removing slides or flash sessions, and read
 * it back through cart and collected.
 */
public class GoodsJobsTest extends JobTest {

    @Test
    public void homeFeedOpensHotGoodsAndCategoryPages() {
        MainActivity main = main(0);
        View home = page(main, "").getView();
        // The slide counter reads current/total: three slides show 1/3, and after the slider key
        // is removed a reload shows 1/0.
        assertEquals("1/3", text(home, R.id.tv_page));
        // a reload with no slides
        backend.state().getAsJsonObject("home").remove("slider");
        refresh(home);
        assertEquals("1/0", text(home, R.id.tv_page));
        RecyclerView hot = home.findViewById(R.id.rv_tj);
        assertEquals(5, hot.getAdapter().getItemCount());
        // The first hot goods opens GoodsDetailActivity with its id as the String extra goodsId.
        click(row(hot, 0));
        GoodsDetailActivity d = next(GoodsDetailActivity.class);
        assertEquals("1", d.getIntent().getStringExtra("goodsId"));
        // The tab strip holds the top categories; a category page loads its own goods (食品: 坚果, 礼包, 碧根果).
        clickText(main.findViewById(R.id.tab), "食品");
        // Each top category has its own HomeJingXuanFragment2, found by its id argument; "2" is
        // the page the 食品 tab shows.
        RecyclerView hot2 = page(main, "2").getView().findViewById(R.id.rv_tj);
        assertEquals(4, hot2.getAdapter().getItemCount());
    }

    @Test
    public void flashSaleTabsOfTheHomeFeed() {
        MainActivity main = main(0);
        View home = page(main, "").getView();
        MyCommonTabLayout tabs = home.findViewById(R.id.tab_flash);
        // Sessions by start: ended, running (selected), coming.
        String titles = allTexts(tabs);
        // Each tab title is a time, a newline and the state, and allTexts ends every text with
        // '|', so three sessions give three such pieces in a row.
        assertTrue(titles, titles.matches("[-0-9: ]+\\n已结束\\|[-0-9: ]+\\n抢购中\\|[-0-9: ]+\\n即将开始\\|"));
        // Tab 1, the running session, is preselected, and its countdown counts to the end.
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(text(home, R.id.tv_count_down).startsWith("距结束还剩"));
        RecyclerView xs = home.findViewById(R.id.rv_xs);
        assertEquals(1, xs.getAdapter().getItemCount());
        click(row(xs, 0));
        FlashGoodsDetailActivity f = next(FlashGoodsDetailActivity.class);
        // A running flash goods opens its detail with both the flash id and the goods id as
        // extras.
        assertEquals("1", f.getIntent().getStringExtra("id"));
        assertEquals("9", f.getIntent().getStringExtra("goodsId"));
        click(tabs.getTitleView(2));
        click(row(xs, 0));
        // Goods of a session not yet running, or of one that has ended, only raise a toast; no
        // screen opens.
        assertEquals("当前商品未开抢", toast());
        assertNull(Host.next());
        click(tabs.getTitleView(0));
        click(row(xs, 0));
        assertEquals("当前商品已结束抢购", toast());
        assertNull(Host.next());
        // the coming session is picked, then gone on a reload: the running one shows again
        click(tabs.getTitleView(2));
        backend.state().getAsJsonArray("flash").remove(1);
        refresh(home);
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(text(home, R.id.tv_count_down).startsWith("距结束还剩"));
    }

    @Test
    public void messagesAfterLogin() {
        // Without a session openMsg leads to LoginActivity; after signIn the same call opens
        // MsgActivity.
        RouterUtils.openMsg();
        next(LoginActivity.class);
        signIn();
        RouterUtils.openMsg();
        MsgActivity msg = next(MsgActivity.class);
        RecyclerView list = msg.findViewById(R.id.recyclerView);
        // The first page shows 10 messages, and loading more brings the rest, 13 in all.
        assertEquals(10, items(list));
        assertTrue(texts(msg).contains("消息内容 1：系统通知"));
        loadMore(list);
        assertEquals(13, items(list));
    }

    @Test
    public void searchWithHistoryGuessesAndPages() {
        MainActivity main = main(0);
        click(main, R.id.cl_search);
        SearchActivity search = next(SearchActivity.class);
        assertTrue(texts(search).contains("坚果"));
        // An empty keyword goes nowhere.
        click(search, R.id.tv_search);
        // Tapping search with an empty keyword opens nothing.
        assertNull(Host.next());
        // The soft keyboard's search action, which brings no key event, searches too.
        type(search, R.id.et_search, "T恤");
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = next(SearchResultActivity.class);
        RecyclerView list = result.findViewById(R.id.recyclerView);
        assertEquals(9, items(list));
        // A keyword with no goods shows the empty page.
        type(result, R.id.search_et, "电视机");
        ((TextView) result.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search on the result screen opens no new activity, so nothing else runs the looper;
        // idling lets the answer land before the rows are counted.
        Host.idle();
        assertEquals(0, items(list));
        assertTrue(texts(result).contains("没有找到相关商品~"));
        // A category name finds its goods: 服饰 holds 11, over two pages.
        type(result, R.id.search_et, "服饰");
        click(result, R.id.tv_search);
        // 10 rows, then 11 after loading more: the second page adds the one remaining goods.
        assertEquals(10, items(list));
        loadMore(list);
        assertEquals(11, items(list));
        // The history keeps the keyword for the next visit, and a history tag searches again.
        RouterUtils.openSearch();
        SearchActivity again = next(SearchActivity.class);
        // On the next visit the history block is visible and holds the earlier keyword as a tag.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history).getVisibility());
        clickText(again.findViewById(R.id.tfl_history), "T恤");
        assertEquals("T恤", next(SearchResultActivity.class).getIntent().getStringExtra("keyword"));
    }

    @Test
    public void categoryTreeTab() {
        MainActivity main = main(1);
        ClassifyFragment tab = find(main.getSupportFragmentManager(), ClassifyFragment.class);
        ListView left = tab.getView().findViewById(R.id.listview);
        // The left list holds three top categories; the right fragment shows the children of the
        // selected one.
        assertEquals(3, left.getAdapter().getCount());
        String right = allTexts(find(tab.getChildFragmentManager(), ClassificationFragment2.class).getView());
        assertTrue(right, right.contains("上衣") && right.contains("T恤") && right.contains("手机壳"));
        // Selecting position 1 switches the top category, so the right side is looked up again and
        // must show 零食 instead of 上衣.
        left.performItemClick(left.getChildAt(1), 1, 1);
        Host.idle();
        right = allTexts(find(tab.getChildFragmentManager(), ClassificationFragment2.class).getView());
        assertTrue(right, right.contains("零食") && right.contains("坚果") && !right.contains("上衣"));
        clickText(tab.getView(), "坚果");
        CategoryActivity c = next(CategoryActivity.class);
        // The leaf 坚果 opens CategoryActivity with its id, 211, as a String extra.
        assertEquals("211", c.getIntent().getStringExtra("id"));
    }

    @Test
    public void goodsOfOneCategoryWithTagTabs() {
        MainActivity main = main(0);
        // The T恤 entry in the first home banner opens the goods-type screen for that category.
        clickText(page(main, "").getView().findViewById(R.id.rv_banner1), "T恤");
        GoodsTypeActivity type = next(GoodsTypeActivity.class);
        assertTrue(texts(type).contains("T恤"));
        View tabs = type.findViewById(R.id.tl_3);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        String t = allTexts(tabs);
        // The tag strip starts with 全部, 热卖 and 新品, and the 全部 page lists 9 goods.
        assertTrue(t, t.startsWith("全部|热卖|新品|"));
        MidCategoryTagFragment all = find(type.getSupportFragmentManager(), MidCategoryTagFragment.class);
        assertEquals(9, ((RecyclerView) all.getView().findViewById(R.id.classification_recycler)).getAdapter().getItemCount());
        clickText(tabs, "新品");
        // After the tab switch the 新品 page is found by its visible hint; it lists 2 goods, the
        // first one with id 15.
        MidCategoryTagFragment fresh = shown(type);
        RecyclerView list = fresh.getView().findViewById(R.id.classification_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        click(row(list, 0));
        assertEquals("15", next(GoodsDetailActivity.class).getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void brandPageFromTheHomeFeed() {
        MainActivity main = main(0);
        RecyclerView brands = page(main, "").getView().findViewById(R.id.rv_ppjx);
        // In a brand row the image carries the click, so the tap goes to iv_img of row 1.
        click(row(brands, 1).findViewById(R.id.iv_img));
        BrandActivity brand = next(BrandActivity.class);
        assertEquals("果仁铺", text(brand, R.id.tv_name));
        RecyclerView goods = brand.findViewById(R.id.recyclerView);
        assertTrue(items(goods) > 0);
        click(row(goods, 0));
        next(GoodsDetailActivity.class);
    }

    @Test
    public void goodsDetailAndItsComments() {
        GoodsDetailActivity d = detail("1", 1);
        String t = texts(d);
        // The detail screen shows the name, price, comment count, good-rate line and shop name all
        // at once.
        assertTrue(t, t.contains("纯棉圆领T恤") && t.contains("79.00") && t.contains("评价(5)") && t.contains("好评率80%\n") && t.contains("优衣坊"));
        tap(d, R.id.tv_percent);
        CommentsListActivity c = next(CommentsListActivity.class);
        // Tapping the rate opens the full comment list, 5 rows to match 评价(5).
        assertEquals(5, items(c.findViewById(R.id.recyclerView)));
    }

    @Test
    public void chooseSpecThenAddToCartOrBuy() {
        signIn();
        GoodsDetailActivity d = detail("1", 1);
        // A goods with specs is not added before a spec is picked.
        tap(d, R.id.fl_add);
        assertEquals("请选择规格", toast());
        // The refused add leaves the spec sheet showing, and it is the latest dialog.
        View sheet = sheet();
        clickText(sheet, "白色");
        clickText(sheet, "L");
        assertEquals("已选择：白色,L", text(sheet, R.id.tv_spe));
        click(sheet.findViewById(R.id.fl_add));
        // The add reaches the backend cart as one of goods 1 with item 102, the variant picked as
        // 白色 and L.
        assertEquals(1, cart("1", "102"));
        tap(d, R.id.fl_buy);
        click(sheet().findViewById(R.id.fl_buy));
        SubmitOrderActivity order = next(SubmitOrderActivity.class);
        // Buying from the sheet passes that same variant id 102 to the order screen.
        assertEquals("102", order.getIntent().getStringExtra("itemId"));
        // Without specs no item id is sent.
        GoodsDetailActivity cup = detail("2", 1);
        tap(cup, R.id.fl_buy);
        click(sheet().findViewById(R.id.fl_buy));
        order = next(SubmitOrderActivity.class);
        assertEquals("2", order.getIntent().getStringExtra("goodsId"));
        assertNull(order.getIntent().getStringExtra("itemId"));
    }

    @Test
    public void specMatchingAndStockRules() {
        signIn();
        GoodsDetailActivity d = detail("1", 1);
        tap(d, R.id.fl_buy);
        View sheet = sheet();
        clickText(sheet, "黑色");
        // With only a colour picked the buy button is not clickable yet; adding the size makes the
        // variant's price, 89.00, show.
        assertFalse(sheet.findViewById(R.id.fl_buy).isClickable());
        clickText(sheet, "M");
        assertEquals("89.00", text(sheet, R.id.tv_price));
        // 黑色 M has 10 in stock: more is cut back to 10.
        type(sheet, R.id.tv_num, "12");
        assertEquals("10", text(sheet, R.id.tv_num));
        assertEquals("当前商品库存为10", toast());
        // 黑色 L is sold out.
        clickText(sheet, "L");
        click(sheet.findViewById(R.id.fl_buy));
        assertEquals("商品暂无库存", toast());
        // A sold-out variant only toasts; no order screen opens.
        assertNull(Host.next());
        // A goods out of stock opens no sheet.
        GoodsDetailActivity nuts = detail("4", 1);
        tap(nuts, R.id.fl_buy);
        assertEquals("商品暂无库存", toast());
    }

    @Test
    public void afterAnOrderTheSpecMustBePickedAgain() {
        signIn();
        GoodsDetailActivity d = detail("3", 1);
        tap(d, R.id.fl_buy);
        clickText(sheet(), "iPhone 12");
        // Posting up_order makes the screen forget the picked spec, so the next add asks for a
        // spec again and leaves the cart of goods 3 empty.
        EventUtil.post("up_order");
        Host.idle();
        tap(d, R.id.fl_add);
        assertEquals("请选择规格", toast());
        assertEquals(0, cart("3", ""));
    }

    @Test
    public void collectAndUncollect() {
        GoodsDetailActivity d = detail("1", 1);
        tap(d, R.id.tv_collect);
        // Collecting without a session leads to LoginActivity first.
        next(LoginActivity.class);
        signIn();
        // A goods the server does not have loads no detail, and collect then does nothing.
        tap(detail("999", 1), R.id.tv_collect);
        d = detail("1", 1);
        tap(d, R.id.tv_collect);
        // Two taps on goods 1 collect and then un-collect it, as seen in the backend collects
        // list.
        assertTrue(collected("1"));
        tap(d, R.id.tv_collect);
        assertFalse(collected("1"));
        // A goods collected before is un-collected by the collect id its detail brings.
        tap(detail("2", 1), R.id.tv_collect);
        assertFalse(collected("2"));
        tap(flash("1"), R.id.tv_collect);
        // The flash detail collects by its goods id: flash 1 maps to goods 9.
        assertTrue(collected("9"));
    }

    @Test
    public void shareAGoods() {
        signIn();
        GoodsDetailActivity d = detail("1", 1);
        tap(d, R.id.iv_share);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_by_wx));
        // The request is built on a thread of its own; without WeChat the SDK refuses it.
        for (int i = 0; i < 50 && toast() == null; i++) {
            sleep(100);
            Host.idle();
        }
        assertEquals("您还没有安装微信", toast());
    }

    @Test
    public void redeemARightsItem() {
        signIn();
        GoodsDetailActivity d = detail("6", 2);
        // Opened as type 2, a rights item hides the spec row and shows the bottom redeem bar.
        assertEquals(View.GONE, d.findViewById(R.id.ll_spe).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_bot).getVisibility());
        type(d, R.id.et_num, "500");
        // 500 is cut back to 200 as soon as it is typed.
        assertEquals("200", text(d, R.id.et_num));
        type(d, R.id.et_num, "2");
        tap(d, R.id.tv_bot);
        SubmitOrderActivity order = next(SubmitOrderActivity.class);
        // The order screen gets the typed count 2 and the type 2 of the rights view.
        assertEquals(2, order.getIntent().getIntExtra("goodsNum", 0));
        assertEquals(2, order.getIntent().getIntExtra("type", 0));
        String t = texts(order);
        assertTrue(t, t.contains("合伙人权益礼包"));
        // A goods that is not a rights item is refused.
        detail("2", 2);
        assertEquals("该商品不是权益商品", toast());
    }

    @Test
    public void aShopOwnerCannotRedeemHisOwnLevel() {
        signIn();
        GoodsDetailActivity d = detail("5", 2);
        tap(d, R.id.tv_bot);
        // Redeeming the level the user already holds only toasts, and no order screen opens.
        assertEquals("您已是该等级，无需再次购买", toast());
        assertNull(Host.next());
    }

    @Test
    public void flashSaleDetailAndBuy() {
        signIn();
        FlashGoodsDetailActivity f = flash("1");
        String t = texts(f);
        assertTrue(t, t.contains("休闲短袖T恤") && t.contains("29.90") && t.contains("剩余38件"));
        tap(f, R.id.fl_buy);
        View sheet = sheet();
        // The sheet shows the limit of 2, and typing 5 is cut back to it with a toast.
        assertEquals("限购2件", text(sheet, R.id.tv_purchase_limits));
        // More than the limit is cut back to it.
        type(sheet, R.id.tv_num, "5");
        assertEquals("2", text(sheet, R.id.tv_num));
        assertEquals("当前商品限购为：2", toast());
        click(sheet.findViewById(R.id.fl_buy));
        SubmitOrderActivity order = next(SubmitOrderActivity.class);
        assertEquals(2, order.getIntent().getIntExtra("goodsNum", 0));
        assertEquals("9", order.getIntent().getStringExtra("goodsId"));
        assertEquals("1", order.getIntent().getStringExtra("promId"));
        // A flash order passes goods 9 with promotion id 1 and no item id.
        assertNull(order.getIntent().getStringExtra("itemId"));
    }

    @Test
    public void flashSaleNotStartedOrEnded() {
        signIn();
        FlashGoodsDetailActivity coming = flash("2");
        assertEquals("活动未开始", text(coming, R.id.tv_buy));
        // A coming session disables the buy button and labels it 活动未开始.
        assertFalse(coming.findViewById(R.id.fl_buy).isEnabled());
        FlashGoodsDetailActivity ended = flash("3");
        assertEquals("当前活动已结束", toast());
        // An ended session toasts and finishes the detail activity at once.
        assertTrue(ended.isFinishing());
    }

    @Test
    public void jingPinList() {
        RouterUtils.openJingPin();
        JingPinActivity j = next(JingPinActivity.class);
        assertTrue(texts(j).contains("精品优选"));
        // The list shows 4 goods, counted without the footer.
        assertEquals(4, items(j.findViewById(R.id.recyclerView)));
    }

    // ------------------------------------------------------------------------------------------ helpers

    private static final String[] FLASH_GOODS = {null, "9", "17", "10"};

    /**
     * Opens MainActivity on the given bottom tab: index 0 is the home feed, index 1 the category
     * tree.
     */
    private MainActivity main(int tab) {
        RouterUtils.openMain(tab);
        return next(MainActivity.class);
    }

    /**
     * type 1 opens the normal goods detail; type 2 opens the rights-item view used by the redeem
     * tests.
     */
    private GoodsDetailActivity detail(String goodsId, int type) {
        RouterUtils.openGoodsDetail(goodsId, type);
        return next(GoodsDetailActivity.class);
    }

    /**
     * FLASH_GOODS maps a flash id to its goods id by index, so flash("1") opens flash 1 with goods
     * 9. Index 0 is never used. An id above 3 throws ArrayIndexOutOfBoundsException, and a
     * non-number throws NumberFormatException.
     */
    private FlashGoodsDetailActivity flash(String id) {
        RouterUtils.openFlashGoodsDetail(id, FLASH_GOODS[Integer.parseInt(id)]);
        return next(FlashGoodsDetailActivity.class);
    }

    /** The home pager's page of a top category ("" = the first page). */
    private static HomeJingXuanFragment2 page(MainActivity main, String id) {
        // Searches every fragment, nested ones included, and compares the id argument with equals.
        for (Fragment f : all(main.getSupportFragmentManager())) {
            if (f instanceof HomeJingXuanFragment2 && id.equals(f.getArguments().getString("id"))) {
                return (HomeJingXuanFragment2) f;
            }
        }
        throw new AssertionError("no home page " + id);
    }

    /**
     * autoRefresh starts pull-to-refresh as a user would; Host.idle then lets the reload finish
     * before anything is checked.
     */
    private static void refresh(View page) {
        ((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        Host.idle();
    }

    /**
     * The pager marks the page on screen with its user-visible hint; the first fragment with that
     * hint is returned.
     */
    private static MidCategoryTagFragment shown(Activity a) {
        for (Fragment f : all(((GoodsTypeActivity) a).getSupportFragmentManager())) {
            if (f instanceof MidCategoryTagFragment && f.getUserVisibleHint()) {
                return (MidCategoryTagFragment) f;
            }
        }
        throw new AssertionError("no tag page shown");
    }

    /**
     * Depth first: each fragment is followed by all its children, so a parent comes before its
     * nested fragments and find returns the outermost match.
     */
    private static java.util.List<Fragment> all(FragmentManager fm) {
        java.util.List<Fragment> out = new java.util.ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    /**
     * Throws AssertionError instead of returning null, so a missing fragment fails the test right
     * at the lookup.
     */
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> c) {
        for (Fragment f : all(fm)) {
            if (c.isInstance(f)) {
                return c.cast(f);
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /**
     * The sheet is whatever dialog Robolectric saw last; a dialog opened later would be returned
     * in its place.
     */
    private static View sheet() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Returns goods_num of the first row of user 1 for that goods and item, or 0 if there is none.
     * item_id is compared as a string, so a row without a spec is matched with "".
     */
    private int cart(String goodsId, String itemId) {
        for (JsonElement e : backend.state().getAsJsonArray("cart")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == 1 && c.get("goods_id").getAsString().equals(goodsId)
                    && c.get("item_id").getAsString().equals(itemId)) {
                return c.get("goods_num").getAsInt();
            }
        }
        return 0;
    }

    /**
     * True when any collects row of user 1 has that goods id.
     */
    private boolean collected(String goodsId) {
        for (JsonElement e : backend.state().getAsJsonArray("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == 1 && c.get("goods_id").getAsString().equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    /** Rows of a list screen without the footer. */
    private static int items(View list) {
        RecyclerView.Adapter a = ((RecyclerView) list).getAdapter();
        int n = a.getItemCount();
        // The footer is recognised by a view type unlike the first row's: 11 rows plus a footer
        // give 12 items and 11 is returned, while an empty adapter gives 0.
        return n > 0 && a.getItemViewType(n - 1) != a.getItemViewType(0) ? n - 1 : n;
    }

    /** Scrolls to the list's end, where the footer asks for the next page. */
    private static void loadMore(RecyclerView list) {
        // Scrolling to the last adapter position brings the footer into view; idling lets the next
        // page arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.idle();
    }

    private static View row(RecyclerView rv, int pos) {
        // Idles first so the list has laid out its rows; a row that is not bound, for instance one
        // off screen, fails the assertion.
        Host.idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    /**
     * A tap on a view whose handler drops taps closer than ButtonUtils.DIFF. The looper runs even when the
     * handler throws: ButterKnife re-enables its clicks (for every later test too) only from a posted task.
     */
    private static void tap(Activity a, int id) {
        // Each tap first waits 510 ms, so two taps made through this helper are never closer than
        // that.
        sleep(510);
        try {
            click(a, id);
        } finally {
            Host.idle();
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interruption is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the view's text watchers as typing would, which is what starts the stock and
     * limit clamps the tests check.
     */
    private static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    private static void clickText(View root, String text) {
        // The match must exist, or the test fails with the missing text in its message.
        View v = textView(root, text);
        assertNotNull("no text " + text, v);
        // Walks up from the matching text to its first clickable ancestor, because rows and tabs
        // often take the click on a parent view.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static TextView textView(View v, String text) {
        // Compares the trimmed text exactly, so "L" does not match "XL". The first match in child
        // order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static String allTexts(View v) {
        StringBuilder sb = new StringBuilder();
        // A hidden or gone view gives "" together with its whole subtree, so only what is visible
        // is collected.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Every non-empty text is followed by '|': the tabs 全部 and 热卖 give "全部|热卖|".
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(allTexts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
