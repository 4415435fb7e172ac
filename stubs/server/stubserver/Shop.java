/*
 * STAND-IN, not the real service: goods, orders, coins, recharge trades, withdrawals,
 * certification, rooms, collections, ranks, search, version info and the wallpaper feed of the
 * stand-in backend (see StubServer). Money is integer cents.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Model.*;

/**
 * Serves goods, buying, coin logs, recharge and sandpay trades, withdrawals, real-name checks,
 * rooms, owned collections, ranks, search and the wallpaper feed over the shared Model. Buying
 * needs a certified user and either enough coins or a paid sandpay trade, which it marks used.
 * Each bought unit becomes an Owned record with serial total - stock + 1 and takes one off stock.
 * markPaid moves a pending trade to paid, and ack then credits a recharge's coins once by moving
 * it to credited. Failures are thrown as ApiError.
 */
final class Shop {
    private final Model m;

    Shop(Model m) { this.m = m; }

    // ---- goods

    Goods goods(int id) {
        for (Goods g : m.goods) if (g.id == id) return g;
        throw notFound("goods");
    }

    static long epoch(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    Map<String, Object> goodsJson(Goods g, User viewer) {
        User author = m.user(g.authorId);
        return map("id", g.id, "name", g.name, "logo", m.img(g.logo), "content", g.content, "slogan", g.slogan,
                "price", g.price, "total", g.total, "stock", g.stock, "status", g.stock == 0 ? 4 : g.status,
                "tags", g.tags, "file_type", g.fileType, "published_at", g.publishedAt, "author_id", g.authorId,
                "author_name", author.nickname, "author_avatar", m.img(author.avatar), "artist_level", author.level,
                "follow", m.follows(viewer, g.authorId), "extra", g.extra);
    }

    Map<String, Object> homepage(User viewer, String tab, int page, int perPage) {
        if ("follow".equals(tab) && viewer == null) throw new ApiError(5, "login required");
        List<Goods> list = new ArrayList<>();
        for (Goods g : m.goods) {
            boolean official = m.user(g.authorId).official;
            if ("follow".equals(tab) ? m.follows(viewer, g.authorId) : "discovery".equals(tab) != official) list.add(g);
        }
        list.sort(Comparator.comparing((Goods g) -> g.publishedAt).reversed());
        List<Object> out = new ArrayList<>();
        for (Goods g : page(list, page, perPage)) out.add(goodsJson(g, viewer));
        return map("goods", out);
    }

    Goods check(User u, int goodsId, int num) {
        if (!u.certified) throw new ApiError(6, "real-name certification required");
        Goods g = goods(goodsId);
        if (num < 1 || num > 99) throw params("num must be 1-99");
        if (epoch(g.publishedAt) > now()) throw fail("not on sale yet");
        if (g.status == 4 || g.stock < num) throw fail("sold out");
        return g;
    }

    Map<String, Object> buy(User u, int goodsId, int num, int payMethod) {
        Goods g = check(u, goodsId, num);
        int amount = g.price * num;
        if (payMethod == 1) {
            if (u.coin < amount) throw fail("balance too low");
        } else if (payMethod == 2) {
            Trade paid = null;
            for (Trade t : m.trades.values())
                if (t.userId == u.id && "sandpay".equals(t.kind) && "paid".equals(t.status) && t.money >= amount) paid = t;
            if (paid == null) throw fail("payment not completed");
            paid.status = "used";
        } else {
            throw params("pay_method must be 1 or 2");
        }
        Order o = new Order();
        o.id = m.newId();
        o.userId = u.id;
        o.goodsId = g.id;
        o.num = num;
        o.amount = amount;
        o.payMethod = payMethod;
        o.created = now();
        o.uuid = String.format("%d%06d", o.created / 1000, o.id);
        m.orders.add(o);
        if (payMethod == 1) {
            u.coin -= amount;
            log(u, -amount, 6, "购买 " + g.name, o.id);
        }
        Owned first = null;
        for (int i = 0; i < num; i++) {
            Owned c = new Owned();
            c.id = m.newId();
            c.userId = u.id;
            c.goodsId = g.id;
            c.orderId = o.id;
            c.serial = g.total - g.stock + 1;
            c.nftId = "0x" + sha1((g.id + "#" + c.serial).getBytes());
            c.created = o.created;
            g.stock--;
            m.owned.add(c);
            if (first == null) first = c;
        }
        m.social.message(u.id, "system", null, g.id, 2, "购买成功", g.name + " x" + num);
        return map("goods", g.name, "uuid", o.uuid, "pay_method", payMethod, "now", time(o.created),
                "goods_id", g.id, "collection_id", first.id);
    }

    Map<String, Object> orderJson(Order o) {
        Goods g = goods(o.goodsId);
        return map("author_name", m.user(g.authorId).nickname, "coin", o.amount, "created_at", time(o.created),
                "goods_id", g.id, "id", o.id, "logo", m.img(g.logo), "name", g.name, "num", o.num, "title", g.slogan,
                "updated_at", time(o.created), "user_id", o.userId, "uuid", o.uuid, "pay_method", o.payMethod);
    }

    List<Object> orders(User u, int page, int perPage) {
        List<Object> out = new ArrayList<>();
        for (int i = m.orders.size() - 1; i >= 0; i--) if (m.orders.get(i).userId == u.id) out.add(orderJson(m.orders.get(i)));
        return page(out, page, perPage);
    }

    List<Object> myCreation(User u, int page, int perPage) {
        List<Object> out = new ArrayList<>();
        for (Goods g : m.goods)
            if (g.authorId == u.id) out.add(map("id", g.id, "title", g.name, "published_at", g.publishedAt, "logo", m.img(g.logo), "file_type", g.fileType));
        return page(out, page, perPage);
    }

    List<Object> collectors(int goodsId, int page, int perPage) {
        goods(goodsId);
        Map<Integer, Integer> counts = new HashMap<>();
        LinkedHashSet<Integer> owners = new LinkedHashSet<>();
        for (Owned c : m.owned) if (c.goodsId == goodsId) { owners.add(c.userId); counts.merge(c.userId, 1, Integer::sum); }
        List<Object> out = new ArrayList<>();
        for (int id : owners) {
            User u = m.user(id);
            Map<String, Object> info = m.collectorInfo(u, null);
            out.add(map("user_id", id, "nickname", u.nickname, "avatar", m.img(u.avatar), "fans_count", info.get("fans_count"),
                    "collections_count", counts.get(id), "user_level", u.level));
        }
        return page(out, page, perPage);
    }

    // ---- coins, trades, withdrawals, certification

    void log(User u, int amount, int reason, String title, int originId) {
        CoinLog l = new CoinLog();
        l.id = m.newId();
        l.userId = u.id;
        l.amount = amount;
        l.reason = reason;
        l.title = title;
        l.originId = originId;
        l.created = now();
        m.coinLogs.add(l);
    }

    /** reason "" or "0": all records. */
    List<Object> coinLogs(User u, String reason, int page, int perPage) {
        List<Object> out = new ArrayList<>();
        for (int i = m.coinLogs.size() - 1; i >= 0; i--) {
            CoinLog l = m.coinLogs.get(i);
            if (l.userId == u.id && (reason.isEmpty() || reason.equals("0") || reason.equals(String.valueOf(l.reason))))
                out.add(map("id", l.id, "amount", l.amount, "create_time", l.created / 1000, "title", l.title, "extra", "",
                        "origin_id", l.originId, "origin_type", l.originType, "reason", l.reason));
        }
        return page(out, page, perPage);
    }

    List<Object> packs() {
        List<Object> out = new ArrayList<>();
        for (Pack p : m.packs) out.add(map("id", p.id, "coin", p.coin, "money", p.money));
        return out;
    }

    private Trade trade(User u, String kind, String payWay, int money) {
        Trade t = new Trade();
        t.no = String.format("T%d%06d", now() / 1000, m.newId());
        t.userId = u.id;
        t.kind = kind;
        t.payWay = payWay;
        t.money = money;
        m.trades.put(t.no, t);
        return t;
    }

    Map<String, Object> recharge(User u, String payWay, int packId) {
        Pack pack = null;
        for (Pack p : m.packs) if (p.id == packId) pack = p;
        if (pack == null) throw notFound("recharge package");
        Trade t = trade(u, "recharge", payWay, pack.money);
        t.packId = pack.id;
        String subject = "充值 " + pack.coin;
        String order = "trade_no=" + t.no + "&total_amount=" + pack.money + "&subject=" + subject;
        return map("trade_no", t.no, "subject", subject, "sign", sha1(order.getBytes()), "extra", order,
                "payment", "alipay".equals(payWay) ? null : map("trade_no", t.no, "extra", order));
    }

    Map<String, Object> sandpay(User u, int money, String realIp) {
        if (money <= 0) throw params("money must be positive");
        Trade t = trade(u, "sandpay", "sandpay", money);
        JsonObject page = new JsonObject();
        page.addProperty("trade_no", t.no);
        page.addProperty("money", money);
        page.addProperty("real_ip", realIp);
        return map("trade_no", t.no, "page_params", page.toString());
    }

    /** The payment stand-in's report; only a test's own call makes it. */
    void markPaid(String tradeNo) {
        Trade t = m.trades.get(tradeNo);
        if (t == null) throw new IllegalArgumentException("no trade " + tradeNo);
        if ("pending".equals(t.status)) t.status = "paid";
    }

    /** Confirms a trade the payment side reported paid; a recharge credits its coins once. */
    Map<String, Object> ack(User u, String payWay, String tradeNo) {
        Trade t = m.trades.get(tradeNo);
        if (t == null || t.userId != u.id || !t.payWay.equals(payWay)) throw notFound("trade");
        if ("pending".equals(t.status)) throw fail("trade not paid");
        if ("recharge".equals(t.kind) && "paid".equals(t.status)) {
            for (Pack p : m.packs) if (p.id == t.packId) { u.coin += p.coin; log(u, p.coin, 4, "充值", 0); }
            t.status = "credited";
        }
        return map("trade_no", t.no, "status", t.status, "coin", u.coin);
    }

    void verify(User u, String name, String phone, String idNumber, String bankCard) {
        if (name.trim().isEmpty()) throw params("name required");
        if (!idNumber.matches("\\d{15}|\\d{17}[\\dXx]")) throw params("invalid id number");
        if (!luhn(bankCard)) throw params("invalid bank card");
        if (!phone.matches("1\\d{10}")) throw params("invalid phone number");
        u.realName = name.trim();
        u.idNumber = idNumber;
        u.bankCard = bankCard;
        u.certified = true;
    }

    static boolean luhn(String card) {
        if (!card.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    void withdraw(User u, String amountText, String code) {
        if (!u.certified) throw new ApiError(6, "real-name certification required");
        int amount;
        try {
            amount = Integer.parseInt(amountText.trim());
        } catch (NumberFormatException e) {
            throw params("invalid amount");
        }
        if (amount <= 0) throw params("invalid amount");
        if (amount > u.coin) throw fail("balance too low");
        m.useCode(u.phone, "withdraw", code);
        u.coin -= amount;
        log(u, -amount, 10, "提现", 0);
    }

    // ---- rooms and collections

    Map<String, Object> roomJson(Room r) {
        return map("id", r.id, "user_id", String.valueOf(r.userId), "name", r.name, "size", r.size, "level", r.level,
                "created_at", time(r.created), "updated_at", time(r.updated));
    }

    List<Object> roomList(User u) {
        List<Object> out = new ArrayList<>();
        for (Room r : m.rooms) if (r.userId == u.id) out.add(roomJson(r));
        return out;
    }

    /** GET room: a user's first visit opens a default room. */
    List<Object> rooms(User u) {
        if (roomList(u).isEmpty()) createRoom(u, "我的藏馆", 20);
        return roomList(u);
    }

    Map<String, Object> createRoom(User u, String name, int size) {
        if (name.trim().isEmpty() || size <= 0) throw params("name and size required");
        Room r = new Room();
        r.id = m.newId();
        r.userId = u.id;
        r.name = name.trim();
        r.size = size;
        r.created = r.updated = now();
        m.rooms.add(r);
        return roomJson(r);
    }

    private Owned ownedBy(User u, int collectionId) {
        for (Owned c : m.owned) if (c.id == collectionId && (u == null || c.userId == u.id)) return c;
        throw notFound("collection");
    }

    void placeInRoom(User u, int collectionId, int roomId, boolean add) {
        Owned c = ownedBy(u, collectionId);
        Room room = null;
        for (Room r : m.rooms) if (r.id == roomId && r.userId == u.id) room = r;
        if (room == null) throw notFound("room");
        if (add) {
            int used = 0;
            for (Owned o : m.owned) if (o.roomId == roomId) used++;
            if (c.roomId != roomId && used >= room.size) throw fail("room is full");
            c.roomId = roomId;
        } else {
            if (c.roomId != roomId) throw fail("not in this room");
            c.roomId = 0;
        }
        room.updated = now();
    }

    List<Object> collections(User viewer, String userId, int page, int perPage) {
        if (userId.isEmpty() && viewer == null) throw new ApiError(5, "login required");
        User owner = userId.isEmpty() ? viewer : m.needUser(userId);
        List<Object> out = new ArrayList<>();
        for (int i = m.owned.size() - 1; i >= 0; i--) {
            Owned c = m.owned.get(i);
            if (c.userId != owner.id) continue;
            Goods g = goods(c.goodsId);
            out.add(map("id", c.id, "goods_id", g.id, "name", g.name, "logo", m.img(g.logo), "order_id", c.orderId,
                    "position", c.serial + "/" + g.total, "room_id", c.roomId, "display_status", 1, "sale_status", 0,
                    "slogan", g.slogan, "user_id", c.userId, "uuid", "#" + c.serial, "file_type", g.fileType,
                    "nft_id", c.nftId, "created_at", time(c.created)));
        }
        return page(out, page, perPage);
    }

    Map<String, Object> collectionDetail(int id) {
        Owned c = ownedBy(null, id);
        Goods g = goods(c.goodsId);
        return map("logo", m.img(g.logo), "name", g.name, "nft_id", c.nftId);
    }

    // ---- ranks, search, version, wallpapers

    /** consumption: what each buyer spent; bonus: what each author's goods sold for; both from orders. */
    Map<String, Object> ranks(User viewer, String rank, String type) {
        long since;
        if ("today".equals(rank)) since = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        else if ("month".equals(rank)) since = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        else if ("total".equals(rank)) since = 0;
        else throw params("rank must be today, month or total");
        if (!"consumption".equals(type) && !"bonus".equals(type)) throw params("type must be consumption or bonus");
        Map<Integer, Integer> sums = new HashMap<>();
        for (Order o : m.orders)
            if (o.created >= since) sums.merge("bonus".equals(type) ? goods(o.goodsId).authorId : o.userId, o.amount, Integer::sum);
        List<Integer> ids = new ArrayList<>(sums.keySet());
        ids.sort(Comparator.comparing((Integer id) -> sums.get(id)).reversed().thenComparing(id -> id));
        List<Object> list = new ArrayList<>();
        for (int id : ids.subList(0, Math.min(50, ids.size()))) {
            User u = m.user(id);
            list.add(map("user_id", id, "nickname", u.nickname, "avatar", m.img(u.avatar), "sum_amount", sums.get(id), "user_level", u.level));
        }
        int mine = viewer == null ? -1 : ids.indexOf(viewer.id);
        return map("rank", mine + 1, "count", mine < 0 ? 0 : sums.get(viewer.id), "ranks", list);
    }

    Map<String, Object> hotWords() {
        List<String> words = new ArrayList<>(m.searchCounts.keySet());
        words.sort(Comparator.comparing((String w) -> m.searchCounts.get(w)).reversed().thenComparing(w -> w));
        return map("hots_keywords", words.subList(0, Math.min(10, words.size())));
    }

    List<Object> search(User viewer, String keyword) {
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) throw params("keyword required");
        m.searchCounts.merge(keyword.trim(), 1, Integer::sum);
        if (viewer != null) m.searchHistory.computeIfAbsent(viewer.id, id -> new ArrayList<>()).add(keyword.trim());
        List<Object> out = new ArrayList<>();
        for (Goods g : m.goods)
            if (g.name.toLowerCase(Locale.ROOT).contains(key) || g.tags.toLowerCase(Locale.ROOT).contains(key)) out.add(goodsJson(g, viewer));
        return out;
    }

    JsonObject version(String platform) {
        JsonObject v = m.versions.get(platform);
        if (v == null) throw notFound("version");
        return v;
    }

    /** The wallpaper feed (getWallPaper(@Url)) pictures the goods, wrapping around for any skip. */
    Map<String, Object> wallpapers(int limit, int skip) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < limit && !m.goods.isEmpty(); i++) {
            Goods g = m.goods.get((skip + i) % m.goods.size());
            String url = m.img(g.logo);
            long published = epoch(g.publishedAt);
            out.add(map("id", "wp" + (skip + i), "img", url, "thumb", url, "preview", url, "desc", g.name,
                    "tag", g.tags.isEmpty() ? new ArrayList<>() : List.of(g.tags.split(",")), "atime", published / 1000.0, "date", published));
        }
        return map("vertical", out);
    }
}
