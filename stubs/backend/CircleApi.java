/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the friends-circle jobs:
 * posts (feed, nearby, following, a member's posts), comments and replies, likes, virtual gifts
 * (the catalogue, giving, received and sent), follows and profile likes (the lists of who follows
 * or likes me), interaction messages and nearby people. Seed: circle.json.
 *
 * Tables: circlePosts, circleComments (parentId 0 for a comment on the post, else the comment it
 * answers), circleLikes, gifts, giftOrders, follows {memberId, followMemberId}, memberLikes
 * {memberId, likedMemberId}, interactions (messages about my posts) and memberLocations (the last
 * place each member's app reported in the LAT/LNG headers). A member's coins are the "balance"
 * field of the members row.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CircleApi {

    /** friendsType of queryFriendsCircleList */
    private static final int RECOMMEND = 0, NEARBY = 1, FOLLOWING = 2, MEMBER = 3, NEARBY_PEOPLE = 4;
    /** boolPublic: everyone, my followers, the people I follow, only me */
    private static final int PUBLIC = 1, FOLLOWERS = 2, FOLLOWED = 3, PRIVATE = 4;
    /** newsType of an interaction message */
    private static final int COMMENT = 1, LIKE = 2, GIFT = 3;

    private CircleApi() {
    }

    static void register() {
        BackendServer.store().load("circle.json");

        BackendServer.get("friendsCircle/queryFriendsCircleList", req -> {
            JsonObject me = req.userOrNull();
            int myId = me == null ? 0 : id(me, "memberId");
            double[] here = here(req, myId);
            int type = req.integer("friendsType", RECOMMEND);
            List<JsonObject> body = new ArrayList<>();
            if (type == NEARBY_PEOPLE) {
                for (JsonObject loc : store().where("memberLocations", l -> id(l, "memberId") != myId)) {
                    JsonObject m = store().find("members", "memberId", id(loc, "memberId"));
                    if (m == null) continue;
                    JsonObject vo = new JsonObject();
                    vo.addProperty("id", id(m, "memberId"));
                    vo.addProperty("userId", id(m, "memberId"));
                    vo.addProperty("memberId", id(m, "memberId"));
                    vo.add("tracyMember", memberVo(m, here));
                    vo.addProperty("km", km(here, location(id(m, "memberId"))));
                    body.add(vo);
                }
                body.sort(Comparator.comparingDouble(vo -> vo.get("km").getAsDouble()));
                body.forEach(vo -> vo.remove("km"));
                return Reply.page(body, req.integer("page", 1), req.integer("size", 10));
            }
            int of = req.integer("userId", 0);
            for (JsonObject post : newestFirst(store().where("circlePosts", p -> canSee(p, myId)))) {
                int author = id(post, "memberId");
                if (type == NEARBY && !hasPlace(post)
                        || type == FOLLOWING && !follows(myId, author)
                        || type == MEMBER && author != of) {
                    continue;
                }
                body.add(postVo(post, myId, here));
            }
            if (type == NEARBY && here != null) {
                body.sort(Comparator.comparingDouble(vo -> km(here, place(post(vo.get("id").getAsInt())))));
            }
            return Reply.page(body, req.integer("page", 1), req.integer("size", 10));
        });

        BackendServer.get("friendsCircle/queryFriendsCircleDetail", req -> {
            JsonObject me = req.userOrNull();
            int myId = me == null ? 0 : id(me, "memberId");
            JsonObject post = visiblePost(req.integer("friendsCircleId", 0), myId);
            JsonObject vo = postVo(post, myId, here(req, myId));
            List<JsonObject> likes = new ArrayList<>();
            for (JsonObject like : newestFirst(store().where("circleLikes", l -> id(l, "friendsCircleId") == id(post)))) {
                JsonObject liker = new JsonObject();
                liker.add("tracyMember", memberVo(member(id(like, "memberId")), null));
                liker.addProperty("releaseTime", time(like));
                likes.add(liker);
            }
            vo.add("tracyFriendsCircleLikes", Store.array(likes));
            vo.add("tracyGiftLists", giftCounts(store().where("giftOrders", o -> id(o, "circleId") == id(post))));
            return vo;
        });

        BackendServer.post("friendsCircle/saveFriendsCircleRecord", req -> {
            JsonObject me = req.user();
            List<String> images = strings(req, "imageName");
            if (req.str("content").trim().isEmpty() && images.isEmpty()) {
                throw ApiException.fail("说点什么或者添加图片、视频吧");
            }
            JsonObject post = new JsonObject();
            post.addProperty("memberId", id(me, "memberId"));
            post.addProperty("content", req.str("content").trim());
            post.addProperty("imageType", images.isEmpty() ? "" : req.str("imageType"));
            JsonArray urls = new JsonArray();
            images.forEach(urls::add);
            post.add("imageName", urls);
            post.add("originalUrl", urls.deepCopy());
            int visibility = req.integer("boolPublic", PUBLIC);
            post.addProperty("boolPublic", visibility >= PUBLIC && visibility <= PRIVATE ? visibility : PUBLIC);
            if (req.has("circleLat") && req.has("sendAddress")) {
                post.addProperty("circleLat", req.number("circleLat", 0));
                post.addProperty("circleLng", req.number("circleLng", 0));
                post.addProperty("sendAddress", req.str("sendAddress"));
            }
            post.addProperty("createTime", System.currentTimeMillis());
            return id(store().insert("circlePosts", post));
        });

        BackendServer.post("friendsCircle/deleteFriendCircleById", req -> {
            int myId = id(req.user(), "memberId");
            JsonObject post = post(req.integer("id", 0));
            if (post == null) throw ApiException.fail("动态不存在或已删除");
            if (id(post, "memberId") != myId) throw ApiException.fail("只能删除自己的动态");
            int postId = id(post);
            store().table("circlePosts").remove(post);
            store().table("circleComments").removeIf(c -> id(c, "friendsCircleId") == postId);
            store().table("circleLikes").removeIf(l -> id(l, "friendsCircleId") == postId);
            store().table("interactions").removeIf(i -> id(i, "targetId") == postId);
            return null;
        });

        // Liking again takes the like back.
        BackendServer.post("friendsCircle/like", req -> {
            int myId = id(req.user(), "memberId");
            JsonObject post = visiblePost(req.integer("friendsCircleId", 0), myId);
            List<JsonObject> mine = store().where("circleLikes", l -> id(l, "friendsCircleId") == id(post) && id(l, "memberId") == myId);
            if (!mine.isEmpty()) {
                store().table("circleLikes").removeAll(mine);
                return false;
            }
            JsonObject like = new JsonObject();
            like.addProperty("friendsCircleId", id(post));
            like.addProperty("memberId", myId);
            like.addProperty("createTime", System.currentTimeMillis());
            store().insert("circleLikes", like);
            tell(id(post, "memberId"), myId, LIKE, id(post), 0, "赞了你的动态");
            return true;
        });

        // Comments on the post, newest first, each with its replies in the order they came.
        BackendServer.get("friendsCircle/queryCircleCommentList", req -> {
            JsonObject me = req.userOrNull();
            JsonObject post = visiblePost(req.integer("friendsCircleId", 0), me == null ? 0 : id(me, "memberId"));
            List<JsonObject> body = new ArrayList<>();
            for (JsonObject c : newestFirst(store().where("circleComments", c -> id(c, "friendsCircleId") == id(post) && id(c, "parentId") == 0))) {
                JsonObject vo = new JsonObject();
                vo.addProperty("id", id(c));
                vo.addProperty("commentContent", text(c, "commentContent"));
                vo.addProperty("releaseTime", time(c));
                vo.add("tracyMember", memberVo(member(id(c, "memberId")), null));
                JsonArray replies = new JsonArray();
                for (JsonObject r : store().where("circleComments", r -> id(r, "parentId") == id(c))) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("commentId", id(r));
                    reply.addProperty("commentContent", text(r, "commentContent"));
                    reply.add("fromTracyMember", commentMember(id(r, "memberId")));
                    reply.add("toTracyMember", id(r, "toUserId") == 0 ? null : commentMember(id(r, "toUserId")));
                    replies.add(reply);
                }
                vo.add("tracyFriendsCircleComment", replies);
                body.add(vo);
            }
            return Reply.page(body, req.integer("page", 1), req.integer("size", 10));
        });

        // A comment on the post, or, with commentId and toUserId, a reply under the comment that
        // commentId names (a reply to a reply goes under the same comment).
        BackendServer.post("friendsCircle/saveFriendsCircleComment", req -> {
            int myId = id(req.user(), "memberId");
            JsonObject post = visiblePost(req.integer("friendsCircleId", 0), myId);
            String content = req.str("commentContent").trim();
            if (content.isEmpty()) throw ApiException.fail("评论内容不能为空");
            JsonObject answered = null;
            if (req.integer("commentId", 0) != 0 && req.integer("toUserId", 0) != 0) {
                answered = store().find("circleComments", "id", req.integer("commentId", 0));
                if (answered != null && id(answered, "friendsCircleId") != id(post)) answered = null;
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("friendsCircleId", id(post));
            comment.addProperty("memberId", myId);
            comment.addProperty("commentContent", content);
            comment.addProperty("parentId", answered == null ? 0 : id(answered, "parentId") != 0 ? id(answered, "parentId") : id(answered));
            int to = answered == null ? 0 : member(req.integer("toUserId", 0)).get("memberId").getAsInt();
            comment.addProperty("toUserId", to);
            comment.addProperty("createTime", System.currentTimeMillis());
            store().insert("circleComments", comment);
            tell(id(post, "memberId"), myId, COMMENT, id(post), id(comment), content);
            if (to != id(post, "memberId")) {
                tell(to, myId, COMMENT, id(post), id(comment), content);
            }
            return id(comment);
        });

        // The gifts the post received: each kind with its count, and every gift given.
        BackendServer.get("friendsCircle/queryCircleGiftList", req -> {
            JsonObject me = req.userOrNull();
            JsonObject post = visiblePost(req.integer("friendsCircleId", 0), me == null ? 0 : id(me, "memberId"));
            List<JsonObject> orders = newestFirst(store().where("giftOrders", o -> id(o, "circleId") == id(post)));
            JsonObject body = new JsonObject();
            body.add("tracyGiftLists", giftCounts(orders));
            body.add("tracyGiftOrders", Store.array(giftOrderVos(orders)));
            return body;
        });

        BackendServer.get("friendsCircle/queryInteractiveInfo", req -> {
            int myId = id(req.user(), "memberId");
            List<JsonObject> unread = new ArrayList<>();
            List<JsonObject> read = new ArrayList<>();
            for (JsonObject i : newestFirst(store().where("interactions", i -> id(i, "memberId") == myId))) {
                (isRead(i) ? read : unread).add(interactionVo(i));
            }
            JsonObject body = new JsonObject();
            body.add("unReadInteracts", Store.array(unread));
            body.add("readedInteracts", Store.array(read));
            body.addProperty("historyInfo", !read.isEmpty());
            return body;
        });

        BackendServer.get("friendsCircle/queryInteractiveInfoCount", req -> {
            int myId = id(req.user(), "memberId");
            int unread = store().where("interactions", i -> id(i, "memberId") == myId && !isRead(i)).size();
            JsonObject body = new JsonObject();
            body.addProperty("haveInfo", unread > 0);
            body.addProperty("messCount", unread);
            return body;
        });

        // All my interaction messages are read.
        BackendServer.post("friendsCircle/modifyFriendCircleInteract", req -> {
            int myId = id(req.user(), "memberId");
            store().where("interactions", i -> id(i, "memberId") == myId).forEach(i -> i.addProperty("read", true));
            return null;
        });

        BackendServer.get("member/queryGiftInfoList", req -> {
            List<JsonObject> body = new ArrayList<>();
            for (JsonObject gift : store().table("gifts")) {
                body.add(giftVo(gift, 0));
            }
            return body;
        });

        // giftType 2: to the author of the post circleId; 4: to the member userId (profile, chat).
        BackendServer.post("member/giftGiving", req -> {
            JsonObject me = req.user();
            int myId = id(me, "memberId");
            JsonObject gift = store().find("gifts", "id", req.integer("giftId", 0));
            if (gift == null) throw ApiException.fail("礼物不存在");
            int to = req.integer("userId", 0);
            JsonObject post = null;
            if ("2".equals(req.str("giftType"))) {
                post = visiblePost(req.integer("circleId", 0), myId);
                to = id(post, "memberId");
            }
            member(to);
            if (to == myId) throw ApiException.fail("不能给自己送礼物");
            double balance = me.has("balance") ? me.get("balance").getAsDouble() : 0;
            if (balance < gift.get("giftPrice").getAsDouble()) throw new ApiException("2001", "去玩币不足请去充值");
            me.addProperty("balance", balance - gift.get("giftPrice").getAsDouble());
            JsonObject order = new JsonObject();
            order.addProperty("fromId", myId);
            order.addProperty("toId", to);
            order.addProperty("giftId", id(gift));
            order.addProperty("giftType", req.str("giftType"));
            order.addProperty("circleId", post == null ? 0 : id(post));
            order.addProperty("createTime", System.currentTimeMillis());
            store().insert("giftOrders", order);
            if (post != null) {
                tell(to, myId, GIFT, id(post), 0, "送你一个礼物\t" + text(gift, "giftName"));
            }
            return id(order);
        });

        // The gifts I received: each kind with its count, and a page of the gifts given to me.
        BackendServer.get("personal/queryUserGiftAllInfo", req -> {
            int myId = id(req.user(), "memberId");
            List<JsonObject> orders = newestFirst(store().where("giftOrders", o -> id(o, "toId") == myId));
            List<JsonObject> page = giftOrderVos(orders);
            int size = req.integer("size", 10);
            int from = Math.min((Math.max(req.integer("page", 1), 1) - 1) * size, page.size());
            JsonObject body = new JsonObject();
            body.add("tracyGiftLists", giftCounts(orders));
            body.add("tracyGiftOrders", Store.array(page.subList(from, Math.min(from + size, page.size()))));
            return body;
        });

        // The gifts I gave, by day, newest first.
        BackendServer.get("personal/querySenderGiftInfo", req -> {
            int myId = id(req.user(), "memberId");
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject o : newestFirst(store().where("giftOrders", o -> id(o, "fromId") == myId))) {
                JsonObject gift = store().find("gifts", "id", id(o, "giftId"));
                JsonObject vo = new JsonObject();
                vo.addProperty("id", id(o));
                vo.addProperty("releaseTime", format(o.get("createTime").getAsLong(), "HH:mm"));
                vo.addProperty("sendGiftInfo", "送给" + text(member(id(o, "toId")), "nickName") + "一个" + (gift == null ? "礼物" : text(gift, "giftName")));
                days.computeIfAbsent(format(o.get("createTime").getAsLong(), "yyyy-MM-dd"), k -> new JsonArray()).add(vo);
            }
            List<JsonObject> body = new ArrayList<>();
            days.forEach((day, orders) -> {
                JsonObject row = new JsonObject();
                row.addProperty("time", day);
                row.add("giftOrders", orders);
                body.add(row);
            });
            return body;
        });

        // Who liked me, who follows me (newest first, paged), and whom I follow.
        BackendServer.get("personal/queryMemberLikeInfoCount", req -> {
            int myId = id(req.user(), "memberId");
            return peoplePage(req, store().where("memberLikes", l -> id(l, "likedMemberId") == myId), "memberId");
        });
        BackendServer.get("personal/queryMemberFollowCount", req -> {
            int myId = id(req.user(), "memberId");
            return peoplePage(req, store().where("follows", f -> id(f, "followMemberId") == myId), "memberId");
        });
        BackendServer.get("personal/queryMemberFollowRecordList", req -> {
            int myId = id(req.user(), "memberId");
            List<JsonObject> body = new ArrayList<>();
            for (JsonObject f : newestFirst(store().where("follows", f -> id(f, "memberId") == myId))) {
                JsonObject m = store().find("members", "memberId", id(f, "followMemberId"));
                if (m == null) continue;
                JsonObject vo = new JsonObject();
                vo.addProperty("id", id(f));
                vo.addProperty("friendUserId", id(m, "memberId"));
                for (String field : new String[]{"nickName", "avatarUrl", "astro", "signature"}) vo.addProperty(field, text(m, field));
                for (String field : new String[]{"gender", "age", "vipLevel", "waiterLevel", "waiterStatus"}) vo.addProperty(field, id(m, field));
                boolean friend = !store().where("friends", fr -> id(fr, "memberId") == myId && id(fr, "friendUserId") == id(m, "memberId")).isEmpty();
                vo.addProperty("friendStatus", friend ? 1 : 0);
                vo.addProperty("createTime", format(f.get("createTime").getAsLong(), "yyyy-MM-dd HH:mm"));
                body.add(vo);
            }
            return body;
        });
    }

    private static Store store() {
        return BackendServer.store();
    }

    private static int id(JsonObject row) {
        return id(row, "id");
    }

    private static int id(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsInt() : 0;
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static JsonObject member(int memberId) throws ApiException {
        JsonObject m = store().find("members", "memberId", memberId);
        if (m == null) throw ApiException.fail("用户不存在");
        return m;
    }

    private static JsonObject post(int id) {
        return store().find("circlePosts", "id", id);
    }

    /** The post, when it exists and the member may see it. */
    private static JsonObject visiblePost(int id, int myId) throws ApiException {
        JsonObject post = post(id);
        if (post == null || !canSee(post, myId)) throw ApiException.fail("动态不存在或已删除");
        return post;
    }

    private static boolean canSee(JsonObject post, int myId) {
        int author = id(post, "memberId");
        switch (id(post, "boolPublic")) {
            case FOLLOWERS:
                return author == myId || follows(myId, author);
            case FOLLOWED:
                return author == myId || follows(author, myId);
            case PRIVATE:
                return author == myId;
            default:
                return true;
        }
    }

    private static boolean follows(int memberId, int followed) {
        return memberId != 0 && !store().where("follows", f -> id(f, "memberId") == memberId && id(f, "followMemberId") == followed).isEmpty();
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        return rows;
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static String time(JsonObject row) {
        return format(row.get("createTime").getAsLong(), "yyyy-MM-dd HH:mm");
    }

    /** Where the member asking is: the LAT/LNG headers, kept as the member's place, else the place kept last. */
    private static double[] here(Req req, int myId) {
        try {
            if (req.header("LAT") != null && req.header("LNG") != null) {
                double[] here = {Double.parseDouble(req.header("LAT")), Double.parseDouble(req.header("LNG"))};
                if (myId != 0) {
                    JsonObject loc = store().find("memberLocations", "memberId", myId);
                    if (loc == null) {
                        loc = new JsonObject();
                        loc.addProperty("memberId", myId);
                        store().table("memberLocations").add(loc);
                    }
                    loc.addProperty("lat", here[0]);
                    loc.addProperty("lng", here[1]);
                }
                return here;
            }
        } catch (NumberFormatException ignored) {
            // a header that is no number tells no place
        }
        return location(myId);
    }

    private static double[] location(int memberId) {
        JsonObject loc = store().find("memberLocations", "memberId", memberId);
        return loc == null ? null : new double[]{loc.get("lat").getAsDouble(), loc.get("lng").getAsDouble()};
    }

    private static boolean hasPlace(JsonObject post) {
        return post.has("circleLat") && post.get("circleLat").getAsDouble() != 0;
    }

    private static double[] place(JsonObject post) {
        return hasPlace(post) ? new double[]{post.get("circleLat").getAsDouble(), post.get("circleLng").getAsDouble()} : null;
    }

    /** Great-circle distance in km; unknown places are farthest. */
    private static double km(double[] a, double[] b) {
        if (a == null || b == null) return Double.MAX_VALUE;
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static String distance(double[] a, double[] b) {
        double km = km(a, b);
        if (km == Double.MAX_VALUE) return "";
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    /** Seed files name their pictures by path on this server; the app gets whole URLs. */
    private static JsonArray urls(JsonObject row, String field) {
        JsonArray urls = new JsonArray();
        if (row.has(field) && row.get(field).isJsonArray()) {
            for (JsonElement e : row.getAsJsonArray(field)) {
                urls.add(url(e.getAsString()));
            }
        }
        return urls;
    }

    private static String url(String path) {
        return path.startsWith("files/") ? System.getProperty(BackendServer.WEB_URL_PROPERTY, "/") + path : path;
    }

    private static List<String> strings(Req req, String name) {
        List<String> list = new ArrayList<>();
        JsonElement e = req.params.get(name);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(s -> list.add(s.getAsString()));
        } else if (req.has(name)) {
            list.add(req.str(name));
        }
        return list;
    }

    /** A member as the circle's views read one; distance from here when known. */
    private static JsonObject memberVo(JsonObject m, double[] here) {
        JsonObject vo = new JsonObject();
        vo.addProperty("userId", id(m, "memberId"));
        vo.addProperty("memberId", id(m, "memberId"));
        for (String field : new String[]{"nickName", "avatarUrl", "signature", "astro", "province", "city"}) vo.addProperty(field, text(m, field));
        for (String field : new String[]{"gender", "age", "vipLevel", "waiterLevel", "waiterStatus"}) vo.addProperty(field, id(m, field));
        vo.addProperty("distance", distance(here, location(id(m, "memberId"))));
        return vo;
    }

    private static JsonObject commentMember(int memberId) throws ApiException {
        JsonObject vo = new JsonObject();
        vo.addProperty("memberId", memberId);
        vo.addProperty("nickName", text(member(memberId), "nickName"));
        return vo;
    }

    private static JsonObject postVo(JsonObject post, int myId, double[] here) throws ApiException {
        int postId = id(post);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", postId);
        vo.addProperty("userId", id(post, "memberId"));
        vo.addProperty("memberId", id(post, "memberId"));
        vo.addProperty("content", text(post, "content"));
        vo.addProperty("imageType", text(post, "imageType"));
        vo.add("imageName", urls(post, "imageName"));
        vo.add("originalUrl", urls(post, "originalUrl"));
        vo.addProperty("sendAddress", text(post, "sendAddress"));
        vo.addProperty("releaseTime", time(post));
        vo.addProperty("distance", distance(here, place(post)));
        vo.add("tracyMember", memberVo(member(id(post, "memberId")), here));
        vo.addProperty("friendsCircleLikeCount", store().where("circleLikes", l -> id(l, "friendsCircleId") == postId).size());
        vo.addProperty("friendsCircleCommentCount", store().where("circleComments", c -> id(c, "friendsCircleId") == postId).size());
        vo.addProperty("giftCount", store().where("giftOrders", o -> id(o, "circleId") == postId).size());
        vo.addProperty("whetherLike", !store().where("circleLikes", l -> id(l, "friendsCircleId") == postId && id(l, "memberId") == myId).isEmpty());
        vo.addProperty("whetherEvaluate", !store().where("circleComments", c -> id(c, "friendsCircleId") == postId && id(c, "memberId") == myId).isEmpty());
        vo.addProperty("whetherGift", !store().where("giftOrders", o -> id(o, "circleId") == postId && id(o, "fromId") == myId).isEmpty());
        vo.addProperty("whetherDelete", myId != 0 && id(post, "memberId") == myId);
        return vo;
    }

    private static JsonObject giftVo(JsonObject gift, int count) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", id(gift));
        vo.addProperty("giftName", text(gift, "giftName"));
        vo.addProperty("giftImage", url(text(gift, "giftImage")));
        vo.addProperty("giftType", text(gift, "giftType"));
        vo.addProperty("giftPrice", id(gift, "giftPrice"));
        vo.addProperty("giftcount", count);
        return vo;
    }

    /** Each kind of gift among the orders with how many of it, in catalogue order. */
    private static JsonArray giftCounts(List<JsonObject> orders) {
        JsonArray counts = new JsonArray();
        for (JsonObject gift : store().table("gifts")) {
            int count = 0;
            for (JsonObject o : orders) {
                if (id(o, "giftId") == id(gift)) count++;
            }
            if (count > 0) counts.add(giftVo(gift, count));
        }
        return counts;
    }

    private static List<JsonObject> giftOrderVos(List<JsonObject> orders) throws ApiException {
        List<JsonObject> vos = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject gift = store().find("gifts", "id", id(o, "giftId"));
            JsonObject vo = new JsonObject();
            vo.add("tracyMember", memberVo(member(id(o, "fromId")), null));
            vo.add("tracyGiftList", gift == null ? null : giftVo(gift, 1));
            vo.addProperty("releaseTime", time(o));
            vos.add(vo);
        }
        return vos;
    }

    /** A page of the members that the rows' field names, as FindVo rows with only tracyMember. */
    private static Reply peoplePage(Req req, List<JsonObject> rows, String field) throws ApiException {
        List<JsonObject> body = new ArrayList<>();
        for (JsonObject row : newestFirst(rows)) {
            JsonObject vo = new JsonObject();
            vo.addProperty("id", id(row));
            vo.add("tracyMember", memberVo(member(id(row, field)), here(req, id(req.user(), "memberId"))));
            vo.addProperty("releaseTime", time(row));
            body.add(vo);
        }
        return Reply.page(body, req.integer("page", 1), req.integer("size", 10));
    }

    /** An interaction message to the member about the post, unless the member did it. */
    private static void tell(int to, int from, int newsType, int postId, int commentId, String content) {
        if (to == 0 || to == from) return;
        JsonObject i = new JsonObject();
        i.addProperty("memberId", to);
        i.addProperty("fromId", from);
        i.addProperty("newsType", newsType);
        i.addProperty("targetId", postId);
        i.addProperty("commentId", commentId);
        i.addProperty("recommendContent", content);
        i.addProperty("read", false);
        i.addProperty("createTime", System.currentTimeMillis());
        store().insert("interactions", i);
    }

    private static boolean isRead(JsonObject i) {
        return i.has("read") && i.get("read").getAsBoolean();
    }

    private static JsonObject interactionVo(JsonObject i) throws ApiException {
        JsonObject vo = new JsonObject();
        vo.addProperty("interactId", id(i));
        vo.addProperty("newsType", id(i, "newsType"));
        vo.addProperty("targetId", id(i, "targetId"));
        vo.addProperty("commentId", id(i, "commentId"));
        vo.addProperty("recommendContent", text(i, "recommendContent"));
        vo.addProperty("releaseTime", time(i));
        JsonObject post = post(id(i, "targetId"));
        JsonArray images = post == null ? new JsonArray() : urls(post, "imageName");
        vo.addProperty("circleImage", images.size() > 0 ? images.get(0).getAsString() : null);
        vo.addProperty("circleImageType", images.size() > 0 ? text(post, "imageType") : null);
        vo.add("tracyMember", memberVo(member(id(i, "fromId")), null));
        return vo;
    }
}
