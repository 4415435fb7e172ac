/*
 * STAND-IN, not the real service: a small working replacement for the app's backend
 * (app/network/api/ApiService, MainApi, OrderApi under /api/), the server clock (GET /api/, Date
 * header), the wallpaper feed (GET /v1/vertical/vertical), the upload host (POST /upload,
 * GET /files/<key>) and the CDN (GET /<key>: the seed goods' model placeholders), on the JDK's
 * HTTP server with the in-memory Model. Seed data: seed.json beside this file. Answers are HTTP
 * 200 {code, message, data}; code 0 = success, 4 not found, 5 token missing/unknown, 6 not
 * certified, 4003 bad parameters, 1 any other refusal.
 * SMS codes are random and go to an outbox (outbox(), lastCode(), and the file named by the
 * system property collection.outbox); recharge trades stay unpaid until markTradePaid().
 * Start as a process: java -cp <test-classes>:<gson.jar> stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Model.*;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private interface Handler { Object handle(Req r); }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One API request: path groups, query, body (JSON or form) and the caller (null when no valid token). */
    private static final class Req {
        Matcher path;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        User user;
        String token;

        String q(String name) { return query.getOrDefault(name, ""); }
        String path(int group) { return path.group(group); }
        int page() { return number(q("page"), 1); }
        int perPage() { return number(q("per_page"), 20); }

        String str(String name) {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
        }

        int num(String name) { return number(str(name), null); }

        /** collection/{id} and goods/detail/{id} take the id from the path, or from ?id= when the path holds none. */
        int pathOrQueryId(int group) { return number(path(group).matches("\\d+") ? path(group) : q("id"), null); }

        static int number(String text, Integer fallback) {
            try {
                return Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                if (fallback == null || !text.trim().isEmpty()) throw params("not a number: '" + text + "'");
                return fallback;
            }
        }
    }

    private final Model model;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(Model model, int port) throws IOException {
        this.model = model;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::exchange);
        routes();
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed data. */
    public static StubServer start(int port) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/stubserver/seed.json"));
        try (Reader seed = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StubServer(new Model(seed), port);
        }
    }

    private static StubServer shared;

    /**
     * One server per test class loader, started on a free port with collection.server pointed at
     * it (RetrofitModule binds its base URL once, so every test of a run must use the same one).
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty("collection.server", shared.url());
        }
        return shared;
    }

    /** The value for the system property collection.server. */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    /** The payment stand-in's report that a trade was paid; only a test calls it. */
    public void markTradePaid(String tradeNo) {
        synchronized (model) { model.shop.markPaid(tradeNo); }
    }

    /** The payment side's view: trade numbers of phone's trades still waiting for payment, oldest first. */
    public List<String> pendingTrades(String phone) {
        List<String> out = new ArrayList<>();
        synchronized (model) {
            for (Trade t : model.trades.values())
                if ("pending".equals(t.status) && model.user(t.userId).phone.equals(phone)) out.add(t.no);
        }
        return out;
    }

    public List<Sms> outbox() {
        synchronized (model) { return new ArrayList<>(model.outbox); }
    }

    /** The newest SMS code sent to phone, or null. */
    public String lastCode(String phone) {
        List<Sms> all = outbox();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).phone.equals(phone)) return all.get(i).code;
        return null;
    }

    /** Whether an account with this phone exists. */
    public boolean hasAccount(String phone) {
        synchronized (model) { return model.byPhone(phone) != null; }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.model.echoSms = true;
        System.out.println("Stand-in backend (not the real service) at " + server.url()
                + "; run the app with -Dcollection.server=" + server.url()
                + "; SMS codes are printed here and appended to -Dcollection.outbox=<file> when set");
    }

    private void on(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    private void routes() {
        Model m = model;
        Shop shop = m.shop;
        Social social = m.social;
        // ApiService
        on("DELETE", "logout", true, r -> { m.tokens.remove(r.token); return null; });
        on("POST", "phone/auth", false, r -> map("sent", m.sendSms(r.str("phone"), r.str("sms_type")).phone));
        on("POST", "phone/login", false, r -> m.login(r.str("phone"), r.str("auth_code")));
        on("GET", "ranks", false, r -> shop.ranks(r.user, r.q("rank"), r.q("type")));
        on("GET", "payment_goods", false, r -> shop.packs());
        on("PUT", "user", true, r -> { m.update(r.user, r.body); return m.userJson(r.user, r.user); });
        on("GET", "user", true, r -> m.collectorInfo(r.user, r.user));
        on("GET", "user/([^/]+)", false, r -> m.collectorInfo(m.needUser(r.path(1)), r.user));
        on("GET", "room", true, r -> shop.rooms(r.user));
        on("POST", "room", true, r -> shop.createRoom(r.user, r.str("name"), r.num("size")));
        on("POST", "file/token", true, r -> map("token", m.uploadToken(r.user)));
        on("GET", "collection/([^/]+)", false, r -> shop.collectionDetail(r.pathOrQueryId(1)));
        on("GET", "goods/detail/([^/]+)", false, r -> shop.goodsJson(shop.goods(r.pathOrQueryId(1)), r.user));
        on("POST", "goods/buy/check", true, r -> shop.goodsJson(shop.check(r.user, r.num("goods_id"), r.num("num")), r.user));
        on("POST", "goods/buy", true, r -> shop.buy(r.user, r.num("goods_id"), r.num("num"), r.num("pay_method")));
        on("POST", "real/name/verified", true, r -> {
            shop.verify(r.user, r.str("name"), r.str("phone"), r.str("id_number"), r.str("bank_card"));
            return map("certified", true);
        });
        on("POST", "recharge/sandpay", true, r -> shop.sandpay(r.user, r.num("money"), r.str("real_ip")));
        on("POST", "recharge/([^/]+)", true, r -> shop.recharge(r.user, r.path(1), r.num("id")));
        on("GET", "recharge/([^/]+)/ack/([^/]+)", true, r -> shop.ack(r.user, r.path(1), r.path(2)));
        on("GET", "goods/my_creation", true, r -> shop.myCreation(r.user, r.page(), r.perPage()));
        on("POST", "collection/(\\d+)/room/(\\d+)", true, r -> {
            shop.placeInRoom(r.user, Integer.parseInt(r.path(1)), Integer.parseInt(r.path(2)), true);
            return null;
        });
        on("DELETE", "collection/(\\d+)/room/(\\d+)", true, r -> {
            shop.placeInRoom(r.user, Integer.parseInt(r.path(1)), Integer.parseInt(r.path(2)), false);
            return null;
        });
        on("GET", "follow/fans", true, r -> social.followList(r.user, r.q("user_id"), true, r.page(), r.perPage()));
        on("GET", "follow", true, r -> social.followList(r.user, r.q("user_id"), false, r.page(), r.perPage()));
        on("POST", "follow", true, r -> { social.follow(r.user, r.q("user_id"), true); return null; });
        on("DELETE", "follow", true, r -> { social.follow(r.user, r.q("user_id"), false); return null; });
        on("PUT", "phone/modify/code", true, r -> { m.changePhone(r.user, r.str("phone"), r.str("code")); return map("phone", r.user.phone); });
        on("GET", "phone/modify/code", true, r -> map("sent", m.sendModifyCode(r.q("phone")).phone));
        on("GET", "withdraw/auth/code", true, r -> map("sent", m.sendSms(r.user.phone, "withdraw").phone));
        on("POST", "withdraw", true, r -> { shop.withdraw(r.user, r.str("amount"), r.str("auth_code")); return map("coin", r.user.coin); });
        on("GET", "account/coin_logs", true, r -> shop.coinLogs(r.user, r.q("reason"), r.page(), r.perPage()));
        // MainApi
        on("GET", "collection", false, r -> shop.collections(r.user, r.q("user_id"), r.page(), r.perPage()));
        on("GET", "square", false, r -> social.square(r.user, r.perPage(), Req.number(r.q("type"), 0), r.q("last_id"),
                Req.number(r.q("follow"), 0), r.q("user_id")));
        on("GET", "homepage", false, r -> shop.homepage(r.user, r.q("tab").isEmpty() ? "official" : r.q("tab"), r.page(), r.perPage()));
        on("GET", "search", false, r -> shop.hotWords());
        on("DELETE", "search", true, r -> { m.searchHistory.remove(r.user.id); return null; });
        on("POST", "search", false, r -> shop.search(r.user, r.str("keyword")));
        on("POST", "moment", true, r -> social.post(r.user, r.body));
        on("POST", "like", true, r -> { social.like(r.user, r.str("type"), r.num("id"), true); return null; });
        on("DELETE", "like", true, r -> { social.like(r.user, r.str("type"), r.num("id"), false); return null; });
        on("GET", "comment", false, r -> social.comments(r.user, Req.number(r.q("target_id"), null), Req.number(r.q("comment_id"), 0)));
        on("POST", "comment", true, r -> social.addComment(r.user, r.num("target_id"), Req.number(r.str("comment_id"), 0),
                r.str("content"), Req.number(r.str("at_user"), 0)));
        on("DELETE", "comment/(\\d+)", true, r -> { social.deleteComment(r.user, Integer.parseInt(r.path(1))); return null; });
        on("GET", "moment/(\\d+)", false, r -> social.momentJson(social.moment(Integer.parseInt(r.path(1))), r.user));
        on("DELETE", "moment/(\\d+)", true, r -> { social.deleteMoment(r.user, Integer.parseInt(r.path(1))); return null; });
        on("GET", "app/(\\d+)/version", false, r -> shop.version(r.path(1)));
        on("PUT", "message/mark", true, r -> social.mark(r.user, r.body));
        on("GET", "message/dots", true, r -> social.dots(r.user));
        on("GET", "message/notices", true, r -> social.notices(r.user, r.perPage(), r.q("first_id"), r.q("last_id"),
                r.q("type").isEmpty() ? "system" : r.q("type")));
        on("GET", "goods/detail/(\\d+)/collectors", false, r -> shop.collectors(Integer.parseInt(r.path(1)), r.page(), Req.number(r.q("per_page"), 30)));
        // OrderApi
        on("GET", "goods/order", true, r -> shop.orders(r.user, r.page(), r.perPage()));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String key = path.substring(path.startsWith("/files/") ? 7 : 1); // a stored file: upload or CDN path
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            synchronized (model) {
                model.base = "http://" + (host == null ? "127.0.0.1:" + http.getAddress().getPort() : host);
                if (path.equals("/upload") && ex.getRequestMethod().equals("POST")) {
                    upload(ex, body);
                } else if (model.files.containsKey(key)) {
                    byte[] data = model.files.get(key);
                    String type = Files.probeContentType(Paths.get(path));
                    send(ex, 200, type == null ? "application/octet-stream" : type, data);
                } else if (path.equals("/v1/vertical/vertical")) {
                    Map<String, Object> res = model.shop.wallpapers(Req.number(query.getOrDefault("limit", ""), 20),
                            Req.number(query.getOrDefault("skip", ""), 0));
                    json(ex, 200, map("code", 0, "msg", "success", "res", res));
                } else if (path.equals("/api/") || path.equals("/api")) {
                    ex.getResponseHeaders().set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
                    json(ex, 200, map("code", 0, "message", "ok", "data", map("now", time(now()))));
                } else if (path.startsWith("/api/")) {
                    json(ex, 200, api(ex, path.substring(5), query, body));
                } else {
                    json(ex, 404, map("error", "not found"));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, map("error", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> api(HttpExchange ex, String path, Map<String, String> query, byte[] raw) {
        Req r = new Req();
        r.query = query;
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
        else form(text).forEach(r.body::addProperty);
        r.token = ex.getRequestHeaders().getFirst("token");
        r.user = model.byToken(r.token);
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!route.method.equals(ex.getRequestMethod()) || !matcher.matches()) continue;
            if (route.auth && r.user == null) return map("code", 5, "message", "token expired, please log in", "data", null);
            r.path = matcher;
            try {
                return map("code", 0, "message", "ok", "data", route.handler.handle(r));
            } catch (ApiError e) {
                return map("code", e.code, "message", e.getMessage(), "data", null);
            }
        }
        return map("code", 4, "message", "no route " + ex.getRequestMethod() + " " + path, "data", null);
    }

    /** multipart/form-data with the fields token, key and file. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> parts = new HashMap<>();
        int b = type.indexOf("boundary=");
        if (b >= 0) {
            byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, boundary, 0);
            while (at >= 0) {
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
                int next = indexOf(body, boundary, at + boundary.length);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, at, headersEnd - at, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (name.find()) parts.put(name.group(1), java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
                at = next;
            }
        }
        Map<String, Object> stored = model.upload(text(parts.get("token")), text(parts.get("key")), parts.get("file"));
        json(ex, stored == null ? 401 : 200, stored == null ? map("error", "bad token") : stored);
    }

    private static String text(byte[] bytes) { return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8); }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void json(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        ex.getResponseBody().write(data);
    }
}
