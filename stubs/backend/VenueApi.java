/*
 * Part of the backend stand-in (see BackendServer): the venue jobs. A venue's detail (the row of
 * "stores", with the fields it lacks taken from "storeDetails"), its album, activities, packages,
 * tags and traffic notes, its reviews and their likes, members' favourite venues, a venue's staff
 * (members with waiterStatus 1 and its storeId), member profiles with the follows, likes, friends
 * and gifts they count, and the follow and like switches. Seed: venue.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class VenueApi {

    /** Fields of a member that a profile never shows. */
    private static final String[] PRIVATE = {"password", "phone"};

    private VenueApi() {
    }

    static void register() {
        Store s = BackendServer.store();
        s.load("venue.json");

        BackendServer.get("storeInfo/queryStoreDetailsByMemberId", req -> {
            JsonObject me = req.userOrNull();
            int storeId = req.integer("storeId", 0);
            JsonObject vo = venue(s, storeId);
            vo.addProperty("favorite", me != null && collect(s, id(me, "memberId"), storeId) != null);
            addAll(vo, "storeAlbumList", s.where("storeAlbums", a -> id(a, "storeId") == storeId));
            addIfAbsent(vo, "activityList", s.where("storeActivities", a -> id(a, "storeId") == storeId));
            addIfAbsent(vo, "tracyStorePackage", s.where("packages", p -> id(p, "storeId") == storeId));
            JsonArray staff = new JsonArray();
            for (JsonObject m : staffOf(s, storeId)) {
                staff.add(profile(s, m, me));
            }
            vo.add("tracyMember", staff);
            return vo;
        });
        BackendServer.get("storeInfo/queryTracySysClassInfoList", req -> {
            int storeId = req.integer("storeId", 0);
            venue(s, storeId);
            JsonObject intro = new JsonObject();
            intro.add("tracySysClass", Store.array(s.where("storeTagGroups", g -> id(g, "storeId") == storeId)));
            intro.add("tracyStoreTrafficInfo", Store.array(s.where("storeTraffic", t -> id(t, "storeId") == storeId)));
            return intro;
        });

        // Reviews of a venue, or of a staff member (waiterId), newest first.
        BackendServer.get("storeInfo/queryStoreEvaluationInfo", req -> {
            JsonObject me = req.userOrNull();
            int waiterId = req.integer("waiterId", 0);
            int storeId = req.integer("storeId", 0);
            List<JsonObject> rows = s.where("evaluations", e -> req.has("waiterId") ? id(e, "waiterId") == waiterId : id(e, "storeId") == storeId);
            rows.sort(Comparator.comparing((JsonObject e) -> text(e, "releaseTime")).reversed());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : rows) {
                JsonObject vo = e.deepCopy();
                vo.add("tracyMember", open(s.find("members", "memberId", id(e, "memberId"))));
                vo.addProperty("orderLike", s.where("evaluationLikes", l -> text(l, "orderNo").equals(text(e, "orderNo"))).size());
                vo.addProperty("favorite", me != null && evaluationLike(s, id(me, "memberId"), text(e, "orderNo")) != null);
                list.add(vo);
            }
            return Reply.page(list, req.integer("page", 1), req.integer("size", 10));
        });
        // One call likes a review, the next takes the like back.
        BackendServer.post("storeInfo/queryWhetherEvaluateLikeLog", req -> {
            int me = id(req.user(), "memberId");
            String orderNo = req.str("orderNo");
            if (s.find("evaluations", "orderNo", orderNo) == null) {
                throw ApiException.fail("评价不存在");
            }
            JsonObject like = evaluationLike(s, me, orderNo);
            if (like != null) {
                s.table("evaluationLikes").remove(like);
            } else {
                like = new JsonObject();
                like.addProperty("memberId", me);
                like.addProperty("orderNo", orderNo);
                s.insert("evaluationLikes", like);
            }
            return null;
        });

        // Favourite venues: one call keeps the venue, the next lets it go.
        BackendServer.post("storeInfo/queryWhetherCollect", req -> {
            int me = id(req.user(), "memberId");
            int storeId = req.integer("storeId", 0);
            venue(s, storeId);
            JsonObject row = collect(s, me, storeId);
            if (row != null) {
                s.table("storeCollects").remove(row);
            } else {
                row = new JsonObject();
                row.addProperty("memberId", me);
                row.addProperty("storeId", storeId);
                s.insert("storeCollects", row);
            }
            return null;
        });
        BackendServer.get("personal/queryUserStoreCollectByMemberId", req -> {
            int me = id(req.user(), "memberId");
            List<JsonObject> rows = s.where("storeCollects", c -> id(c, "memberId") == me);
            rows.sort(Comparator.comparingInt((JsonObject c) -> id(c, "id")).reversed());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : rows) {
                int storeId = id(c, "storeId");
                JsonObject vo = venue(s, storeId);
                addAll(vo, "storeAlbumList", s.where("storeAlbums", a -> id(a, "storeId") == storeId));
                addIfAbsent(vo, "activityList", s.where("storeActivities", a -> id(a, "storeId") == storeId));
                if (!vo.has("storeEvaluateCount")) {
                    vo.addProperty("storeEvaluateCount", s.where("evaluations", e -> id(e, "storeId") == storeId).size());
                }
                list.add(vo);
            }
            return Reply.page(list, req.integer("page", 1), req.integer("size", 20));
        });

        // A venue's staff and a member's profile.
        BackendServer.get("waiter/list", req -> {
            JsonObject me = req.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : staffOf(s, req.integer("storeId", 0))) {
                list.add(profile(s, m, me));
            }
            return list;
        });
        BackendServer.get("member/queryTracyMemberInfo", req -> {
            JsonObject m = s.find("members", "memberId", req.integer("memberId", 0));
            if (m == null) {
                throw ApiException.fail("用户不存在");
            }
            JsonObject detail = new JsonObject();
            detail.add("tracyMember", profile(s, m, req.userOrNull()));
            detail.add("tracyGiftList", giftsOf(s, id(m, "memberId")));
            detail.add("tracyCarAuthInfo", new JsonArray());
            return detail;
        });
        // One call follows (likes) the member, the next takes it back.
        BackendServer.post("member/addFollow", req -> toggle(s, req, "follows", "followMemberId", "不能关注自己"));
        BackendServer.post("member/queryWhetherLike", req -> toggle(s, req, "memberLikes", "likedMemberId", "不能给自己点赞"));
    }

    private static Object toggle(Store s, Req req, String table, String field, String selfError) throws ApiException {
        int me = id(req.user(), "memberId");
        int other = req.integer("memberId", 0);
        if (s.find("members", "memberId", other) == null) {
            throw ApiException.fail("用户不存在");
        }
        if (other == me) {
            throw ApiException.fail(selfError);
        }
        List<JsonObject> rows = s.where(table, r -> id(r, "memberId") == me && id(r, field) == other);
        if (!rows.isEmpty()) {
            s.table(table).removeAll(rows);
        } else {
            JsonObject row = new JsonObject();
            row.addProperty("memberId", me);
            row.addProperty(field, other);
            row.addProperty("createTime", System.currentTimeMillis());
            s.insert(table, row);
        }
        return null;
    }

    /** The venue's row of "stores" with the fields it lacks from "storeDetails", as a copy. */
    static JsonObject venue(Store s, int storeId) throws ApiException {
        JsonObject row = s.find("stores", "storeId", storeId);
        JsonObject detail = s.find("storeDetails", "storeId", storeId);
        if (row == null && detail == null) {
            throw ApiException.fail("商家不存在");
        }
        JsonObject vo = row == null ? new JsonObject() : row.deepCopy();
        if (detail != null) {
            for (String key : detail.keySet()) {
                if (!vo.has(key)) {
                    vo.add(key, detail.get(key).deepCopy());
                }
            }
        }
        return vo;
    }

    static List<JsonObject> staffOf(Store s, int storeId) {
        return s.where("members", m -> id(m, "waiterStatus") == 1 && id(m, "storeId") == storeId);
    }

    /** A member as a profile shows it, with the counts and the viewer's (me, may be null) follow, like and friendship. */
    static JsonObject profile(Store s, JsonObject member, JsonObject me) throws ApiException {
        int id = id(member, "memberId");
        int viewer = me == null ? 0 : id(me, "memberId");
        JsonObject vo = open(member);
        vo.addProperty("likeCount", s.where("memberLikes", l -> id(l, "likedMemberId") == id).size());
        vo.addProperty("whetherLike", !s.where("memberLikes", l -> id(l, "likedMemberId") == id && id(l, "memberId") == viewer).isEmpty());
        vo.addProperty("whetherFollow", !s.where("follows", f -> id(f, "followMemberId") == id && id(f, "memberId") == viewer).isEmpty());
        vo.addProperty("friendStatus", s.where("friends", f -> id(f, "memberId") == viewer && id(f, "friendUserId") == id).isEmpty() ? 0 : 1);
        vo.addProperty("evaluateCount", s.where("evaluations", e -> id(e, "waiterId") == id).size());
        int gifts = 0;
        for (JsonElement g : giftsOf(s, id)) {
            gifts += g.getAsJsonObject().get("giftcount").getAsInt();
        }
        vo.addProperty("userGiftCount", gifts);
        addIfAbsent(vo, "tracyMemberAlbum", s.where("memberAlbums", a -> id(a, "memberId") == id));
        if (id(member, "storeId") != 0 && !vo.has("tracyStoreInfo")) {
            JsonObject venue = venue(s, id(member, "storeId"));
            JsonObject info = new JsonObject();
            for (String key : new String[]{"storeId", "storeName", "perExpenAmt", "storeLng", "storeLat", "distance"}) {
                if (venue.has(key)) {
                    info.add(key, venue.get(key));
                }
            }
            // the staff card shows the venue's credit in whole points
            info.addProperty("storeCredit", Math.round(venue.has("storeCredit") ? venue.get("storeCredit").getAsDouble() : 0));
            vo.add("tracyStoreInfo", info);
        }
        return vo;
    }

    /** The gifts a member received ("giftOrders", one a row), one entry per kind of gift with how many came. */
    static JsonArray giftsOf(Store s, int memberId) {
        JsonArray list = new JsonArray();
        for (JsonObject gift : s.table("gifts")) {
            int count = s.where("giftOrders", o -> id(o, "toId") == memberId && id(o, "giftId") == id(gift, "id")).size();
            if (count > 0) {
                JsonObject vo = gift.deepCopy();
                vo.addProperty("giftcount", count);
                list.add(vo);
            }
        }
        return list;
    }

    static JsonObject collect(Store s, int memberId, int storeId) {
        List<JsonObject> rows = s.where("storeCollects", c -> id(c, "memberId") == memberId && id(c, "storeId") == storeId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static JsonObject evaluationLike(Store s, int memberId, String orderNo) {
        List<JsonObject> rows = s.where("evaluationLikes", l -> id(l, "memberId") == memberId && text(l, "orderNo").equals(orderNo));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A copy of a member without the fields only the member may see. */
    static JsonObject open(JsonObject member) {
        JsonObject vo = member == null ? new JsonObject() : member.deepCopy();
        for (String key : PRIVATE) {
            vo.remove(key);
        }
        return vo;
    }

    static void addIfAbsent(JsonObject vo, String key, List<JsonObject> rows) {
        if (!vo.has(key) || vo.get(key).isJsonNull()) {
            vo.add(key, Store.array(rows));
        }
    }

    /** The rows after the ones the venue's row holds already under that key. */
    static void addAll(JsonObject vo, String key, List<JsonObject> rows) {
        JsonArray list = vo.has(key) && vo.get(key).isJsonArray() ? vo.getAsJsonArray(key) : new JsonArray();
        rows.forEach(list::add);
        vo.add(key, list);
    }

    static int id(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? (int) row.get(field).getAsDouble() : 0;
    }

    static String text(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
