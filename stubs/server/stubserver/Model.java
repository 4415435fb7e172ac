/*
 * STAND-IN, not the real service: the in-memory model of the stand-in backend (see StubServer).
 * Entities, seed loading, users, SMS codes, tokens, uploads and the JSON views shared by Shop and
 * Social. All money is integer cents. Every answer is computed from this state.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

final class Model {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());
    static final SecureRandom RANDOM = new SecureRandom();
    static final long CODE_LIFETIME = 5 * 60_000L;

    /** An answer with a non-zero code; the HTTP status stays 200. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError fail(String message) { return new ApiError(1, message); }
    static ApiError params(String message) { return new ApiError(4003, message); }
    static ApiError notFound(String what) { return new ApiError(4, what + " not found"); }

    static final class User { int id, gender, level, coin; String phone, nickname, avatar = "", signature = "", inviteCode = "", realName = "", idNumber = "", bankCard = ""; boolean official, certified; long created; }
    static final class Goods { int id, authorId, price, total, stock, status = 1; String name, logo, content = "", slogan = "", tags = "", fileType = "image", publishedAt, extra = ""; }
    static final class Owned { int id, userId, goodsId, orderId, roomId, serial; String nftId; long created; }
    static final class Room { int id, userId, size, level = 1; String name; long created, updated; }
    static final class Order { int id, userId, goodsId, num, amount, payMethod; String uuid; long created; }
    static final class CoinLog { int id, userId, amount, reason, originType, originId; String title; long created; }
    static final class Pack { int id, money, coin; }
    static final class Trade { String no, kind, payWay, status = "pending"; int userId, packId, money; }
    static final class Moment { int id, userId, type = 1, collectionId; String text = ""; List<String> images = new ArrayList<>(); long created; }
    static final class Comment { int id, targetId, targetType = 1, parentId, userId, atUser; String content; long created; }
    static final class Message { int id, userId, triggerUserId, targetId, targetType; String type, title, content, extra = ""; boolean read; long created; }

    /** One SMS the server would have sent (nothing is sent). */
    public static final class Sms {
        public final String phone, code, purpose;
        public final long time;
        boolean used;

        Sms(String phone, String code, String purpose, long time) {
            this.phone = phone;
            this.code = code;
            this.purpose = purpose;
            this.time = time;
        }
    }

    /** The seed file's shape (stubs/server/stubserver/seed.json). */
    static final class Seed {
        List<User> users;
        List<Goods> goods;
        List<Moment> moments;
        List<Comment> comments;
        List<Message> notices;
        List<int[]> follows;
        List<Pack> packs;
        Map<String, JsonObject> versions;
        Map<String, Integer> hotWords;
        List<String> bannedWords;
        Map<String, String> images;
    }

    final List<User> users = new ArrayList<>();
    final List<Goods> goods = new ArrayList<>();
    final List<Owned> owned = new ArrayList<>();
    final List<Room> rooms = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<CoinLog> coinLogs = new ArrayList<>();
    final List<Pack> packs = new ArrayList<>();
    final List<Moment> moments = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Sms> outbox = new ArrayList<>();
    final Map<String, Trade> trades = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> uploadTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> likes = new LinkedHashSet<>();   // "userId/type/targetId"
    final Set<String> follows = new LinkedHashSet<>(); // "followerId>followeeId"
    final Map<String, Integer> searchCounts = new HashMap<>();
    final Map<Integer, List<String>> searchHistory = new HashMap<>();
    Map<String, JsonObject> versions = new HashMap<>();
    List<String> bannedWords = new ArrayList<>();
    /** The seed's system notices; every user gets a copy of each, read or not on its own. */
    List<Message> notices = new ArrayList<>();
    int lastId = 1000; // seed ids stay below this
    boolean echoSms;
    /** scheme://host[:port] the current request came to; stored file keys become URLs under it. */
    String base = "";
    final Shop shop = new Shop(this);
    final Social social = new Social(this);

    Model(Reader seedJson) {
        Seed seed = new Gson().fromJson(seedJson, Seed.class);
        long now = now();
        users.addAll(seed.users);
        goods.addAll(seed.goods);
        moments.addAll(seed.moments);
        comments.addAll(seed.comments);
        packs.addAll(seed.packs);
        for (int[] f : seed.follows) follows.add(f[0] + ">" + f[1]);
        for (int i = 0; i < moments.size(); i++) moments.get(i).created = now - (moments.size() - i) * 3_600_000L;
        for (Comment c : comments) c.created = now - 60_000L;
        for (User u : users) u.created = now - 86_400_000L;
        versions = seed.versions;
        searchCounts.putAll(seed.hotWords);
        bannedWords = seed.bannedWords;
        seed.images.forEach((key, color) -> files.put(key, png(Color.decode(color))));
        for (Goods g : goods) if (!g.extra.isEmpty()) files.put(g.extra, placeholder(g.extra));
        notices = seed.notices;
        users.forEach(this::sendNotices);
    }

    void sendNotices(User u) {
        for (Message n : notices) social.message(u.id, "system", null, 0, 0, n.title, n.content);
    }

    static long now() { return System.currentTimeMillis(); }
    static String time(long ms) { return TIME.format(Instant.ofEpochMilli(ms)); }
    int newId() { return ++lastId; }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> all, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return sha1(b).substring(0, bytes * 2);
    }

    /** A plain solid square for the seeded image keys. */
    static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The placeholder file beside seed.json for a goods model path (not a drawn model). */
    static byte[] placeholder(String key) {
        try (InputStream in = Model.class.getResourceAsStream(key)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A stored key as a URL the app can load; absolute URLs stay as they are. */
    String img(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) return key == null ? "" : key;
        return base + "/files/" + key;
    }

    // ---- users, SMS codes, tokens

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User needUser(String id) {
        User u = id.matches("\\d+") ? user(Integer.parseInt(id)) : null;
        if (u == null) throw notFound("user");
        return u;
    }

    User byPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    Sms sendSms(String phone, String purpose) {
        if (phone == null || !phone.matches("1\\d{10}")) throw params("invalid phone number");
        Sms sms = new Sms(phone, String.format("%04d", RANDOM.nextInt(10_000)), purpose, now());
        outbox.add(sms);
        String line = time(sms.time) + " " + phone + " " + purpose + " " + sms.code + "\n";
        String file = System.getProperty("collection.outbox");
        try {
            if (file != null && !file.isEmpty())
                Files.write(Paths.get(file), line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (echoSms) System.out.print("SMS " + line);
        return sms;
    }

    /** The newest code sent to phone for purpose must match, be unused and fresh; it is then used up. */
    void useCode(String phone, String purpose, String code) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Sms sms = outbox.get(i);
            if (!sms.phone.equals(phone) || !sms.purpose.equals(purpose)) continue;
            if (sms.used || now() - sms.time > CODE_LIFETIME || !sms.code.equals(code)) break;
            sms.used = true;
            return;
        }
        throw fail("wrong or expired code");
    }

    Map<String, Object> login(String phone, String code) {
        useCode(phone, "login", code);
        User u = byPhone(phone);
        if (u == null) {
            u = new User();
            u.id = newId();
            u.phone = phone;
            u.nickname = "用户" + phone.substring(7);
            u.inviteCode = randomHex(3).toUpperCase();
            u.created = now();
            users.add(u);
            sendNotices(u);
        }
        String token = randomHex(16);
        tokens.put(token, u.id);
        return map("token", token, "user", userJson(u, u));
    }

    void changePhone(User u, String phone, String code) {
        useCode(phone, "modify", code);
        if (byPhone(phone) != null) throw fail("phone number already bound");
        u.phone = phone;
    }

    Sms sendModifyCode(String phone) {
        if (byPhone(phone) != null) throw fail("phone number already bound");
        return sendSms(phone, "modify");
    }

    /** PUT user: each call sends one of the fields. */
    void update(User u, JsonObject form) {
        if (form.has("avatar")) u.avatar = form.get("avatar").getAsString();
        else if (form.has("nickname") && !form.get("nickname").getAsString().trim().isEmpty()) u.nickname = form.get("nickname").getAsString().trim();
        else if (form.has("signature")) u.signature = form.get("signature").getAsString();
        else if (form.has("gender")) u.gender = form.get("gender").getAsInt();
        else throw params("nothing to change");
    }

    String uploadToken(User u) {
        String token = randomHex(16);
        uploadTokens.put(token, u.id);
        return token;
    }

    /** POST /upload; null when the token is unknown. */
    Map<String, Object> upload(String token, String key, byte[] data) {
        if (token == null || !uploadTokens.containsKey(token) || data == null) return null;
        String hash = sha1(data);
        String name = key == null || key.isEmpty() ? hash : key;
        files.put(name, data);
        return map("key", name, "hash", hash);
    }

    // ---- follows and the user views

    boolean follows(User follower, int followeeId) {
        return follower != null && follows.contains(follower.id + ">" + followeeId);
    }

    /** 0 none, 1 viewer follows u, 2 mutual. */
    int followState(User u, User viewer) {
        boolean mine = follows(viewer, u.id), theirs = viewer != null && follows.contains(u.id + ">" + viewer.id);
        return mine ? (theirs ? 2 : 1) : 0;
    }

    Map<String, Object> userJson(User u, User viewer) {
        boolean self = viewer != null && viewer.id == u.id;
        int state = followState(u, viewer);
        return map("avatar", img(u.avatar), "coin", self ? u.coin : 0, "created_at", time(u.created), "gender", u.gender,
                "id", String.valueOf(u.id), "user_id", String.valueOf(u.id), "invite_code", u.inviteCode, "level", u.level,
                "nickname", u.nickname, "phone", self ? u.phone : "", "signature", u.signature, "updated_at", time(u.created),
                "follow", state == 2, "isFollow", state, "is_my_fans", viewer != null && follows.contains(u.id + ">" + viewer.id),
                "is_my_follow", state > 0);
    }

    Map<String, Object> collectorInfo(User u, User viewer) {
        Map<String, Object> info = userJson(u, viewer);
        int fans = 0, following = 0, liked = 0;
        for (String f : follows) {
            if (f.endsWith(">" + u.id)) fans++;
            if (f.startsWith(u.id + ">")) following++;
        }
        for (Moment m : moments) if (m.userId == u.id) liked += social.likeCount("moment", m.id);
        info.put("fans_count", fans);
        info.put("follows_count", following);
        info.put("likes_count", liked);
        info.put("has_followed", follows(viewer, u.id));
        info.put("inviter", "");
        info.put("inviter_role", "");
        info.put("recommender_code", "");
        info.put("certified", u.certified);
        info.put("rooms", shop.roomList(u));
        return info;
    }
}
