// Stand-in of the app's backend: the answer of every ApiService path, built from BackendServer's stored state.
package com.belveren.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.belveren.backend.BackendServer.*;

class Shop {

    private final BackendServer b;

    Shop(BackendServer b) {
        this.b = b;
    }

    private static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    // ------------------------------------------------------------------------------------ users, codes, tokens

    JsonObject user(Req q) {
        Integer id = q.token == null ? null : b.tokens.get(q.token);
        JsonObject u = id == null ? null : userById(id);
        if (u == null) {
            throw new Fail(-1, "登录已失效，请重新登录");
        }
        return u;
    }

    JsonObject userOrNull(Req q) {
        Integer id = q.token == null ? null : b.tokens.get(q.token);
        return id == null ? null : userById(id);
    }

    JsonObject userById(int id) {
        return b.first("users", u -> i(u, "user_id") == id);
    }

    JsonObject userByPhone(String phone) {
        return b.first("users", u -> s(u, "mobile").equals(phone));
    }

    int uid(Req q) {
        return i(user(q), "user_id");
    }

    private Object issueCode(String phone, String scene) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        JsonObject u = userByPhone(phone);
        if ((scene.equals("5") || scene.equals("4")) && u != null) {
            throw fail("该手机号已注册");
        }
        if ((scene.equals("7") || scene.equals("2") || scene.equals("3") || scene.equals("19")) && u == null) {
            throw fail("该手机号未注册");
        }
        // the cash-out, phone-change and password screens take exactly 4 digits, the cash-out password reset 6
        int len = scene.matches("15|19|4|2|3") ? 4 : scene.equals("20") ? 6 : 4 + b.random.nextInt(3);
        StringBuilder code = new StringBuilder();
        while (code.length() < len) {
            code.append(b.random.nextInt(10));
        }
        b.codes.put(phone, code.toString());
        return null;
    }

    private void checkCode(String phone, String code) {
        if (code == null || code.isEmpty()) {
            throw fail("请输入验证码");
        }
        if (phone == null || !code.equals(b.codes.get(phone))) {
            throw fail("验证码错误");
        }
    }

    private JsonObject login(JsonObject u) {
        if (i(u, "is_frozen") == 1) {
            throw fail(s(u, "is_frozen_desc").isEmpty() ? "账号已冻结" : s(u, "is_frozen_desc"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        b.tokens.put(token, i(u, "user_id"));
        JsonObject o = profile(u);
        o.addProperty("token", token);
        return o;
    }

    /** The user as UserBean / UserInfoBean read it (secrets left out, leader and counts added). */
    JsonObject profile(JsonObject u) {
        JsonObject o = u.deepCopy();
        for (String k : new String[]{"password", "pay_password", "cashout_pw", "plate"}) {
            o.remove(k);
        }
        o.addProperty("username", s(u, "nickname"));
        o.addProperty("headImgUrl", s(u, "head_pic"));
        o.addProperty("seller", i(u, "level_amount"));
        o.addProperty("auth", i(u, "is_auth"));
        o.addProperty("have_paypass", s(u, "pay_password").isEmpty() ? 0 : 1);
        o.addProperty("is_bind", s(u, "openid").isEmpty() ? 0 : 1);
        o.addProperty("unreadMessage", String.valueOf(b.where("messages",
                m -> (i(m, "user_id") == 0 || i(m, "user_id") == i(u, "user_id")) && i(m, "is_read") == 0).size()));
        JsonObject leader = userById(i(u, "first_leader"));
        o.addProperty("leader_name", leader == null ? "" : s(leader, "nickname"));
        o.addProperty("leader_head_pic", leader == null ? "" : s(leader, "head_pic"));
        o.addProperty("leader_head_title", leader == null ? "" : s(leader, "level_name"));
        // Earnings of the last day, the day before, the last 7 and the last 30 days.
        double[] sums = new double[4];
        long now = now();
        for (JsonObject e : b.where("earnings", x -> i(x, "user_id") == i(u, "user_id"))) {
            long ago = now - (long) d(e, "cur_time");
            sums[0] += ago < 86400 ? d(e, "amount") : 0;
            sums[1] += ago >= 86400 && ago < 172800 ? d(e, "amount") : 0;
            sums[2] += ago < 604800 ? d(e, "amount") : 0;
            sums[3] += ago < 2592000 ? d(e, "amount") : 0;
        }
        String[] keys = {"today", "yesterday", "week", "month"};
        for (int k = 0; k < keys.length; k++) {
            o.addProperty(keys[k], money(sums[k]));
        }
        return o;
    }

    private JsonObject newUser(String phone, String password, int leader, String nickname, String head) {
        JsonObject u = b.obj("new_user").deepCopy();
        int id = b.nextId("users", "user_id");
        u.addProperty("user_id", id);
        u.addProperty("mobile", phone);
        u.addProperty("password", password == null ? "" : password);
        u.addProperty("first_leader", leader);
        u.addProperty("nickname", nickname == null || nickname.isEmpty() ? "用户" + phone.substring(7) : nickname);
        if (head != null && !head.isEmpty()) {
            u.addProperty("head_pic", head);
        }
        u.addProperty("invite_code", "A" + (10000 + id));
        u.addProperty("reg_time", fmt(now()));
        b.arr("users").add(u);
        return u;
    }

    private void checkPassword(String pw) {
        if (pw == null || pw.length() < 6) {
            throw fail("密码不能少于6位");
        }
    }

    // ------------------------------------------------------------------------------------ goods

    JsonObject goods(String id) {
        return b.find("goods", "goods_id", id, "商品不存在");
    }

    static JsonObject brief(JsonObject g) {
        return pick(g, "goods_id", "goods_name", "original_img", "shop_price", "market_price", "spread_price", "commission");
    }

    private List<JsonElement> briefs(List<JsonObject> gs) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : gs) {
            out.add(brief(g));
        }
        return out;
    }

    private List<JsonObject> onSale() {
        return b.where("goods", g -> i(g, "is_on_sale") == 1);
    }

    /** The ids of a category and of everything below it. */
    private List<String> subtree(String catId) {
        List<String> ids = new ArrayList<>();
        ids.add(catId);
        for (int k = 0; k < ids.size(); k++) {
            String p = ids.get(k);
            for (JsonObject c : b.where("categories", c -> s(c, "parent_id").equals(p))) {
                ids.add(s(c, "id"));
            }
        }
        return ids;
    }

    /** Whether the goods' category, or one above it, bears the keyword as its name. */
    private boolean inCateNamed(JsonObject g, String kw) {
        for (JsonObject c : b.where("categories", c -> s(c, "mobile_name").equals(kw))) {
            if (subtree(s(c, "id")).contains(s(g, "cat_id"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject tag(int id, String name, String cateId) {
        JsonObject o = new JsonObject();
        o.addProperty("tag_id", id);
        o.addProperty("tag_name", name);
        o.addProperty("active_id", Integer.parseInt(cateId));
        return o;
    }

    private JsonObject cate(JsonObject c, boolean withChildren) {
        JsonObject o = pick(c, "id", "parent_id", "mobile_name", "image");
        JsonArray data = new JsonArray();
        if (withChildren) {
            for (JsonObject k : b.where("categories", x -> s(x, "parent_id").equals(s(c, "id")))) {
                data.add(cate(k, false));
            }
        }
        o.add("data", data);
        return o;
    }

    private JsonObject specOf(JsonObject g, String itemId) {
        for (JsonElement e : arrOf(g, "spec_price")) {
            if (s(e.getAsJsonObject(), "item_id").equals(itemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray arrOf(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private String specName(JsonObject g, String itemId) {
        JsonObject sp = itemId == null ? null : specOf(g, itemId);
        if (sp == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String id : s(sp, "key").split("_")) {
            for (JsonElement a : arrOf(g, "spec_attr")) {
                for (JsonElement it : arrOf(a.getAsJsonObject(), "spec_item")) {
                    if (s(it.getAsJsonObject(), "id").equals(id)) {
                        sb.append(sb.length() > 0 ? " " : "").append(s(a.getAsJsonObject(), "name")).append(":")
                                .append(s(it.getAsJsonObject(), "item"));
                    }
                }
            }
        }
        return sb.toString();
    }

    private int stock(JsonObject g) {
        JsonArray sp = arrOf(g, "spec_price");
        if (sp.size() == 0) {
            return i(g, "store_count");
        }
        int n = 0;
        for (JsonElement e : sp) {
            n += i(e.getAsJsonObject(), "store_count");
        }
        return n;
    }

    private List<JsonObject> commentsOf(String goodsId) {
        return b.where("comments", c -> s(c, "goods_id").equals(goodsId));
    }

    private JsonObject collectOf(JsonObject u, String goodsId) {
        return u == null ? null : b.first("collects", c -> i(c, "user_id") == i(u, "user_id") && s(c, "goods_id").equals(goodsId));
    }

    /** GoodsDetailBean (and the goods part of FlashGoodsDetailsBean); a look is recorded for the user. */
    private JsonObject detail(JsonObject g, JsonObject u) {
        JsonObject o = g.deepCopy();
        List<JsonObject> cs = commentsOf(s(g, "goods_id"));
        int good = 0;
        JsonArray top = new JsonArray();
        for (JsonObject c : cs) {
            good += d(c, "goods_rank") >= 4 ? 1 : 0;
            if (top.size() < 3) {
                top.add(c.deepCopy());
            }
        }
        o.add("comments", top);
        o.addProperty("comment_count", String.valueOf(cs.size()));
        o.addProperty("high_rate", cs.isEmpty() ? "100" : String.valueOf(good * 100 / cs.size()));
        o.addProperty("store_count", String.valueOf(stock(g)));
        JsonObject brand = b.first("brands", x -> s(x, "brand_id").equals(s(g, "brand_id")));
        o.addProperty("brand_name", s(brand, "name"));
        o.addProperty("brand_logo", s(brand, "logo"));
        JsonObject col = collectOf(u, s(g, "goods_id"));
        o.addProperty("is_collect", col == null ? 0 : 1);
        o.addProperty("collect_id", col == null ? "" : s(col, "collect_id"));
        if (i(g, "rights") == 1) {
            o.add("slide", b.arr("rights_slide").deepCopy());
        }
        if (u != null) {
            String day = fmt(now()).substring(0, 10);
            b.remove("looks", l -> i(l, "user_id") == i(u, "user_id") && s(l, "goods_id").equals(s(g, "goods_id")));
            JsonObject look = new JsonObject();
            look.addProperty("user_id", i(u, "user_id"));
            look.addProperty("goods_id", s(g, "goods_id"));
            look.addProperty("date", day);
            b.arr("looks").add(look);
        }
        return o;
    }

    private JsonObject flash(String id) {
        return b.find("flash", "id", id, "活动不存在");
    }

    private JsonObject flashGoods(JsonObject f) {
        JsonObject g = goods(s(f, "goods_id"));
        JsonObject o = pick(f, "id", "price", "goods_num", "buy_num", "start_time", "end_time");
        o.addProperty("goods_id", i(f, "goods_id"));
        o.addProperty("goods_name", s(g, "goods_name"));
        o.addProperty("cover", s(g, "original_img"));
        o.addProperty("market_price", s(g, "market_price"));
        o.addProperty("commission", s(g, "commission"));
        return o;
    }

    /** prom_goods of the home feed: the flash sales grouped by start time, the running one selected. */
    private JsonArray flashSessions(List<String> goodsIds, boolean legacy) {
        Map<Long, JsonArray> groups = new LinkedHashMap<>();
        List<JsonObject> fs = b.where("flash", f -> goodsIds == null || goodsIds.contains(s(f, "goods_id")));
        fs.sort(Comparator.comparingLong(f -> (long) d(f, "start_time")));
        for (JsonObject f : fs) {
            groups.computeIfAbsent((long) d(f, "start_time"), k -> new JsonArray()).add(flashGoods(f));
        }
        JsonArray out = new JsonArray();
        long t = now();
        for (Map.Entry<Long, JsonArray> e : groups.entrySet()) {
            JsonObject first = e.getValue().get(0).getAsJsonObject();
            long end = (long) d(first, "end_time");
            JsonObject p = new JsonObject();
            p.addProperty("date", new SimpleDateFormat(legacy ? "yyyy年MM月dd日" : "MM-dd HH:mm").format(new java.util.Date(e.getKey() * 1000)));
            p.addProperty("title", t > end ? "已结束" : t >= e.getKey() ? "抢购中" : "即将开始");
            p.addProperty("selected", t >= e.getKey() && t <= end ? 1 : 0);
            p.addProperty("start_time", e.getKey());
            p.addProperty("over_time", end);
            p.add(legacy ? "list" : "data", e.getValue());
            out.add(p);
        }
        return out;
    }

    private JsonObject brandBlock(JsonObject br) {
        JsonObject o = new JsonObject();
        o.addProperty("brand_id", s(br, "brand_id"));
        o.addProperty("image", s(br, "background"));
        JsonArray list = new JsonArray();
        for (JsonObject g : onSale()) {
            if (s(g, "brand_id").equals(s(br, "brand_id"))) {
                list.add(brief(g));
            }
        }
        o.add("data_list", list);
        return o;
    }

    private JsonObject home2(String topId) {
        JsonObject h = b.obj("home").deepCopy();
        List<String> ids = null;
        List<JsonObject> hot = b.where("goods", g -> i(g, "is_on_sale") == 1 && i(g, "is_hot") == 1);
        if (topId != null && !topId.isEmpty()) {
            List<String> cats = subtree(topId);
            hot = b.where("goods", g -> i(g, "is_on_sale") == 1 && cats.contains(s(g, "cat_id")));
            ids = new ArrayList<>();
            for (JsonObject g : hot) {
                ids.add(s(g, "goods_id"));
            }
        }
        h.add("prom_goods", flashSessions(ids, false));
        JsonArray hotGoods = new JsonArray();
        for (JsonElement e : briefs(hot)) {
            hotGoods.add(e);
        }
        h.add("hot_goods", hotGoods);
        JsonArray brands = new JsonArray();
        for (JsonElement br : b.arr("brands")) {
            brands.add(brandBlock(br.getAsJsonObject()));
        }
        h.add("top_brand", topId == null || topId.isEmpty() ? brands.get(0) : null);
        h.add("brand_data", brands);
        for (JsonElement m : allBanners(h)) {
            m.getAsJsonObject().addProperty("current_time", now());
        }
        return h;
    }

    private JsonArray allBanners(JsonObject h) {
        JsonArray all = new JsonArray();
        for (String k : new String[]{"topCate", "midCate", "thirdCate"}) {
            all.addAll(arrOf(h.getAsJsonObject("banner"), k));
        }
        return all;
    }

    // ------------------------------------------------------------------------------------ cart and orders

    /** One order line from a goods, a spec and a count, after the sale rules. */
    private JsonObject line(JsonObject u, String goodsId, String itemId, int num, String promType, String promId) {
        JsonObject g = goods(goodsId);
        if (i(g, "is_on_sale") != 1) {
            throw fail("商品已下架");
        }
        if (num < 1) {
            throw fail("购买数量不能小于1");
        }
        JsonObject sp = null;
        if (arrOf(g, "spec_price").size() > 0) {
            sp = itemId == null || itemId.isEmpty() ? null : specOf(g, itemId);
            if (sp == null) {
                throw fail("请选择商品规格");
            }
        }
        int store = sp == null ? i(g, "store_count") : i(sp, "store_count");
        String price = sp == null ? s(g, "shop_price") : s(sp, "price");
        if ("1".equals(promType)) {
            JsonObject f = flash(promId);
            long t = now();
            if (t < d(f, "start_time")) {
                throw fail("活动未开始");
            }
            if (t > d(f, "end_time")) {
                throw fail("活动已结束");
            }
            if (i(f, "buy_limit") > 0 && num > i(f, "buy_limit")) {
                throw fail("每人限购" + i(f, "buy_limit") + "件");
            }
            store = Math.min(store, i(f, "goods_num") - i(f, "buy_num"));
            price = s(f, "price");
        }
        if (store < num) {
            throw fail("库存不足");
        }
        if (i(g, "rights") == 1 && u != null && i(u, "level_amount") >= i(g, "max_level_amount") && g.has("max_level_amount")) {
            throw fail("您已是该等级，无需再次购买");
        }
        JsonObject l = new JsonObject();
        l.addProperty("goods_id", goodsId);
        l.addProperty("item_id", itemId == null ? "" : itemId);
        l.addProperty("goods_num", num);
        l.addProperty("member_goods_price", price);
        l.addProperty("prom_type", "1".equals(promType) ? 1 : 0);
        l.addProperty("prom_id", promId == null ? "" : promId);
        return l;
    }

    /** The shown form of a line (cart row or order goods): names and images from its goods. */
    private JsonObject shown(JsonObject l) {
        JsonObject g = b.first("goods", x -> s(x, "goods_id").equals(s(l, "goods_id")));
        JsonObject o = l.deepCopy();
        if (g != null) {
            o.addProperty("goods_name", s(g, "goods_name"));
            o.addProperty("original_img", s(g, "original_img"));
            o.addProperty("brand_id", s(g, "brand_id"));
            o.addProperty("spec_key_name", specName(g, s(l, "item_id")));
            if (!o.has("member_goods_price")) {
                JsonObject sp = specOf(g, s(l, "item_id"));
                o.addProperty("member_goods_price", sp == null ? s(g, "shop_price") : s(sp, "price"));
            }
        }
        return o;
    }

    /** Lines grouped by brand: [{name, logo, list}] (ShopCartListBean.CartBean / OrderListBean.BrandBean). */
    private JsonArray byBrand(List<JsonObject> lines) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            JsonObject sl = shown(l);
            JsonObject grp = groups.computeIfAbsent(s(sl, "brand_id"), id -> {
                JsonObject br = b.first("brands", x -> s(x, "brand_id").equals(id));
                JsonObject o = new JsonObject();
                o.addProperty("name", br == null ? "自营" : s(br, "name"));
                o.addProperty("logo", s(br, "logo"));
                o.add("list", new JsonArray());
                return o;
            });
            grp.getAsJsonArray("list").add(sl);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    private List<JsonObject> cartOf(int uid) {
        return b.where("cart", c -> i(c, "user_id") == uid);
    }

    private JsonObject chunCode(JsonObject u, String cid) {
        if (cid == null || cid.isEmpty()) {
            return null;
        }
        JsonObject c = b.find("chun_codes", "id", cid, "春码不存在");
        if (i(c, "user_id") != i(u, "user_id") || i(c, "status") != 0) {
            throw fail("春码不可用");
        }
        return c;
    }

    /** SubmitOrderBean of the lines (prices, shipping, the chun code's worth taken off). */
    private JsonObject priced(List<JsonObject> lines, JsonObject code) {
        double goodsPrice = 0;
        double ship = 0;
        for (JsonObject l : lines) {
            goodsPrice += d(l, "member_goods_price") * i(l, "goods_num");
            JsonObject g = goods(s(l, "goods_id"));
            if (i(g, "is_free_shipping") != 1) {
                ship = Math.max(ship, d(g, "shipping_price"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("goods_price", money(goodsPrice));
        o.addProperty("shipping_price", money(ship));
        o.addProperty("total_amount", money(goodsPrice + ship));
        o.addProperty("order_amount", money(Math.max(0, goodsPrice + ship - (code == null ? 0 : d(code, "code_worth")))));
        JsonObject brand = new JsonObject();
        brand.add("cart", byBrand(lines));
        o.add("brand", brand);
        return o;
    }

    private JsonObject address(JsonObject u, String addressId) {
        if (addressId == null || addressId.isEmpty()) {
            JsonObject a = b.first("addresses", x -> i(x, "user_id") == i(u, "user_id") && i(x, "is_default") == 1);
            if (a == null) {
                throw fail("请先添加收货地址");
            }
            return a;
        }
        JsonObject a = b.find("addresses", "address_id", addressId, "收货地址不存在");
        if (i(a, "user_id") != i(u, "user_id")) {
            throw fail("收货地址不存在");
        }
        return a;
    }

    private JsonObject createOrder(JsonObject u, List<JsonObject> lines, String addressId, String note, String cid) {
        JsonObject addr = address(u, addressId);
        JsonObject code = chunCode(u, cid);
        JsonObject o = priced(lines, code);
        o.remove("brand");
        int id = b.nextId("orders", "order_id");
        long t = now();
        o.addProperty("order_id", String.valueOf(id));
        o.addProperty("order_sn", new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(t * 1000)) + id);
        o.addProperty("user_id", i(u, "user_id"));
        o.addProperty("add_time", t);
        o.addProperty("status", 1);
        o.addProperty("pay_type", 0);
        o.addProperty("shipping_status", 0);
        o.addProperty("is_edited_address", 0);
        o.addProperty("end_time", t + 1800);
        o.addProperty("user_note", note == null ? "" : note);
        o.addProperty("cid", cid == null ? "" : cid);
        int gift = 0;
        JsonArray gl = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject g = goods(s(l, "goods_id"));
            gift |= i(g, "gift");
            JsonObject sp = specOf(g, s(l, "item_id"));
            JsonObject holder = sp != null ? sp : g;
            holder.addProperty("store_count", i(holder, "store_count") - i(l, "goods_num"));
            if (i(l, "prom_type") == 1) {
                JsonObject f = flash(s(l, "prom_id"));
                f.addProperty("buy_num", i(f, "buy_num") + i(l, "goods_num"));
            }
            gl.add(shown(l));
        }
        o.addProperty("gift", gift);
        o.add("goods", gl);
        for (String k : new String[]{"consignee", "mobile", "province", "city", "district", "address", "province_id", "city_id", "district_id"}) {
            o.addProperty(k, s(addr, k));
        }
        if (code != null) {
            code.addProperty("status", 1);
        }
        b.arr("orders").add(o);
        return o;
    }

    private JsonObject order(Req q) {
        JsonObject o = b.find("orders", "order_id", q.need("order_id", "订单号不能为空"), "订单不存在");
        if (i(o, "user_id") != uid(q)) {
            throw fail("订单不存在");
        }
        return o;
    }

    private static void onlyIn(JsonObject o, String msg, Integer... statuses) {
        if (!Arrays.asList(statuses).contains(i(o, "status"))) {
            throw fail(msg);
        }
    }

    private JsonObject orderRow(JsonObject o) {
        JsonObject r = pick(o, "order_id", "order_sn", "add_time", "status", "shipping_status", "gift", "is_edited_address",
                "end_time", "total_amount", "shipping_price", "order_amount", "pay_type");
        int n = 0;
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : arrOf(o, "goods")) {
            lines.add(e.getAsJsonObject());
            n += i(e.getAsJsonObject(), "goods_num");
        }
        r.addProperty("goods_num", n);
        r.add("brand", byBrand(lines));
        return r;
    }

    private JsonObject orderDetail(JsonObject o) {
        JsonObject r = orderRow(o);
        for (String k : new String[]{"consignee", "mobile", "province", "city", "district", "address", "user_note", "goods_price",
                "shipping_time", "refund", "after_sale"}) {
            r.add(k, o.has(k) ? o.get(k).deepCopy() : null);
        }
        if (!o.has("after_sale")) {
            JsonObject as = new JsonObject();
            as.addProperty("apply_type", i(o, "status") == 4 || i(o, "status") == 6 ? 1 : 0);
            r.add("after_sale", as);
        }
        r.addProperty("now_time", now());
        r.addProperty("tickTime", 7 * 86400);
        return r;
    }

    private JsonObject process(JsonObject o, String msg, String remark) {
        JsonObject p = new JsonObject();
        p.addProperty("msg", msg);
        p.addProperty("remark", remark == null ? "" : remark);
        p.addProperty("create_time", now());
        if (!o.has("process")) {
            o.add("process", new JsonArray());
        }
        o.getAsJsonArray("process").add(p);
        return p;
    }

    private JsonObject payable(Req q) {
        String sn = q.str("order_sn");
        String oid = q.str("order_id");
        if ((oid == null || oid.isEmpty()) && sn != null) {
            // chun codes waiting for payment are paid by their code_sn alone
            int uid = uid(q);
            JsonObject c = b.first("wait_pay_codes", x -> i(x, "user_id") == uid && s(x, "code_sn").equals(sn));
            if (c == null) {
                throw fail("订单不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("order_sn", sn);
            o.addProperty("order_amount", s(c, "code_price"));
            return o;
        }
        JsonObject o = order(q);
        if (sn != null && !sn.isEmpty() && !sn.equals(s(o, "order_sn"))) {
            throw fail("订单号不匹配");
        }
        if (i(o, "status") != 1) {
            throw fail("订单状态已改变，无需支付");
        }
        if (now() > d(o, "end_time")) {
            throw fail("订单已超时");
        }
        return o;
    }

    private String nonce() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    // ------------------------------------------------------------------------------------ regions and addresses

    private JsonObject region(String id) {
        List<JsonElement> todo = new ArrayList<>();
        b.arr("regions").forEach(todo::add);
        for (int k = 0; k < todo.size(); k++) {
            JsonObject r = todo.get(k).getAsJsonObject();
            if (s(r, "id").equals(id)) {
                return r;
            }
            arrOf(r, "son").forEach(todo::add);
        }
        throw fail("所在地区不正确");
    }

    private JsonObject area(JsonObject r) {
        JsonObject a = new JsonObject();
        a.addProperty("id", i(r, "id"));
        a.addProperty("name", s(r, "name"));
        return a;
    }

    private JsonObject match(String text) {
        String rest = text.trim();
        JsonObject out = new JsonObject();
        Matcher m = Pattern.compile("1\\d{10}").matcher(rest);
        if (m.find()) {
            out.addProperty("phone", m.group());
            rest = rest.replace(m.group(), " ");
        }
        JsonObject addr = new JsonObject();
        JsonArray level = b.arr("regions");
        String[] keys = {"province", "city", "district"};
        int cut = -1;
        JsonObject above = null;
        for (String key : keys) {
            JsonObject hit = null;
            for (JsonElement e : level) {
                String name = s(e.getAsJsonObject(), "name");
                String shortName = name.replaceAll("(省|市|区|县)$", "");
                int at = rest.indexOf(name) >= 0 ? rest.indexOf(name) : rest.indexOf(shortName);
                if (at >= 0 && !shortName.isEmpty()) {
                    hit = e.getAsJsonObject();
                    int len = rest.indexOf(name) >= 0 ? name.length() : shortName.length();
                    if (cut < 0) {
                        cut = at;
                    }
                    rest = rest.substring(0, at) + "\u0000" + rest.substring(at + len);
                    break;
                }
            }
            if (hit == null && above != null) {
                // A city named like its province (北京市 in 北京市海淀区): the province's words stand for both.
                for (JsonElement e : level) {
                    if (s(e.getAsJsonObject(), "name").equals(s(above, "name"))) {
                        hit = e.getAsJsonObject();
                    }
                }
            }
            if (hit == null) {
                // Unmatched parts are answered with id 0 and an empty name.
                hit = new JsonObject();
                hit.addProperty("id", 0);
                hit.addProperty("name", "");
            }
            addr.add(key, area(hit));
            level = arrOf(hit, "son");
            above = hit;
        }
        String[] parts = rest.split("\u0000");
        String before = parts.length > 0 ? parts[0].replaceAll("[,，\\s]+", " ").trim() : "";
        String after = parts.length > 1 ? parts[parts.length - 1].replaceAll("[,，\\s]+", " ").trim() : "";
        if (cut < 0) {
            // No region: the first word is the name and the rest the street.
            int space = before.indexOf(' ');
            after = before.substring(space + 1);
            before = space < 0 ? "" : before.substring(0, space);
        }
        String[] words = after.split(" ");
        if (before.isEmpty() && words.length > 1) {
            before = words[words.length - 1];
            after = after.substring(0, after.length() - before.length()).trim();
        }
        out.addProperty("name", before);
        addr.addProperty("exactAddress", after);
        JsonObject x = new JsonObject();
        x.add("address", addr);
        out.add("address", x);
        return out;
    }

    private void setDefault(int uid, String addressId) {
        for (JsonObject a : b.where("addresses", x -> i(x, "user_id") == uid)) {
            a.addProperty("is_default", s(a, "address_id").equals(addressId) ? 1 : 0);
        }
    }

    // ------------------------------------------------------------------------------------ money

    private List<JsonObject> earns(int uid, String kind, boolean settled) {
        return b.where("earnings", e -> i(e, "user_id") == uid && s(e, "kind").equals(kind) && i(e, "settled") == (settled ? 1 : 0));
    }

    private JsonObject earnBlock(int uid, String kind, String sumKey, String unKey) {
        JsonObject o = new JsonObject();
        double sum = 0;
        double un = 0;
        JsonArray l = new JsonArray();
        JsonArray ul = new JsonArray();
        for (JsonObject e : earns(uid, kind, true)) {
            sum += d(e, "amount");
            l.add(earnRow(e));
        }
        for (JsonObject e : earns(uid, kind, false)) {
            un += d(e, "amount");
            ul.add(earnRow(e));
        }
        o.add("list", l);
        o.add("unlist", ul);
        o.addProperty(sumKey, Double.parseDouble(money(sum)));
        o.addProperty(unKey, Double.parseDouble(money(un)));
        return o;
    }

    private JsonObject earnRow(JsonObject e) {
        JsonObject r = e.deepCopy();
        JsonObject from = userById(i(e, "from_user"));
        r.addProperty("nickname2", s(from, "nickname"));
        r.addProperty("head_pic", s(from, "head_pic"));
        r.addProperty("level_name2", s(from, "level_name"));
        r.addProperty(s(e, "kind"), s(e, "amount"));
        return r;
    }

    private double amount(String money, double max, String tooMuch) {
        double v;
        try {
            v = Double.parseDouble(money == null ? "" : money.trim());
        } catch (NumberFormatException e) {
            throw fail("请输入正确的金额");
        }
        if (v <= 0) {
            throw fail("请输入正确的金额");
        }
        if (v > max + 1e-9) {
            throw fail(tooMuch);
        }
        return v;
    }

    private JsonObject record(String coll, JsonObject u, String title, String money, int status, int type) {
        JsonObject r = new JsonObject();
        r.addProperty("id", b.nextId(coll, "id"));
        r.addProperty("user_id", i(u, "user_id"));
        r.addProperty("title", title);
        r.addProperty("money", money);
        r.addProperty("status", status);
        r.addProperty("type", type);
        r.addProperty("add_time", fmt(now()));
        b.addFirst(coll, r);
        return r;
    }

    private List<JsonObject> fans(int uid, String keyword, boolean direct) {
        List<JsonObject> d1 = b.where("users", u -> i(u, "first_leader") == uid);
        List<JsonObject> out = d1;
        if (!direct) {
            out = new ArrayList<>();
            for (JsonObject f : d1) {
                out.addAll(b.where("users", u -> i(u, "first_leader") == i(f, "user_id")));
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : out) {
            if (keyword == null || keyword.isEmpty() || s(u, "nickname").contains(keyword) || s(u, "mobile").contains(keyword)) {
                hits.add(pick(u, "head_pic", "nickname", "mobile", "reg_time"));
            }
        }
        return hits;
    }

    private JsonArray json(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private JsonArray mine(String coll, Req q) {
        int uid = uid(q);
        return json(b.where(coll, x -> i(x, "user_id") == uid));
    }

    private JsonArray minePage(String coll, Req q) {
        int uid = uid(q);
        return json(page(b.where(coll, x -> i(x, "user_id") == uid), q.num("page", 1)));
    }

    private JsonObject plate(Req q) {
        JsonObject u = user(q);
        // A user with no plate record has earned nothing yet: the new user's zero record stands for it.
        return u.has("plate") ? u.getAsJsonObject("plate") : b.obj("new_user").getAsJsonObject("plate");
    }

    private JsonObject dish(String v) {
        JsonObject o = new JsonObject();
        o.addProperty("dish", v);
        return o;
    }

    private static String card(String no) {
        return no == null || no.length() < 4 ? "" : no.substring(no.length() - 4);
    }

    // ------------------------------------------------------------------------------------ the paths

    void register(Map<String, Route> r) {
        // 登录注册
        r.put("sendCode", q -> issueCode(q.need("phone", "请输入手机号"), q.need("scene", "scene不能为空")));
        r.put("loginByCode", q -> {
            String phone = q.need("phone", "请输入手机号");
            checkCode(phone, q.str("code"));
            JsonObject u = userByPhone(phone);
            if (u == null) {
                throw fail("该手机号未注册");
            }
            return login(u);
        });
        r.put("loginByPwd", q -> {
            JsonObject u = userByPhone(q.need("phone", "请输入手机号"));
            if (u == null || !s(u, "password").equals(q.need("password", "请输入密码"))) {
                throw fail("账号或密码错误");
            }
            return login(u);
        });
        r.put("register", q -> {
            String phone = q.need("phone", "请输入手机号");
            checkCode(phone, q.str("code"));
            checkPassword(q.str("password"));
            if (userByPhone(phone) != null) {
                throw fail("该手机号已注册");
            }
            int leader = 0;
            String invite = q.str("invite_code");
            if (invite != null && !invite.isEmpty()) {
                JsonObject l = b.first("users", u -> s(u, "invite_code").equalsIgnoreCase(invite));
                if (l == null) {
                    throw fail("邀请码不存在");
                }
                leader = i(l, "user_id");
            }
            return login(newUser(phone, q.str("password"), leader, null, null));
        });
        r.put("forgetPwd", q -> {
            String phone = q.need("phone", "请输入手机号");
            checkCode(phone, q.str("code"));
            checkPassword(q.str("password"));
            JsonObject u = userByPhone(phone);
            if (u == null) {
                throw fail("该手机号未注册");
            }
            u.addProperty("password", q.str("password"));
            return null;
        });
        r.put("bindPhone", q -> {
            String phone = q.need("phone", "请输入手机号");
            String openid = q.need("openid", "微信授权信息缺失");
            checkCode(phone, q.str("code"));
            JsonObject u = userByPhone(phone);
            if (u == null) {
                u = newUser(phone, null, 0, q.str("nickname"), q.str("headimgurl"));
            } else if (!s(u, "openid").isEmpty() && !s(u, "openid").equals(openid)) {
                throw fail("该手机号已绑定其他微信");
            }
            u.addProperty("openid", openid);
            u.addProperty("unionid", q.str("unionid") == null ? "" : q.str("unionid"));
            return login(u);
        });

        // 用户
        r.put("userInfo", q -> profile(user(q)));
        r.put("orderNum", q -> {
            int uid = uid(q);
            JsonObject o = new JsonObject();
            o.addProperty("unPay", b.where("orders", x -> i(x, "user_id") == uid && i(x, "status") == 1).size());
            o.addProperty("unShipping", b.where("orders", x -> i(x, "user_id") == uid && Arrays.asList(2, 10, 11).contains(i(x, "status"))).size());
            o.addProperty("unReceive", b.where("orders", x -> i(x, "user_id") == uid && i(x, "status") == 3).size());
            return o;
        });
        r.put("profitInfo", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", i(user(q), "profit_status"));
            return o;
        });
        r.put("closePopup", q -> {
            JsonObject u = user(q);
            int type = q.num("type", 0);
            if (type == 1) {
                u.addProperty("is_show_home", 0);
            } else if (type == 2) {
                u.addProperty("is_show_popup", 0);
            } else {
                throw fail("type不正确");
            }
            return null;
        });
        r.put("getDemotionTask", q -> pick(user(q), "audit_status", "is_show", "is_show_popup", "popup_content", "is_show_notice", "notice_content"));
        r.put("openH5", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", "{base}contribution?user_id=" + uid(q));
            return o;
        });
        r.put("bindLevel", q -> {
            JsonObject u = user(q);
            String code = q.need("invite_code", "请输入邀请码");
            JsonObject l = b.first("users", x -> s(x, "invite_code").equalsIgnoreCase(code));
            if (l == null) {
                throw fail("邀请码不存在");
            }
            if (i(l, "user_id") == i(u, "user_id")) {
                throw fail("不能绑定自己");
            }
            if (i(u, "first_leader") != 0) {
                throw fail("您已绑定导师");
            }
            u.addProperty("first_leader", i(l, "user_id"));
            return null;
        });
        r.put("agreement", q -> {
            JsonObject a = b.obj("agreements");
            String type = String.valueOf(q.num("type", -1));
            if (!a.has(type)) {
                throw fail("协议不存在");
            }
            return a.get(type);
        });
        r.put("getInviteFriendsShareInfo", q -> {
            JsonObject o = b.obj("invite_share").deepCopy();
            o.addProperty("url", s(o, "url") + s(user(q), "invite_code"));
            return o;
        });
        r.put("uploadImg", q -> {
            byte[] f = q.files.get("file");
            if (f == null || f.length == 0) {
                throw fail("请选择图片");
            }
            String name = q.fileNames.get("file").replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "upload/" + (b.uploads.size() + 1) + "_" + name;
            b.uploads.put(path, f);
            JsonObject o = new JsonObject();
            o.addProperty("url", "{base}" + path);
            return o;
        });
        r.put("updaterInfo", q -> {
            JsonObject u = user(q);
            copyFields(q, u, "head_pic", "nickname", "wx_qrcode");
            if (q.str("nickname") != null && q.str("nickname").trim().isEmpty()) {
                throw fail("昵称不能为空");
            }
            String bd = q.str("birthday");
            if (bd != null && !bd.isEmpty()) {
                try {
                    u.addProperty("birthday", bd.matches("\\d+") ? Long.parseLong(bd)
                            : new SimpleDateFormat("yyyy-MM-dd").parse(bd).getTime() / 1000);
                } catch (ParseException e) {
                    throw fail("生日格式不正确");
                }
            }
            if (q.str("sex") != null) {
                u.addProperty("sex", q.num("sex", 0));
            }
            return null;
        });
        r.put("submitUserAuthInfo", q -> {
            JsonObject u = user(q);
            String name = q.need("name", "请输入真实姓名");
            String id = q.need("id_card", "请输入身份证号");
            if (!id.matches("\\d{17}[\\dXx]")) {
                throw fail("身份证号格式不正确");
            }
            u.addProperty("realname", name);
            u.addProperty("id_card", id);
            u.addProperty("front_img", q.need("front_img", "请上传身份证正面"));
            u.addProperty("back_img", q.need("back_img", "请上传身份证反面"));
            u.addProperty("is_auth", 1);
            return null;
        });
        r.put("verifyOldMobile", q -> {
            JsonObject u = user(q);
            String phone = q.need("phone", "请输入手机号");
            if (!phone.equals(s(u, "mobile"))) {
                throw fail("手机号与当前账号不一致");
            }
            checkCode(phone, q.str("code"));
            return null;
        });
        r.put("changeMobile", q -> {
            JsonObject u = user(q);
            String phone = q.need("phone", "请输入新手机号");
            if (q.str("old_phone") != null) {
                if (!q.str("old_phone").equals(s(u, "mobile"))) {
                    throw fail("原手机号不正确");
                }
                checkCode(q.str("old_phone"), q.str("old_code"));
            }
            checkCode(phone, q.str("code"));
            if (userByPhone(phone) != null) {
                throw fail("该手机号已被使用");
            }
            u.addProperty("mobile", phone);
            return null;
        });
        r.put("setUserLoginPass", q -> {
            JsonObject u = user(q);
            checkCode(s(u, "mobile"), q.str("code"));
            checkPassword(q.str("password"));
            u.addProperty("password", q.str("password"));
            return null;
        });
        r.put("setUserPass", q -> {
            JsonObject u = user(q);
            checkCode(s(u, "mobile"), q.str("code"));
            if (q.str("password") == null || !q.str("password").matches("\\d{6}")) {
                throw fail("支付密码为6位数字");
            }
            u.addProperty("pay_password", q.str("password"));
            return null;
        });
        r.put("getCardList", q -> {
            JsonArray cards = mine("account_cards", q);
            if (cards.size() == 0) {
                JsonObject none = new JsonObject();
                none.addProperty("id", 0);
                return none;
            }
            return cards.get(0);
        });
        r.put("unBindCardInfo", q -> {
            int uid = uid(q);
            String id = q.need("id", "id不能为空");
            if (!b.remove("account_cards", c -> i(c, "user_id") == uid && s(c, "id").equals(id))) {
                throw fail("银行卡不存在");
            }
            return null;
        });
        r.put("addCardInfo", q -> {
            JsonObject u = user(q);
            String bank = q.need("bank_name", "请输入开户银行");
            String account = q.need("account", "请输入银行卡号");
            if (!account.matches("\\d{12,19}")) {
                throw fail("银行卡号格式不正确");
            }
            b.remove("account_cards", c -> i(c, "user_id") == i(u, "user_id"));
            JsonObject c = new JsonObject();
            c.addProperty("id", b.nextId("account_cards", "id"));
            c.addProperty("user_id", i(u, "user_id"));
            c.addProperty("bank_name", bank);
            c.addProperty("account", account);
            b.arr("account_cards").add(c);
            return null;
        });

        // 首页 分类 搜索
        r.put("headCate", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : b.where("categories", c -> s(c, "parent_id").equals("0"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(c, "id"));
                o.addProperty("mobile_name", s(c, "mobile_name"));
                a.add(o);
            }
            return a;
        });
        r.put("getShareInfo", q -> {
            JsonObject g = goods(q.need("goods_id", "商品id不能为空"));
            JsonObject u = userOrNull(q);
            String code = u == null ? "" : s(u, "invite_code");
            JsonObject o = b.obj("share").deepCopy();
            o.addProperty("title", s(g, "goods_name"));
            o.addProperty("img", s(g, "original_img"));
            o.addProperty("shop_price", s(g, "shop_price"));
            o.addProperty("market_price", s(g, "market_price"));
            o.addProperty("url", s(o, "url") + "?goods_id=" + s(g, "goods_id") + "&code=" + code);
            o.addProperty("page", s(o, "page") + "?goods_id=" + s(g, "goods_id"));
            JsonObject mini = new JsonObject();
            mini.addProperty("width", "280");
            mini.addProperty("page", s(b.obj("share"), "page"));
            mini.addProperty("scene", "gid=" + s(g, "goods_id") + "&code=" + code);
            o.add("mini_data", mini);
            return o;
        });
        r.put("homeTaskPopup", q -> {
            JsonObject u = userOrNull(q);
            JsonObject o = new JsonObject();
            o.addProperty("is_show_home", u == null ? 0 : i(u, "is_show_home"));
            o.addProperty("home_img_url", s(b.obj("home_task"), "home_img_url"));
            return o;
        });
        r.put("homeIndex", q -> {
            JsonObject h = b.obj("home_legacy").deepCopy();
            for (JsonElement m : arrOf(h, "mid_banner")) {
                m.getAsJsonObject().addProperty("current_time", now());
            }
            h.add("prom_goods", flashSessions(null, true));
            return h;
        });
        r.put("homeIndex2", q -> home2(null));
        r.put("midIndex", q -> {
            String id = q.need("id", "id不能为空");
            b.find("categories", "id", id, "分类不存在");
            return home2(id);
        });
        r.put("homePinPai", q -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : b.arr("brands")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(e.getAsJsonObject(), "brand_id"));
                o.addProperty("brand_img", s(e.getAsJsonObject(), "logo"));
                a.add(o);
            }
            return a;
        });
        r.put("categoryPage", q -> {
            List<String> cats = subtree(b.find("categories", "id", q.need("id", "id不能为空"), "分类不存在").get("id").getAsString());
            List<String> ids = new ArrayList<>();
            JsonObject o = new JsonObject();
            JsonArray hot = new JsonArray();
            for (JsonObject g : b.where("goods", g -> i(g, "is_on_sale") == 1 && cats.contains(s(g, "cat_id")))) {
                ids.add(s(g, "goods_id"));
                hot.add(brief(g));
            }
            JsonArray prom = new JsonArray();
            for (JsonObject f : b.where("flash", f -> ids.contains(s(f, "goods_id")))) {
                JsonObject fg = flashGoods(f);
                fg.addProperty("title", s(fg, "goods_name"));
                fg.addProperty("original_img", s(fg, "cover"));
                prom.add(fg);
            }
            o.add("prom_goods", prom);
            o.add("hot_sale", hot);
            return o;
        });
        r.put("category", q -> {
            String id = q.str("id");
            JsonObject o = new JsonObject();
            List<JsonObject> tops = b.where("categories", c -> s(c, "parent_id").equals("0"));
            JsonArray top = new JsonArray();
            tops.forEach(c -> top.add(cate(c, false)));
            o.add("top_cate", top);
            String parent = id == null || id.isEmpty() ? s(tops.get(0), "id") : s(b.find("categories", "id", id, "分类不存在"), "id");
            JsonArray list = new JsonArray();
            b.where("categories", c -> s(c, "parent_id").equals(parent)).forEach(c -> list.add(cate(c, true)));
            o.add("cate_list", list);
            return o;
        });
        r.put("catePage", q -> {
            List<String> cats = subtree(s(b.find("categories", "id", q.need("id", "id不能为空"), "分类不存在"), "id"));
            return json(page(briefs(b.where("goods", g -> i(g, "is_on_sale") == 1 && cats.contains(s(g, "cat_id")))), q.num("page", 1)));
        });
        r.put("guess", q -> b.arr("hot_words"));
        r.put("searchGoods", q -> {
            String kw = q.str("keyword") == null ? "" : q.str("keyword").trim();
            String cate = q.str("cate_id");
            List<String> cats = cate == null || cate.isEmpty() ? null : subtree(cate);
            return json(page(briefs(b.where("goods", g -> i(g, "is_on_sale") == 1 && (s(g, "goods_name").contains(kw) || inCateNamed(g, kw))
                    && (cats == null || cats.contains(s(g, "cat_id"))))), q.num("page", 1)));
        });
        r.put("getMessageList", q -> {
            int uid = uid(q);
            List<JsonObject> ms = b.where("messages", m -> i(m, "user_id") == 0 || i(m, "user_id") == uid);
            ms.sort((x, y) -> Long.compare((long) d(y, "send_time"), (long) d(x, "send_time")));
            return json(page(ms, q.num("page", 1)));
        });
        r.put("goodsType", q -> {
            JsonObject c = b.find("categories", "id", q.need("id", "id不能为空"), "分类不存在");
            List<String> cats = subtree(s(c, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("info", s(c, "mobile_name"));
            o.addProperty("bgcolor", s(c, "bgcolor"));
            o.addProperty("tag_curl", s(c, "tag_curl"));
            JsonArray slider = new JsonArray();
            JsonObject sl = new JsonObject();
            sl.addProperty("ad_code", s(c, "banner").isEmpty() ? s(c, "image") : s(c, "banner"));
            slider.add(sl);
            o.add("slider", slider);
            o.add("goods", json(briefs(b.where("goods", g -> i(g, "is_on_sale") == 1 && cats.contains(s(g, "cat_id"))))));
            return o;
        });
        r.put("midCategoryV2", q -> {
            List<String> cats = subtree(s(b.find("categories", "id", q.need("mid", "mid不能为空"), "分类不存在"), "id"));
            int tag = q.num("tag_id", 0);
            return json(briefs(b.where("goods", g -> i(g, "is_on_sale") == 1 && cats.contains(s(g, "cat_id"))
                    && (tag == 0 || i(g, "tag_id") == tag))));
        });
        r.put("midCategoryTag", q -> {
            JsonObject c = b.find("categories", "id", q.need("id", "id不能为空"), "分类不存在");
            List<String> cats = subtree(s(c, "id"));
            JsonArray a = new JsonArray();
            a.add(tag(0, "全部", s(c, "id")));
            for (JsonElement t : b.arr("tags")) {
                int id = i(t.getAsJsonObject(), "tag_id");
                if (!b.where("goods", g -> i(g, "is_on_sale") == 1 && cats.contains(s(g, "cat_id")) && i(g, "tag_id") == id).isEmpty()) {
                    a.add(tag(id, s(t.getAsJsonObject(), "tag_name"), s(c, "id")));
                }
            }
            return a;
        });
        r.put("getBrand", q -> {
            JsonObject br = b.find("brands", "brand_id", q.need("brand_id", "品牌id不能为空"), "品牌不存在");
            JsonObject o = pick(br, "background_color", "background", "logo", "name");
            o.add("goods", json(briefs(b.where("goods", g -> i(g, "is_on_sale") == 1 && s(g, "brand_id").equals(s(br, "brand_id"))))));
            return o;
        });

        // 商品
        r.put("goodsDetail", q -> detail(goods(q.need("goods_id", "商品id不能为空")), userOrNull(q)));
        r.put("rightsDetail", q -> {
            JsonObject g = goods(q.need("goods_id", "商品id不能为空"));
            if (i(g, "rights") != 1) {
                throw fail("该商品不是权益商品");
            }
            return detail(g, userOrNull(q));
        });
        r.put("getFlashGoodsDetail", q -> {
            JsonObject f = flash(q.need("id", "活动id不能为空"));
            JsonObject g = goods(s(f, "goods_id"));
            JsonObject o = detail(g, userOrNull(q));
            o.add("goods_id", f.get("goods_id"));
            for (String k : new String[]{"id", "price", "goods_num", "buy_num", "buy_limit", "start_time", "end_time"}) {
                o.add(k, f.get(k));
            }
            o.addProperty("is_end", now() > d(f, "end_time") ? 1 : 0);
            for (JsonElement e : arrOf(o, "spec_price")) {
                JsonObject sp = e.getAsJsonObject();
                sp.addProperty("price", s(f, "price"));
                sp.addProperty("is_flash", 1);
                sp.addProperty("limit_num", i(f, "buy_limit"));
            }
            return o;
        });
        r.put("getCommentList", q -> json(page(commentsOf(s(goods(q.need("goods_id", "商品id不能为空")), "goods_id")), q.num("page", 1))));
        r.put("getCartNum", q -> {
            JsonObject u = userOrNull(q);
            int n = 0;
            for (JsonObject c : u == null ? new ArrayList<JsonObject>() : cartOf(i(u, "user_id"))) {
                n += i(c, "goods_num");
            }
            return n;
        });
        r.put("addCart", q -> {
            JsonObject u = user(q);
            String gid = q.need("goods_id", "商品id不能为空");
            String item = q.str("item_id") == null ? "" : q.str("item_id");
            int num = q.num("goods_num", 1);
            JsonObject c = b.first("cart", x -> i(x, "user_id") == i(u, "user_id") && s(x, "goods_id").equals(gid) && s(x, "item_id").equals(item));
            line(u, gid, item, num + (c == null ? 0 : i(c, "goods_num")), null, null);
            if (c != null) {
                c.addProperty("goods_num", i(c, "goods_num") + num);
            } else {
                c = new JsonObject();
                c.addProperty("id", String.valueOf(b.nextId("cart", "id")));
                c.addProperty("user_id", i(u, "user_id"));
                c.addProperty("goods_id", gid);
                c.addProperty("item_id", item);
                c.addProperty("goods_num", num);
                c.addProperty("selected", 0);
                b.arr("cart").add(c);
            }
            return null;
        });
        r.put("getContactInfo", q -> b.obj("contact"));
        r.put("collect", q -> {
            JsonObject u = user(q);
            String gid = s(goods(q.need("goods_id", "商品id不能为空")), "goods_id");
            JsonObject c = collectOf(u, gid);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("collect_id", String.valueOf(b.nextId("collects", "collect_id")));
                c.addProperty("user_id", i(u, "user_id"));
                c.addProperty("goods_id", gid);
                b.addFirst("collects", c);
            }
            return s(c, "collect_id");
        });
        r.put("delGoodsCollect", q -> {
            int uid = uid(q);
            List<String> ids = q.list("ids");
            if (ids.isEmpty() || !b.remove("collects", c -> i(c, "user_id") == uid && ids.contains(s(c, "collect_id")))) {
                throw fail("收藏不存在");
            }
            return null;
        });
        r.put("getRightsGoods", q -> {
            JsonObject u = userOrNull(q);
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject g : b.where("goods", g -> i(g, "rights") == 1 && i(g, "is_on_sale") == 1)) {
                JsonObject o = g.deepCopy();
                o.addProperty("store_count", String.valueOf(stock(g)));
                JsonObject col = collectOf(u, s(g, "goods_id"));
                o.addProperty("is_collect", col == null ? 0 : 1);
                l.add(o);
            }
            return json(page(l, q.num("page", 1)));
        });
        r.put("getSlide", q -> b.arr("rights_slide"));
        r.put("getInvitationInfo", q -> {
            JsonObject u = user(q);
            int type = q.num("type", 0);
            JsonObject o = b.obj("share").deepCopy();
            JsonObject g = b.first("goods", x -> i(x, "rights") == 1);
            o.addProperty("title", type == 0 ? s(u, "nickname") + "邀请您加入" : s(g, "goods_name"));
            o.addProperty("img", type == 0 ? s(b.obj("invite_share"), "img") : s(g, "original_img"));
            o.addProperty("shop_price", s(g, "shop_price"));
            o.addProperty("market_price", s(g, "market_price"));
            o.addProperty("url", s(o, "url") + "?code=" + s(u, "invite_code"));
            JsonObject mini = new JsonObject();
            mini.addProperty("width", "280");
            mini.addProperty("page", s(o, "page"));
            mini.addProperty("scene", "code=" + s(u, "invite_code") + "&type=" + type);
            o.add("mini_data", mini);
            return o;
        });
        r.put("upLevel", q -> {
            JsonObject u = user(q);
            if (i(u, "can_up_level") != 1) {
                throw fail("暂未达到升级条件");
            }
            u.addProperty("level", i(u, "next_level"));
            u.addProperty("level_amount", i(u, "level_amount") + 1);
            u.addProperty("can_up_level", 0);
            return i(u, "level");
        });
        r.put("getNextTaskInfoList", q -> {
            JsonObject u = user(q);
            return u.has("next_tasks") ? u.get("next_tasks") : b.obj("next_tasks");
        });

        // 购物车 下单 支付
        r.put("shopList", q -> {
            JsonObject o = new JsonObject();
            o.add("cart", byBrand(cartOf(uid(q))));
            return o;
        });
        r.put("favorite", q -> {
            JsonObject u = userOrNull(q);
            List<String> inCart = new ArrayList<>();
            if (u != null) {
                cartOf(i(u, "user_id")).forEach(c -> inCart.add(s(c, "goods_id")));
            }
            return json(page(briefs(b.where("goods", g -> i(g, "is_on_sale") == 1 && !inCart.contains(s(g, "goods_id")))), 1));
        });
        r.put("delCart", q -> {
            int uid = uid(q);
            List<String> ids = q.list("ids");
            if (ids.isEmpty()) {
                throw fail("请选择要删除的商品");
            }
            if (!b.remove("cart", c -> i(c, "user_id") == uid && ids.contains(s(c, "id")))) {
                throw fail("购物车商品不存在");
            }
            return null;
        });
        r.put("setCartGoods", q -> {
            int uid = uid(q);
            List<String> ids = q.list("ids");
            if (ids.isEmpty()) {
                throw fail("请选择商品");
            }
            for (JsonObject c : cartOf(uid)) {
                c.addProperty("selected", ids.contains(s(c, "id")) ? 1 : 0);
            }
            return null;
        });
        r.put("changeNum", q -> {
            JsonObject u = user(q);
            String id = q.need("cart_id", "cart_id不能为空");
            JsonObject c = b.first("cart", x -> i(x, "user_id") == i(u, "user_id") && s(x, "id").equals(id));
            if (c == null) {
                throw fail("购物车商品不存在");
            }
            int num = q.num("goods_num", 0);
            line(u, s(c, "goods_id"), s(c, "item_id"), num, null, null);
            c.addProperty("goods_num", num);
            return null;
        });
        r.put("getOrderInfo", q -> {
            JsonObject u = user(q);
            JsonObject l = line(u, q.need("goods_id", "商品id不能为空"), q.str("item_id"), q.num("goods_num", 1), q.str("prom_type"), q.str("prom_id"));
            return priced(java.util.Collections.singletonList(l), chunCode(u, q.str("cid")));
        });
        r.put("getOrderInfoByCart", q -> {
            JsonObject u = user(q);
            List<JsonObject> lines = selectedLines(u);
            return priced(lines, chunCode(u, q.str("cid")));
        });
        r.put("goodsCheck", q -> {
            JsonObject g = goods(q.need("goods_id", "商品id不能为空"));
            JsonObject u = user(q);
            String why = i(g, "is_on_sale") != 1 ? "该商品已下架" : stock(g) <= 0 ? "该商品已售罄"
                    : i(g, "rights") == 1 && g.has("max_level_amount") && i(u, "level_amount") >= i(g, "max_level_amount")
                    ? "您已是该等级，无需再次购买" : null;
            if (why == null) {
                return null;
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", "温馨提示");
            o.addProperty("content", why);
            return o;
        });
        r.put("submitOrder", q -> {
            JsonObject u = user(q);
            JsonObject l = line(u, q.need("goods_id", "商品id不能为空"), q.str("item_id"), q.num("goods_num", 1), q.str("prom_type"), q.str("prom_id"));
            return pick(createOrder(u, java.util.Collections.singletonList(l), q.str("address_id"), q.str("user_note"), q.str("cid")),
                    "order_id", "order_sn", "add_time", "goods_price", "shipping_price", "total_amount", "order_amount");
        });
        r.put("submitOrderByCart", q -> {
            JsonObject u = user(q);
            List<JsonObject> lines = selectedLines(u);
            JsonObject o = createOrder(u, lines, q.str("address_id"), q.str("user_note"), q.str("cid"));
            b.remove("cart", c -> i(c, "user_id") == i(u, "user_id") && i(c, "selected") == 1);
            return pick(o, "order_id", "order_sn", "add_time", "goods_price", "shipping_price", "total_amount", "order_amount");
        });
        r.put("payList", q -> b.arr("pay_list"));
        r.put("wxPay", q -> {
            JsonObject o = payable(q);
            o.addProperty("pay_type", 1);
            JsonObject p = new JsonObject();
            p.addProperty("userName", s(b.obj("pay"), "mini_user_name"));
            p.addProperty("path", s(b.obj("pay"), "mini_path") + "?order_sn=" + s(o, "order_sn") + "&amount=" + s(o, "order_amount"));
            return p;
        });
        r.put("wxPay1", q -> {
            JsonObject o = payable(q);
            o.addProperty("pay_type", 1);
            JsonObject p = new JsonObject();
            p.addProperty("appid", s(b.obj("pay"), "wx_appid"));
            p.addProperty("partnerid", s(b.obj("pay"), "partnerid"));
            p.addProperty("prepayid", "wx" + s(o, "order_sn") + nonce().substring(0, 6));
            p.addProperty("noncestr", nonce());
            p.addProperty("timestamp", String.valueOf(now()));
            p.addProperty("sign", Integer.toHexString((s(p, "prepayid") + s(p, "noncestr")).hashCode()).toUpperCase());
            o.addProperty("prepay_id", s(p, "prepayid"));
            return p;
        });
        r.put("aliPay", q -> {
            JsonObject o = payable(q);
            o.addProperty("pay_type", 2);
            String content = "{\"out_trade_no\":\"" + s(o, "order_sn") + "\",\"total_amount\":\"" + s(o, "order_amount") + "\",\"subject\":\"订单"
                    + s(o, "order_sn") + "\"}";
            return "app_id=" + s(b.obj("pay"), "ali_appid") + "&biz_content=" + content + "&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                    + fmt(now()) + "&sign=" + Integer.toHexString(content.hashCode());
        });
        r.put("youthPay", q -> {
            JsonObject o = payable(q);
            JsonObject p = new JsonObject();
            p.addProperty("openId", s(b.obj("pay"), "wx_appid"));
            p.addProperty("originalId", s(b.obj("pay"), "mini_user_name"));
            p.addProperty("path", s(b.obj("pay"), "mini_path") + "?order_sn=" + s(o, "order_sn") + "&amount=" + s(o, "order_amount"));
            return p;
        });
        r.put("youthWxPay", q -> {
            JsonObject o = payable(q);
            o.addProperty("pay_type", 3);
            return null;
        });
        r.put("getWaitPayChunCodeList", q -> mine("wait_pay_codes", q));
        r.put("getChunCodeList", q -> {
            int uid = uid(q);
            int type = q.num("type", 0);
            // status asked: 1 used, 2 usable (the order's picker asks this), 3 expired; stored: 0 usable, 1 used, 2 expired
            int asked = q.num("status", 2);
            int status = asked == 2 ? 0 : asked == 3 ? 2 : asked;
            return json(page(b.where("chun_codes", c -> i(c, "user_id") == uid && (type == 0 || i(c, "ctype") == type) && i(c, "status") == status),
                    q.num("page", 1)));
        });

        // 地址
        r.put("getAddressList", q -> {
            int uid = uid(q);
            String kw = q.str("keyword") == null ? "" : q.str("keyword");
            List<JsonObject> l = b.where("addresses", a -> i(a, "user_id") == uid
                    && (s(a, "consignee") + s(a, "mobile") + s(a, "province") + s(a, "city") + s(a, "district") + s(a, "address")).contains(kw));
            l.sort((x, y) -> i(y, "is_default") - i(x, "is_default"));
            return json(page(l, q.num("page", 1)));
        });
        r.put("getAddress", q -> address(user(q), q.str("address_id")));
        r.put("delAddress", q -> {
            JsonObject a = address(user(q), q.need("address_id", "地址id不能为空"));
            b.arr("addresses").remove(a);
            if (i(a, "is_default") == 1) {
                JsonObject next = b.first("addresses", x -> i(x, "user_id") == i(a, "user_id"));
                if (next != null) {
                    next.addProperty("is_default", 1);
                }
            }
            return null;
        });
        r.put("setDefault", q -> {
            JsonObject a = address(user(q), q.need("address_id", "地址id不能为空"));
            setDefault(i(a, "user_id"), s(a, "address_id"));
            return null;
        });
        r.put("addAddress", q -> {
            JsonObject u = user(q);
            String id = q.str("address_id");
            JsonObject a = id == null || id.isEmpty() ? new JsonObject() : address(u, id);
            String consignee = q.need("consignee", "请输入收货人");
            String mobile = q.need("mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
            String[] ids = {q.need("province_id", "请选择所在地区"), q.need("city_id", "请选择所在地区"), q.need("district_id", "请选择所在地区")};
            String detail = q.need("address", "请输入详细地址");
            a.addProperty("consignee", consignee);
            a.addProperty("mobile", mobile);
            String[] keys = {"province", "city", "district"};
            for (int k = 0; k < 3; k++) {
                a.addProperty(keys[k] + "_id", ids[k]);
                a.addProperty(keys[k], s(region(ids[k]), "name"));
            }
            a.addProperty("address", detail);
            a.addProperty("label", q.str("label") == null ? "" : q.str("label"));
            if (!a.has("address_id")) {
                a.addProperty("address_id", String.valueOf(b.nextId("addresses", "address_id")));
                a.addProperty("user_id", i(u, "user_id"));
                a.addProperty("is_default", b.where("addresses", x -> i(x, "user_id") == i(u, "user_id")).isEmpty() ? 1 : 0);
                b.arr("addresses").add(a);
            }
            return null;
        });
        r.put("getLabelList", q -> {
            int uid = uid(q);
            return json(b.where("labels", l -> i(l, "user_id") == 0 || i(l, "user_id") == uid));
        });
        r.put("addLabel", q -> {
            int uid = uid(q);
            String name = q.need("name", "请输入标签名称");
            String id = q.str("label_id");
            if (id != null && !id.isEmpty()) {
                JsonObject l = b.find("labels", "id", id, "标签不存在");
                if (i(l, "user_id") != uid) {
                    throw fail("系统标签不能修改");
                }
                l.addProperty("name", name);
            } else {
                JsonObject l = new JsonObject();
                l.addProperty("id", String.valueOf(b.nextId("labels", "id")));
                l.addProperty("name", name);
                l.addProperty("user_id", uid);
                b.arr("labels").add(l);
            }
            return null;
        });
        r.put("getRegionJson", q -> b.arr("regions"));
        r.put("matchAddress", q -> match(q.need("text", "请输入地址信息")));

        // 订单 售后
        r.put("getOrderList", q -> {
            int uid = uid(q);
            int type = q.num("type", 0);
            List<Integer> st = type == 1 ? Arrays.asList(1) : type == 2 ? Arrays.asList(2, 10, 11) : type == 3 ? Arrays.asList(3)
                    : type == 4 ? Arrays.asList(4) : null;
            List<JsonObject> l = b.where("orders", o -> i(o, "user_id") == uid && (type == 8 ? o.has("refund") || o.has("after_sale")
                    : st == null || st.contains(i(o, "status"))));
            l.sort((x, y) -> i(y, "order_id") - i(x, "order_id"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject o : page(l, q.num("page", 1))) {
                rows.add(orderRow(o));
            }
            return json(rows);
        });
        r.put("getOrderDetail", q -> orderDetail(order(q)));
        r.put("getLogistics", q -> {
            JsonObject o = order(q);
            if (!o.has("logistics")) {
                throw fail("暂无物流信息");
            }
            JsonObject l = new JsonObject();
            l.add("log", o.get("logistics"));
            return l;
        });
        r.put("remind", q -> {
            JsonObject o = order(q);
            onlyIn(o, "当前订单不能提醒发货", 2, 10, 11);
            if (d(o, "remind_time") > now() - 86400) {
                throw fail("今天已提醒过商家，请耐心等待");
            }
            o.addProperty("remind_time", now());
            return null;
        });
        r.put("cancelOrder", q -> {
            JsonObject o = order(q);
            onlyIn(o, "当前订单不能取消", 1);
            o.addProperty("status", 5);
            for (JsonElement e : arrOf(o, "goods")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject g = b.first("goods", x -> s(x, "goods_id").equals(s(l, "goods_id")));
                JsonObject holder = g == null ? null : specOf(g, s(l, "item_id")) != null ? specOf(g, s(l, "item_id")) : g;
                if (holder != null) {
                    holder.addProperty("store_count", i(holder, "store_count") + i(l, "goods_num"));
                }
            }
            JsonObject code = b.first("chun_codes", c -> s(c, "id").equals(s(o, "cid")));
            if (code != null) {
                code.addProperty("status", 0);
            }
            return null;
        });
        r.put("confirmOrder", q -> {
            JsonObject o = order(q);
            onlyIn(o, "当前订单不能确认收货", 3);
            o.addProperty("status", 4);
            o.addProperty("confirm_time", now());
            return null;
        });
        r.put("delOrder", q -> {
            JsonObject o = order(q);
            onlyIn(o, "当前订单不能删除", 4, 5, 6, 7);
            b.arr("orders").remove(o);
            return null;
        });
        r.put("resetAddress", q -> {
            JsonObject o = order(q);
            onlyIn(o, "当前订单不能修改地址", 1, 2, 11);
            if (i(o, "is_edited_address") == 1) {
                throw fail("地址只限修改一次");
            }
            String mobile = q.need("mobile", "请输入手机号");
            o.addProperty("consignee", q.need("consignee", "请输入收货人"));
            o.addProperty("mobile", mobile);
            String[] keys = {"province", "city", "district"};
            for (String k : keys) {
                String id = q.need(k + "_id", "请选择所在地区");
                o.addProperty(k + "_id", id);
                o.addProperty(k, s(region(id), "name"));
            }
            o.addProperty("address", q.need("address", "请输入详细地址"));
            o.addProperty("is_edited_address", 1);
            return null;
        });
        r.put("applyInvoice", q -> {
            JsonObject o = order(q);
            onlyIn(o, "订单完成后才能申请发票", 4, 6);
            if (o.has("invoice")) {
                throw fail("该订单已申请过发票");
            }
            JsonObject inv = new JsonObject();
            copyFields(q, inv, "title", "tax_no", "receiver");
            inv.addProperty("email", q.need("email", "请输入邮箱"));
            inv.addProperty("add_time", fmt(now()));
            o.add("invoice", inv);
            return null;
        });
        r.put("applyInvoiceNo", q -> {
            JsonObject o = order(q);
            JsonObject as = o.has("after_sale") ? o.getAsJsonObject("after_sale") : null;
            if (as == null || i(as, "apply_type") != 3) {
                throw fail("当前售后无需填写退货物流");
            }
            JsonObject back = new JsonObject();
            int rt = i(as, "return_type");
            if (rt == 1 || rt == 2) {
                q.need("express_company", "请填写快递公司");
            }
            if (rt == 2) {
                q.need("alipay_account", "请填写支付宝账号");
                q.need("alipay_name", "请填写支付宝实名信息");
            }
            back.addProperty("express_code", q.need("express_code", "请填写快递单号"));
            copyFields(q, back, "express_company", "express_price", "alipay_name", "alipay_account");
            o.add("return_express", back);
            as.addProperty("apply_type", 2);
            process(o, "买家已寄回商品", s(back, "express_company") + " " + s(back, "express_code"));
            return null;
        });
        r.put("submitRefund", q -> {
            JsonObject o = order(q);
            onlyIn(o, "当前订单不能申请退款", 2, 8, 11);
            if (i(o, "shipping_status") != 0 || i(o, "gift") == 1) {
                throw fail("当前订单不能申请退款");
            }
            String reason = q.need("reason", "请选择退款原因");
            JsonObject ref = new JsonObject();
            ref.addProperty("reason", reason);
            ref.addProperty("refund_time", fmt(now()));
            ref.addProperty("amount", q.str("amount") == null ? s(o, "order_amount") : q.str("amount"));
            copyFields(q, ref, "explain", "phone");
            o.add("refund", ref);
            o.addProperty("status", 9);
            process(o, "买家申请退款", reason);
            return null;
        });
        r.put("aftersaleApply", q -> {
            JsonObject o = order(q);
            onlyIn(o, "当前订单不能申请售后", 3, 4, 6);
            if (o.has("after_sale") && i(o.getAsJsonObject("after_sale"), "apply_type") > 1) {
                throw fail("售后申请正在处理中");
            }
            int type = q.num("type", 0);
            int reasonId = q.num("reason_id", 0);
            JsonObject reason = b.first("refund_reasons", x -> i(x, "id") == reasonId && i(x, "type") == type);
            if (reason == null) {
                throw fail("请选择售后原因");
            }
            JsonObject as = new JsonObject();
            as.addProperty("apply_type", 2);
            as.addProperty("apply_msg", "售后申请审核中");
            as.addProperty("return_type", type);
            as.addProperty("goods_status", q.num("goods_status", 0));
            as.addProperty("reason", s(reason, "title"));
            as.addProperty("explain", q.str("explain") == null ? "" : q.str("explain"));
            JsonArray imgs = new JsonArray();
            q.list("images").forEach(imgs::add);
            as.add("images", imgs);
            o.add("after_sale", as);
            process(o, "买家提交售后申请", s(reason, "title"));
            return null;
        });
        r.put("getGoodsStatus", q -> {
            int type = q.num("type", 0);
            return json(b.where("goods_status", x -> !x.has("types") || x.getAsJsonArray("types").toString().contains(String.valueOf(type))));
        });
        r.put("getRefundReason", q -> {
            int type = q.num("type", 0);
            String gs = q.str("goods_status");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : b.where("refund_reasons", x -> i(x, "type") == type
                    && (gs == null ? !x.has("goods_status") : s(x, "goods_status").equals(gs) || !x.has("goods_status")))) {
                out.add(pick(x, "id", "title"));
            }
            return json(out);
        });
        r.put("getApplyProcess", q -> {
            JsonObject o = order(q);
            return o.has("process") ? o.get("process") : new JsonArray();
        });
        r.put("addComment", q -> {
            JsonObject o = order(q);
            onlyIn(o, "当前订单不能评价", 4);
            double rank = Double.parseDouble(q.need("goods_rank", "请选择评分"));
            if (rank < 1 || rank > 5) {
                throw fail("请选择评分");
            }
            String content = q.need("content", "请填写评价内容");
            JsonObject u = user(q);
            JsonArray imgs = new JsonArray();
            q.list("img").forEach(imgs::add);
            for (JsonElement e : arrOf(o, "goods")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject c = new JsonObject();
                c.addProperty("goods_id", s(l, "goods_id"));
                c.addProperty("order_id", s(o, "order_id"));
                c.add("head_pic", u.get("head_pic"));
                c.add("nickname", u.get("nickname"));
                c.addProperty("goods_rank", rank);
                c.addProperty("content", content);
                c.add("img", imgs.deepCopy());
                c.addProperty("spec_key_name", s(l, "spec_key_name"));
                c.addProperty("add_time", fmt(now()));
                b.arr("comments").add(c);
            }
            o.addProperty("status", 6);
            return null;
        });

        // 收益 团队 钱包
        r.put("getCommission", q -> earnBlock(uid(q), "commission", "commission", "un_commission"));
        r.put("getFee", q -> earnBlock(uid(q), "fee", "fee", "un_fee"));
        r.put("getWeekFee", q -> {
            JsonObject u = user(q);
            JsonObject o = earnBlock(i(u, "user_id"), "fee_week", "fee_week", "un_fee_week");
            JsonObject team = u.has("team_week") ? u.getAsJsonObject("team_week") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : team.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            return o;
        });
        r.put("getMonthFee", q -> earnBlock(uid(q), "fee_month", "fee_month", "un_fee_month"));
        r.put("checkoutFeeStatus", q -> {
            JsonObject u = user(q);
            String kind = feeKind(q.need("type", "type不能为空"));
            return !earns(i(u, "user_id"), kind, false).isEmpty() && i(u, "can_settle_" + kind) == 1 ? 1 : 0;
        });
        r.put("checkoutFee", q -> {
            JsonObject u = user(q);
            String kind = feeKind(q.need("type", "type不能为空"));
            List<JsonObject> un = earns(i(u, "user_id"), kind, false);
            if (un.isEmpty() || i(u, "can_settle_" + kind) != 1) {
                throw fail("当前不可结算");
            }
            double sum = 0;
            for (JsonObject e : un) {
                e.addProperty("settled", 1);
                sum += d(e, "amount");
            }
            u.addProperty("user_money", money(d(u, "user_money") + sum));
            u.addProperty("can_settle_" + kind, 0);
            return null;
        });
        r.put("getMyFans", q -> {
            int uid = uid(q);
            JsonObject o = new JsonObject();
            o.add("direct", json(fans(uid, q.str("keyword"), true)));
            o.add("indirect", json(fans(uid, q.str("keyword"), false)));
            return o;
        });
        r.put("getAllTeamCount", q -> {
            int uid = uid(q);
            return String.valueOf(fans(uid, null, true).size() + fans(uid, null, false).size());
        });
        r.put("getPerDayCount", q -> {
            int uid = uid(q);
            List<JsonObject> team = new ArrayList<>(fans(uid, null, true));
            team.addAll(fans(uid, null, false));
            StringBuilder sb = new StringBuilder();
            for (int k = 6; k >= 0; k--) {
                String day = fmt(now() - k * 86400L).substring(0, 10);
                int n = 0;
                for (JsonObject f : team) {
                    n += s(f, "reg_time").startsWith(day) ? 1 : 0;
                }
                sb.append(sb.length() > 0 ? "," : "").append(Integer.parseInt(day.substring(8))).append(":").append(n);
            }
            return sb.toString();
        });
        r.put("getMyWallet", q -> {
            JsonObject u = user(q);
            JsonObject o = pick(u, "wallet_money", "out_money", "not_out_money");
            o.add("money", o.remove("wallet_money"));
            o.add("list", mine("wallet_log", q));
            return o;
        });
        r.put("withdraw", q -> {
            JsonObject u = user(q);
            double v = amount(q.str("money"), d(u, "user_money"), "可提现金额不足");
            u.addProperty("user_money", money(d(u, "user_money") - v));
            u.addProperty("not_out_money", money(d(u, "not_out_money") + v));
            record("wallet_log", u, "提现", money(v), 0, 1);
            return null;
        });
        r.put("getPicInfo", q -> {
            int uid = uid(q);
            String type = q.need("type", "type不能为空");
            JsonObject o = new JsonObject();
            o.add("list", json(b.where("task_pics", p -> i(p, "user_id") == uid && s(p, "type").equals(type))));
            return o;
        });
        r.put("uploadUrl", q -> {
            int uid = uid(q);
            String type = q.need("type", "type不能为空");
            List<String> urls = q.list("urls");
            if (urls.isEmpty()) {
                throw fail("请上传截图");
            }
            b.find("pic_tasks", "type", type, "任务不存在");
            for (String u : urls) {
                JsonObject p = new JsonObject();
                p.addProperty("user_id", uid);
                p.addProperty("type", type);
                p.addProperty("path", u);
                p.addProperty("status_code", 0);
                p.addProperty("status", "审核中");
                b.arr("task_pics").add(p);
            }
            return null;
        });
        r.put("submitAuditTask", q -> {
            JsonObject u = user(q);
            u.addProperty("task_image1", q.need("image_url1", "请上传第一张截图"));
            u.addProperty("task_image2", q.need("image_url2", "请上传第二张截图"));
            u.addProperty("audit_status", 1);
            return null;
        });
        r.put("getPicList", q -> {
            int uid = uid(q);
            JsonArray out = new JsonArray();
            for (JsonElement e : b.arr("pic_tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("count", b.where("task_pics", p -> i(p, "user_id") == uid && s(p, "type").equals(s(t, "type")) && i(p, "status_code") == 3).size());
                out.add(t);
            }
            return out;
        });
        r.put("getCurMonthPlate", q -> dish(s(plate(q), "cur_month")));
        r.put("getPlateCount", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", s(plate(q), "count"));
            return o;
        });
        r.put("getPlateMoney", q -> dish(s(plate(q), "money")));
        r.put("getCurMonthOg", q -> {
            JsonObject og = plate(q).getAsJsonObject("og");
            String type = String.valueOf(q.num("type", 0));
            if (og == null || !og.has(type)) {
                throw fail("type不正确");
            }
            return og.get(type);
        });
        r.put("getPlateDish", q -> {
            JsonObject ds = plate(q).getAsJsonObject("dish");
            String type = String.valueOf(q.num("type", 0));
            if (ds == null || !ds.has(type)) {
                throw fail("type不正确");
            }
            return dish(ds.get(type).getAsString());
        });
        r.put("getPlateMax", q -> dish(s(plate(q), "max")));
        r.put("getPlateMin", q -> dish(s(plate(q), "min")));
        r.put("getPlateList", q -> {
            JsonArray all = plate(q).has("list") ? plate(q).getAsJsonArray("list") : new JsonArray();
            int type = q.num("type", 0);
            // 0 全部, 1 最近一个月, 2 最近三个月, 3 最近半年 (the spinner order)
            int months = type == 1 ? 1 : type == 2 ? 3 : type == 3 ? 6 : Integer.MAX_VALUE;
            JsonArray l = new JsonArray();
            for (int k = 0; k < all.size() && k < months; k++) {
                l.add(all.get(k));
            }
            JsonObject o = new JsonObject();
            o.add("list", l);
            return o;
        });

        // 我的 其他页面
        r.put("getHelpCenter", q -> b.arr("help"));
        r.put("getHelpDetail", q -> {
            String cid = String.valueOf(q.num("cid", 0));
            JsonObject a = b.obj("help_articles");
            if (!a.has(cid)) {
                throw fail("文章不存在");
            }
            return a.get(cid);
        });
        r.put("getLookMark", q -> {
            int uid = uid(q);
            Map<String, JsonObject> days = new LinkedHashMap<>();
            List<JsonObject> looks = b.where("looks", l -> i(l, "user_id") == uid);
            looks.sort((x, y) -> s(y, "date").compareTo(s(x, "date")));
            for (JsonObject l : looks) {
                JsonObject g = b.first("goods", x -> s(x, "goods_id").equals(s(l, "goods_id")));
                if (g == null) {
                    continue;
                }
                JsonObject day = days.computeIfAbsent(s(l, "date").substring(0, Math.min(10, s(l, "date").length())), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("date", k);
                    o.add("goods", new JsonArray());
                    return o;
                });
                day.getAsJsonArray("goods").add(pick(g, "goods_id", "original_img", "goods_name", "shop_price"));
            }
            JsonArray out = new JsonArray();
            days.values().forEach(out::add);
            return out;
        });
        r.put("delLookMark", q -> {
            int uid = uid(q);
            List<String> ids = q.list("goods_ids");
            if (ids.isEmpty() || !b.remove("looks", l -> i(l, "user_id") == uid && ids.contains(s(l, "goods_id")))) {
                throw fail("记录不存在");
            }
            return null;
        });
        r.put("getGoodsCollect", q -> {
            int uid = uid(q);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : b.where("collects", c -> i(c, "user_id") == uid)) {
                JsonObject g = b.first("goods", x -> s(x, "goods_id").equals(s(c, "goods_id")));
                JsonObject o = pick(g == null ? new JsonObject() : g, "goods_id", "original_img", "goods_name", "shop_price");
                o.addProperty("collect_id", s(c, "collect_id"));
                out.add(o);
            }
            return json(page(out, q.num("page", 1)));
        });
        r.put("getUserAccount", q -> pick(user(q), "user_money", "frozen_money", "money", "user_service_money", "frozen_service_money", "service_money"));
        r.put("getAccountLog", q -> minePage("account_log", q));
        r.put("getMyTeacher", q -> {
            JsonObject p = profile(user(q));
            JsonObject o = pick(p, "leader_name", "leader_head_pic", "leader_head_title", "first_leader");
            if (i(p, "first_leader") == 0) {
                throw fail("您还没有导师");
            }
            return o;
        });
        r.put("getRewardOrder", q -> minePage("reward_orders", q));

        // 小金库
        r.put("onStartVerify", q -> {
            JsonObject u = user(q);
            if (s(u, "sc_realname").isEmpty()) {
                throw fail("尚未实名认证");
            }
            JsonObject o = new JsonObject();
            o.addProperty("realname", s(u, "sc_realname"));
            o.addProperty("idCard", s(u, "sc_id_card"));
            return o;
        });
        r.put("getSmallChange", q -> {
            JsonObject u = user(q);
            JsonObject o = new JsonObject();
            o.addProperty("settledMoney", s(u, "sc_settled"));
            o.addProperty("accountAlance", s(u, "sc_balance"));
            o.addProperty("unsettledMoney", s(u, "sc_unsettled"));
            o.addProperty("cashOutSurplus", s(u, "cashout_surplus"));
            o.addProperty("cashoutSurplusMsg", "本月剩余提现次数" + s(u, "cashout_surplus") + "次");
            return o;
        });
        r.put("getAmountDetail", q -> {
            int uid = uid(q);
            String type = q.str("type") == null ? "-1" : q.str("type");
            String status = q.str("status") == null ? "-1" : q.str("status");
            String from = padDate(q.str("beginTime"));
            String to = padDate(q.str("endTime"));
            List<JsonObject> l = b.where("small_change_log", x -> i(x, "user_id") == uid
                    && s(x, "add_time").compareTo(from) >= 0 && (to.isEmpty() || s(x, "add_time").substring(0, to.length()).compareTo(to) <= 0)
                    && (type.equals("-1") || type.isEmpty() || s(x, "type").equals(type))
                    && (status.equals("-1") || status.isEmpty() || s(x, "status").equals(status)));
            return json(page(l, q.num("page", 1)));
        });
        r.put("getVerifyData", q -> {
            JsonObject u = user(q);
            String name = q.need("name", "请输入姓名");
            String id = q.need("idNumber", "请输入身份证号");
            if (!id.matches("\\d{17}[\\dXx]")) {
                throw fail("身份证号格式不正确");
            }
            q.need("fornIdCardNumber", "请上传身份证正面");
            q.need("backIdCardNumber", "请上传身份证反面");
            u.addProperty("sc_realname", name);
            u.addProperty("sc_id_card", id);
            u.addProperty("is_auth", 1);
            return null;
        });
        r.put("getIDCardRecognition", q -> recognizeId(q));
        r.put("getIDCardRecognitionBack", q -> recognizeId(q));
        r.put("getBankList", q -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : mine("bank_cards", q)) {
                out.add(pick(e.getAsJsonObject(), "id", "bankName", "bankNo", "is_default"));
            }
            return json(out);
        });
        r.put("onVerifyUserInfo", q -> {
            JsonObject u = user(q);
            String phone = q.str("phone") == null || q.str("phone").isEmpty() ? s(u, "mobile") : q.str("phone");
            return issueCode(phone, q.str("scene") == null ? "" : q.str("scene"));
        });
        r.put("getCashOut", q -> {
            JsonObject u = user(q);
            if (s(u, "sc_realname").isEmpty()) {
                throw fail("请先完成实名认证");
            }
            if (i(u, "cashout_surplus") <= 0) {
                throw fail("本月提现次数已用完");
            }
            String bankId = q.need("bankId", "请选择银行卡");
            JsonObject card = b.first("bank_cards", c -> i(c, "user_id") == i(u, "user_id") && s(c, "id").equals(bankId));
            if (card == null) {
                throw fail("银行卡不存在");
            }
            if (i(u, "switch_cashout_sms") == 1) {
                checkCode(s(u, "mobile"), q.str("verifyCode"));
            }
            double v = amount(q.str("money"), d(u, "sc_balance"), "可提现余额不足");
            u.addProperty("sc_balance", money(d(u, "sc_balance") - v));
            u.addProperty("sc_settled", money(d(u, "sc_settled") - v));
            u.addProperty("cashout_surplus", i(u, "cashout_surplus") - 1);
            JsonObject rec = record("small_change_log", u, "提现到" + s(card, "bankName") + "(" + card(s(card, "bankNo")) + ")", "-" + money(v), 1, 1);
            rec.addProperty("status_desc", "审核中");
            return null;
        });
        r.put("onVerifyCashOutPw", q -> {
            JsonObject u = user(q);
            if (!s(u, "cashout_pw").equals(q.need("pw", "请输入提现密码"))) {
                throw fail("提现密码错误");
            }
            return null;
        });
        r.put("onCheckChangePwCode", q -> {
            JsonObject u = user(q);
            checkCode(s(u, "mobile"), q.str("verifyCode"));
            return null;
        });
        r.put("sendMsg", q -> {
            JsonObject u = user(q);
            String phone = q.str("phone") == null || q.str("phone").isEmpty() ? s(u, "mobile") : q.str("phone");
            return issueCode(phone, q.str("scene") == null ? "" : q.str("scene"));
        });
        r.put("changeCashOutPw", q -> {
            JsonObject u = user(q);
            checkCode(s(u, "mobile"), q.str("verifyCode"));
            String pw = q.need("newCashOutPw", "请输入新密码");
            if (!pw.matches("[0-9a-f]{32}")) {
                throw fail("提现密码格式不正确");
            }
            if (!pw.equals(q.str("reCashOutPw"))) {
                throw fail("两次输入的密码不一致");
            }
            u.addProperty("cashout_pw", pw);
            return null;
        });
        r.put("onChangeBankCard", q -> {
            int uid = uid(q);
            String id = q.need("bankId", "请选择银行卡");
            b.find("bank_cards", "id", id, "银行卡不存在");
            for (JsonObject c : b.where("bank_cards", c -> i(c, "user_id") == uid)) {
                c.addProperty("is_default", s(c, "id").equals(id) ? 1 : 0);
            }
            return null;
        });
        r.put("onBindBankCard", q -> {
            JsonObject u = user(q);
            String bankName = q.need("bankName", "请填写开户银行");
            String name = q.need("realName", "请先完成实名认证");
            String no = q.need("bankNo", "请输入银行卡号");
            if (!no.matches("\\d{12,19}")) {
                throw fail("银行卡号格式不正确");
            }
            String phone = q.need("phone", "请输入预留手机号");
            checkCode(phone, q.str("smsCode"));
            String pw = q.str("cashOutPw");
            if (pw != null && !pw.isEmpty()) {
                if (!pw.equals(q.str("reCashOutPw"))) {
                    throw fail("两次输入的密码不一致");
                }
                u.addProperty("cashout_pw", pw);
            }
            int uid = i(u, "user_id");
            JsonObject c = b.first("bank_cards", x -> i(x, "user_id") == uid && i(x, "id") == q.num("bankId", 0));
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", b.nextId("bank_cards", "id"));
                c.addProperty("user_id", uid);
                c.addProperty("is_default", b.where("bank_cards", x -> i(x, "user_id") == uid).isEmpty() ? 1 : 0);
                b.arr("bank_cards").add(c);
            }
            c.addProperty("bankName", bankName);
            c.addProperty("bankNo", no);
            c.addProperty("holder", name);
            c.addProperty("phone", phone);
            return null;
        });
        r.put("onStartBankCardRecognition", q -> {
            JsonObject u = user(q);
            q.need("imageData", "请上传银行卡照片");
            JsonObject c = b.first("bank_cards", x -> i(x, "user_id") == i(u, "user_id") && i(x, "is_default") == 1);
            if (c == null) {
                throw fail("识别失败，请手动输入");
            }
            JsonObject o = new JsonObject();
            o.addProperty("cardNo", s(c, "bankNo"));
            o.addProperty("bankInfo", s(c, "bankName"));
            return o;
        });
        r.put("onCheckCode", q -> {
            JsonObject u = user(q);
            checkCode(s(u, "mobile"), q.str("smsCode"));
            return null;
        });
    }

    /** "2020-3" / "2020-3-5" (the app's picker, not zero-padded) as "2020-03" / "2020-03-05"; null or "" stays "". */
    private static String padDate(String date) {
        StringBuilder sb = new StringBuilder();
        for (String part : (date == null ? "" : date.trim()).split("-")) {
            if (!part.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "-").append(part.length() == 1 ? "0" + part : part);
            }
        }
        return sb.toString();
    }

    private List<JsonObject> selectedLines(JsonObject u) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject c : cartOf(i(u, "user_id"))) {
            if (i(c, "selected") == 1) {
                lines.add(line(u, s(c, "goods_id"), s(c, "item_id"), i(c, "goods_num"), null, null));
            }
        }
        if (lines.isEmpty()) {
            throw fail("请选择要结算的商品");
        }
        return lines;
    }

    private static String feeKind(String type) {
        if (type.equals("week")) {
            return "fee_week";
        }
        if (type.equals("month")) {
            return "fee_month";
        }
        throw fail("type不正确");
    }

    /** ID-card recognition: no image reading here, so it gives back the identity the user has on file. */
    private JsonObject recognizeId(Req q) {
        JsonObject u = user(q);
        q.need("imgData", "请上传身份证照片");
        String name = s(u, "sc_realname").isEmpty() ? s(u, "realname") : s(u, "sc_realname");
        String id = s(u, "sc_id_card").isEmpty() ? s(u, "id_card") : s(u, "sc_id_card");
        if (name.isEmpty()) {
            throw fail("识别失败，请确认照片清晰");
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("idNumber", id);
        return o;
    }
}
