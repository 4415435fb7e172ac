/*
 * STAND-IN, not the real service: moments, likes, comments, follows and messages of the stand-in
 * backend (see StubServer).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Model.*;

final class Social {
    private final Model m;

    Social(Model m) { this.m = m; }

    // ---- moments

    Moment moment(int id) {
        for (Moment mo : m.moments) if (mo.id == id) return mo;
        throw notFound("moment");
    }

    int likeCount(String type, int id) {
        int n = 0;
        for (String like : m.likes) if (like.endsWith("/" + type + "/" + id)) n++;
        return n;
    }

    private boolean liked(User viewer, String type, int id) {
        return viewer != null && m.likes.contains(viewer.id + "/" + type + "/" + id);
    }

    Map<String, Object> momentJson(Moment mo, User viewer) {
        User author = m.user(mo.userId);
        int count = 0;
        for (Comment c : m.comments) if (c.targetId == mo.id) count++;
        List<String> images = new ArrayList<>();
        for (String key : mo.images) images.add(m.img(key));
        return map("id", mo.id, "type", mo.type, "text", mo.text, "images", images, "collection_id", mo.collectionId,
                "user_id", String.valueOf(author.id), "nickname", author.nickname, "avatar", m.img(author.avatar),
                "user_level", author.level, "created_at", time(mo.created), "comments_count", count,
                "likes_count", likeCount("moment", mo.id), "has_liked", liked(viewer, "moment", mo.id),
                "has_followed", m.follows(viewer, author.id));
    }

    /** type 2 orders by likes, otherwise newest first; last_id is the last moment already shown. */
    List<Object> square(User viewer, int perPage, int type, String lastId, int follow, String userId) {
        if (follow == 1 && viewer == null) throw new ApiError(5, "login required");
        List<Moment> list = new ArrayList<>();
        for (Moment mo : m.moments)
            if ((follow != 1 || m.follows(viewer, mo.userId)) && (userId.isEmpty() || userId.equals(String.valueOf(mo.userId)))) list.add(mo);
        Comparator<Moment> newest = Comparator.comparing((Moment mo) -> mo.id).reversed();
        list.sort(type == 2 ? Comparator.comparing((Moment mo) -> likeCount("moment", mo.id)).reversed().thenComparing(newest) : newest);
        int from = 0;
        for (int i = 0; i < list.size(); i++) if (String.valueOf(list.get(i).id).equals(lastId)) from = i + 1;
        List<Object> out = new ArrayList<>();
        for (Moment mo : list.subList(from, Math.min(list.size(), from + perPage))) out.add(momentJson(mo, viewer));
        return out;
    }

    Map<String, Object> post(User u, JsonObject body) {
        String text = body.has("text") && !body.get("text").isJsonNull() ? body.get("text").getAsString().trim() : "";
        List<String> images = new ArrayList<>();
        if (body.has("images") && body.get("images").isJsonArray())
            for (JsonElement e : body.getAsJsonArray("images")) images.add(e.getAsString());
        if (text.isEmpty() && images.isEmpty()) throw params("text or images required");
        for (String word : m.bannedWords) if (text.contains(word)) return map("review", 0, "id", 0);
        Moment mo = new Moment();
        if (body.has("collection_id") && !body.get("collection_id").isJsonNull() && body.get("collection_id").getAsInt() > 0) {
            mo.collectionId = body.get("collection_id").getAsInt();
            boolean mine = false;
            for (Owned c : m.owned) mine |= c.id == mo.collectionId && c.userId == u.id;
            if (!mine) throw notFound("collection");
        }
        mo.id = m.newId();
        mo.userId = u.id;
        mo.type = body.has("type") ? body.get("type").getAsInt() : 1;
        mo.text = text;
        mo.images = images;
        mo.created = now();
        m.moments.add(mo);
        return map("review", 1, "id", mo.id);
    }

    void deleteMoment(User u, int id) {
        Moment mo = moment(id);
        if (mo.userId != u.id) throw fail("not your moment");
        m.moments.remove(mo);
        m.comments.removeIf(c -> c.targetId == id);
    }

    // ---- likes and comments

    void like(User u, String type, int id, boolean on) {
        int owner, momentId;
        if ("moment".equals(type)) {
            owner = moment(id).userId;
            momentId = id;
        } else if ("comment".equals(type)) {
            Comment c = comment(id);
            owner = c.userId;
            momentId = c.targetId;
        } else {
            throw params("type must be moment or comment");
        }
        String key = u.id + "/" + type + "/" + id;
        if (!on) m.likes.remove(key);
        else if (m.likes.add(key) && owner != u.id) message(owner, "like", u, momentId, 1, "赞了你", "");
    }

    Comment comment(int id) {
        for (Comment c : m.comments) if (c.id == id) return c;
        throw notFound("comment");
    }

    private Map<String, Object> commentJson(Comment c, User viewer) {
        User author = m.user(c.userId);
        return map("id", c.id, "userId", author.id, "nickname", author.nickname, "avatar", m.img(author.avatar),
                "content", c.content, "createTime", c.created, "likeCount", likeCount("comment", c.id),
                "isLike", liked(viewer, "comment", c.id));
    }

    /** comment_id 0: the top-level comments, newest first; else the replies to that comment, oldest first. */
    List<Object> comments(User viewer, int targetId, int parentId) {
        moment(targetId);
        List<Object> out = new ArrayList<>();
        if (parentId == 0) {
            for (int i = m.comments.size() - 1; i >= 0; i--) {
                Comment c = m.comments.get(i);
                if (c.targetId != targetId || c.parentId != 0) continue;
                Map<String, Object> json = commentJson(c, viewer);
                json.put("totalCount", replies(c.id));
                json.put("secondLevelBeans", new ArrayList<>());
                out.add(json);
            }
            return out;
        }
        Comment parent = comment(parentId);
        for (Comment c : m.comments) {
            if (c.parentId != parentId) continue;
            Map<String, Object> json = commentJson(c, viewer);
            User at = c.atUser > 0 && c.atUser != parent.userId ? m.user(c.atUser) : null;
            json.put("comment_id", parentId);
            json.put("isReply", at == null ? 0 : 1);
            json.put("replyUserId", at == null ? 0 : at.id);
            json.put("replyUserName", at == null ? "" : at.nickname);
            json.put("totalCount", replies(parentId));
            out.add(json);
        }
        return out;
    }

    private int replies(int parentId) {
        int n = 0;
        for (Comment c : m.comments) if (c.parentId == parentId) n++;
        return n;
    }

    Map<String, Object> addComment(User u, int targetId, int parentId, String content, int atUser) {
        Moment mo = moment(targetId);
        if (content.trim().isEmpty()) throw params("content required");
        if (parentId > 0 && comment(parentId).targetId != targetId) throw notFound("comment");
        if (atUser > 0 && m.user(atUser) == null) throw notFound("user");
        Comment c = new Comment();
        c.id = m.newId();
        c.targetId = targetId;
        c.parentId = parentId;
        c.userId = u.id;
        c.atUser = atUser;
        c.content = content.trim();
        c.created = now();
        m.comments.add(c);
        if (mo.userId != u.id) message(mo.userId, "comment", u, targetId, 1, "评论了你", c.content);
        if (atUser > 0 && atUser != u.id && atUser != mo.userId) message(atUser, "comment", u, targetId, 1, "回复了你", c.content);
        return map("id", c.id, "comment_id", parentId, "created_at", time(c.created));
    }

    /** The author or the moment's owner may delete a comment; its replies go with it. */
    void deleteComment(User u, int id) {
        Comment c = comment(id);
        if (c.userId != u.id && moment(c.targetId).userId != u.id) throw fail("not your comment");
        m.comments.removeIf(x -> x.id == id || x.parentId == id);
    }

    // ---- follows

    void follow(User u, String userId, boolean on) {
        User target = m.needUser(userId);
        if (target.id == u.id) throw fail("cannot follow yourself");
        if (!on) m.follows.remove(u.id + ">" + target.id);
        else if (m.follows.add(u.id + ">" + target.id)) message(target.id, "follow", u, u.id, 3, "关注了你", "");
    }

    /** user_id "" means the caller. */
    List<Object> followList(User viewer, String userId, boolean fans, int page, int perPage) {
        User subject = userId.isEmpty() ? viewer : m.needUser(userId);
        List<Object> out = new ArrayList<>();
        for (String f : m.follows) {
            String[] ids = f.split(">");
            if (ids[fans ? 1 : 0].equals(String.valueOf(subject.id))) out.add(m.userJson(m.user(Integer.parseInt(ids[fans ? 0 : 1])), viewer));
        }
        return page(out, page, perPage);
    }

    // ---- messages

    void message(int to, String type, User trigger, int targetId, int targetType, String title, String content) {
        Message msg = new Message();
        msg.id = m.newId();
        msg.userId = to;
        msg.type = type;
        msg.triggerUserId = trigger == null ? 0 : trigger.id;
        msg.targetId = targetId;
        msg.targetType = targetType;
        msg.title = title;
        msg.content = content;
        msg.extra = "{\"target_id\":" + targetId + "}";
        msg.created = now();
        m.messages.add(msg);
    }

    /** first_id: the oldest message shown, load older ones; last_id: the newest shown, load newer ones. */
    List<Object> notices(User u, int perPage, String firstId, String lastId, String type) {
        List<Object> out = new ArrayList<>();
        for (int i = m.messages.size() - 1; i >= 0 && out.size() < perPage; i--) {
            Message msg = m.messages.get(i);
            if (msg.userId != u.id || !msg.type.equals(type)) continue;
            if (!firstId.isEmpty() && msg.id >= Integer.parseInt(firstId) || !lastId.isEmpty() && msg.id <= Integer.parseInt(lastId)) continue;
            User t = m.user(msg.triggerUserId);
            out.add(map("id", msg.id, "type", msg.type, "title", msg.title, "content", msg.content, "extra", msg.extra,
                    "status", msg.read ? 1 : 0, "target_id", msg.targetId, "target_type", msg.targetType,
                    "trigger_user_id", msg.triggerUserId, "trigger_name", t == null ? "" : t.nickname,
                    "trigger_avatar", t == null ? "" : m.img(t.avatar), "user_id", msg.userId,
                    "created_at", time(msg.created), "updated_at", time(msg.created)));
        }
        return out;
    }

    Map<String, Object> dots(User u) {
        int like = 0, comment = 0, follow = 0;
        for (Message msg : m.messages) {
            if (msg.userId != u.id || msg.read) continue;
            if ("like".equals(msg.type)) like++;
            if ("comment".equals(msg.type)) comment++;
            if ("follow".equals(msg.type)) follow++;
        }
        return map("like", like, "comment", comment, "follow", follow);
    }

    /** {id} marks one message read, {type} all of that type. */
    Map<String, Object> mark(User u, JsonObject body) {
        if (!body.has("id") && !body.has("type")) throw params("id or type required");
        for (Message msg : m.messages)
            if (msg.userId == u.id && (body.has("id") ? msg.id == body.get("id").getAsInt() : msg.type.equals(body.get("type").getAsString()))) msg.read = true;
        return dots(u);
    }
}
