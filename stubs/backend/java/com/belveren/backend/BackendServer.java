// Stand-in of the app's backend (test scope): an HTTP server on 127.0.0.1 seeded from the one data file stubs/backend/data.json.
package com.belveren.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Answers every ApiService path with {code, msg, data} (code 1 ok, 0 refused, -1 token missing or unknown)
 * from the state it keeps in memory. Strings "@<seconds>" in the data file become epoch seconds relative to
 * the seeding time, "@d<seconds>" the same moment as "yyyy-MM-dd HH:mm:ss"; "{base}" becomes the base URL.
 * The rules of the shop (cart, orders, money, accounts) are in {@link Shop}.
 */
public class BackendServer {

    static final int PAGE_SIZE = 10;

    interface Route {
        Object answer(Req q);
    }

    /** A refused request: the envelope carries this code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its path, fields (form, multipart or query; repeated keys kept in order), files and token. */
    static class Req {
        String path;
        final Map<String, List<String>> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String token;
        byte[] body = new byte[0];

        String str(String name) {
            List<String> v = fields.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String need(String name, String msg) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(0, msg);
            }
            return v.trim();
        }

        int num(String name, int def) {
            String v = str(name);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(0, "参数错误: " + name);
            }
        }

        List<String> list(String name) {
            List<String> v = fields.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        void add(String name, String value) {
            fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private final HttpServer server;
    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Random random = new SecureRandom();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> wxTokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private JsonObject state;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        reset();
        new Shop(this).register(routes);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Seeds the state again from the data file; issued codes and tokens are forgotten. */
    public synchronized void reset() {
        state = seed(new JsonParser().parse(readData()).getAsJsonObject(), System.currentTimeMillis() / 1000).getAsJsonObject();
        codes.clear();
        tokens.clear();
        wxTokens.clear();
        uploads.clear();
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS code last issued to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Issues this SMS code to the phone in place of the last one, as a test's own message. */
    public synchronized void issueCode(String phone, String code) {
        codes.put(phone, code);
    }

    /** Marks the order (by order_sn or order_id) paid, as the payment provider's notice would. */
    public synchronized void markPaid(String orderSnOrId) {
        for (JsonElement e : arr("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (orderSnOrId.equals(s(o, "order_sn")) || orderSnOrId.equals(s(o, "order_id"))) {
                if (i(o, "status") == 1) {
                    o.addProperty("status", 2);
                    o.addProperty("pay_time", fmt(now()));
                }
                return;
            }
        }
        throw new IllegalArgumentException("no order " + orderSnOrId);
    }

    /** The stored state (a live view: read it, don't keep it across reset()). */
    public synchronized JsonObject state() {
        return state;
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------------------------------- http

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Req q = read(ex);
            synchronized (this) {
                if (q.path.startsWith("img/") || q.path.equals("getWxQrImg") || q.path.startsWith("upload/")) {
                    byte[] up = uploads.get(q.path);
                    out = up != null ? up : png(q.path + new String(q.body, StandardCharsets.UTF_8));
                    type = up != null ? "application/octet-stream" : "image/png";
                    if (up == null && q.path.startsWith("upload/")) {
                        status = 404;
                    }
                } else if (q.path.startsWith("sns/")) {
                    out = json(wx(q));
                } else if (ex.getRequestMethod().equals("GET") && obj("pages").has(q.path)) {
                    out = json(s(obj("pages"), q.path));
                    type = "text/html; charset=utf-8";
                } else {
                    out = json(envelope(q));
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            out = json(env(0, String.valueOf(e), null));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject envelope(Req q) {
        Route r = routes.get(q.path);
        if (r == null) {
            return env(0, "接口不存在: " + q.path, null);
        }
        try {
            Object data = r.answer(q);
            return env(1, "操作成功", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (Fail f) {
            return env(f.code, f.getMessage(), null);
        }
    }

    private JsonObject env(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private byte[] json(Object o) {
        String text = o instanceof String ? (String) o : gson.toJson(o);
        return text.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
    }

    private Req read(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (ex.getRequestURI().getRawQuery() != null) {
            form(q, ex.getRequestURI().getRawQuery());
        }
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            q.body = buf.toByteArray();
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
            form(q, new String(q.body, StandardCharsets.UTF_8));
        } else if (ct != null && ct.startsWith("multipart/form-data")) {
            multipart(q, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
        }
        q.token = ex.getRequestHeaders().getFirst("token");
        if (q.token == null || q.token.isEmpty()) {
            q.token = q.str("token");
        }
        return q;
    }

    private static void form(Req q, String text) throws IOException {
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                q.add(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void multipart(Req q, String boundary) {
        String body = new String(q.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            if (name == null) {
                continue;
            }
            if (file != null) {
                q.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                q.fileNames.put(name, new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                q.add(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** WeChat's two endpoints: an auth code of a seeded WeChat account → access token → that account. */
    private JsonObject wx(Req q) {
        JsonObject o = new JsonObject();
        JsonObject acc = null;
        if (q.path.equals("sns/oauth2/access_token")) {
            // Only the code parameter is checked here, against the seeded WeChat accounts, and the
            // same code can be exchanged any number of times. WeChat's endpoint also requires
            // appid, secret and grant_type, and accepts each code once.
            acc = first("wx_accounts", a -> s(a, "code").equals(q.str("code")));
            if (acc != null) {
                String token = "wx_" + UUID.randomUUID().toString().replace("-", "");
                wxTokens.put(token, s(acc, "openid"));
                o.addProperty("access_token", token);
                // The token is reported as lasting 7200 seconds, but wxTokens keeps it until
                // reset(), so it never expires here. WeChat's access tokens stop working after
                // that time.
                o.addProperty("expires_in", 7200);
                o.addProperty("refresh_token", "r" + token);
                o.addProperty("openid", s(acc, "openid"));
                o.addProperty("scope", "snsapi_userinfo");
                o.addProperty("unionid", s(acc, "unionid"));
                return o;
            }
            o.addProperty("errcode", 40029);
            o.addProperty("errmsg", "invalid code");
            return o;
        }
        // The account is found from the access token alone, and any openid parameter is ignored.
        // WeChat's userinfo call takes both access_token and openid.
        String openid = wxTokens.get(q.str("access_token"));
        if (openid != null && q.path.equals("sns/userinfo")) {
            acc = first("wx_accounts", a -> s(a, "openid").equals(openid));
        }
        if (acc == null) {
            o.addProperty("errcode", 40001);
            o.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
            return o;
        }
        for (String k : new String[]{"openid", "nickname", "sex", "province", "city", "country", "headimgurl", "unionid"}) {
            o.add(k, acc.get(k));
        }
        o.add("privilege", new JsonArray());
        return o;
    }

    /** A small PNG whose colours and pattern come from the text (an image path, or a mini-program code's request). */
    static byte[] png(String text) {
        int h = text.hashCode();
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 120);
        g.setColor(new Color(h & 0x7f7f7f));
        for (int k = 0; k < 64; k++) {
            if (((h >>> (k % 32)) & 1) == 1 ^ k >= 32) {
                g.fillRect(20 + (k % 8) * 10, 20 + (k / 8) * 10, 10, 10);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------- data

    private static String readData() {
        try {
            String prop = System.getProperty("backend.data");
            File f = new File(prop != null ? prop : "stubs/backend/data.json");
            if (f.isFile()) {
                return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
            InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json");
            if (in == null) {
                throw new IllegalStateException("backend data file not found: " + f.getAbsolutePath());
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                StringBuilder sb = new StringBuilder();
                char[] c = new char[8192];
                for (int n; (n = r.read(c)) > 0; ) {
                    sb.append(c, 0, n);
                }
                return sb.toString();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement seed(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(seed(en.getValue(), now));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                a.set(k, seed(a.get(k), now));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            if (v.matches("@d?[-+]?\\d+")) {
                long t = now + Long.parseLong(v.replaceAll("[@d+]", ""));
                return v.startsWith("@d") ? new JsonPrimitive(fmt(t)) : new JsonPrimitive(t);
            }
        }
        return e;
    }

    JsonArray arr(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    JsonObject obj(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonObject());
        }
        return state.getAsJsonObject(name);
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(coll)) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject first(String coll, Predicate<JsonObject> p) {
        List<JsonObject> l = where(coll, p);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The item of coll whose idField equals id, or a refusal "msg". */
    JsonObject find(String coll, String idField, String id, String msg) {
        JsonObject o = id == null ? null : first(coll, x -> id.equals(s(x, idField)));
        if (o == null) {
            throw new Fail(0, msg);
        }
        return o;
    }

    boolean remove(String coll, Predicate<JsonObject> p) {
        boolean any = false;
        JsonArray a = arr(coll);
        for (int k = a.size() - 1; k >= 0; k--) {
            if (p.test(a.get(k).getAsJsonObject())) {
                a.remove(k);
                any = true;
            }
        }
        return any;
    }

    /** Puts e at the head of coll (newest first). */
    void addFirst(String coll, JsonElement e) {
        JsonArray a = arr(coll);
        a.add(e);
        for (int k = a.size() - 1; k > 0; k--) {
            a.set(k, a.get(k - 1));
        }
        a.set(0, e);
    }

    /** The next free number for idField in coll. */
    int nextId(String coll, String idField) {
        int max = 0;
        for (JsonElement e : arr(coll)) {
            max = Math.max(max, i(e.getAsJsonObject(), idField));
        }
        return max + 1;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String fmt(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    /** A copy of o holding only the given keys. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    /** Sets each given request field that was sent on o. */
    static void copyFields(Req q, JsonObject o, String... names) {
        for (String n : names) {
            if (q.str(n) != null) {
                o.addProperty(n, q.str(n));
            }
        }
    }
}
