/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the member's own pages: the
 * profile with its level and order counts, edits of it, the growth record, feedback, the member's
 * cars and the live rooms.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MeApi {

    /** The lowest growth score of each level (index = level). */
    static final int[] LEVEL_SCORES = {0, 1000, 3000, 7000, 13000, 21000, 31000, 43000, 57000, 73000, 91000, 111000, 133000};
    /** Car certification states: waiting for review. */
    static final int CAR_PENDING = 1;

    private MeApi() {
    }

    static void register() {
        Store s = BackendServer.store();
        s.load("me.json");

        BackendServer.get("personal/queryMemberPersonageInfo", req -> profile(s, req.user()));
        BackendServer.post("personal/modifyMemberInfo", req -> {
            JsonObject user = req.user();
            for (String field : new String[]{"nickName", "signature", "avatarUrl", "province", "city", "birthday"}) {
                if (req.params.has(field)) {
                    if (field.equals("nickName") && req.str(field).trim().isEmpty()) {
                        throw ApiException.fail("昵称不能为空");
                    }
                    user.addProperty(field, req.str(field).trim());
                }
            }
            if (req.params.has("tracyMemberAlbum")) {
                saveAlbum(s, id(user, "memberId"), req.params.getAsJsonArray("tracyMemberAlbum"));
            }
            return null;
        });
        // Growth record: newest first, paged by currPage / pageSize.
        BackendServer.get("personal/queryMemberGrowthRecord", req -> {
            List<JsonObject> rows = mine(s, "growthRecords", req.user());
            rows.sort(Comparator.comparing((JsonObject r) -> text(r, "createTime")).reversed());
            return Reply.page(rows, req.integer("currPage", 1), req.integer("pageSize", 20));
        });
        BackendServer.post("personal/saveTracyFeedbackRecord", req -> {
            JsonObject user = req.user();
            if (req.str("feedbackContent").trim().isEmpty()) {
                throw ApiException.fail("请输入反馈内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("memberId", id(user, "memberId"));
            row.addProperty("feedbackContent", req.str("feedbackContent").trim());
            row.addProperty("createTime", now());
            s.insert("feedbacks", row);
            return null;
        });

        // Cars: a new or changed certification waits for review again.
        BackendServer.get("personal/queryUserCarAuthInfo", req -> mine(s, "carAuths", req.user()));
        BackendServer.post("personal/saveCarAuthInfo", req -> {
            JsonObject car = new JsonObject();
            car.addProperty("memberId", id(req.user(), "memberId"));
            car.addProperty("createTime", now());
            return fillCar(s.insert("carAuths", car), req);
        });
        BackendServer.post("personal/modifyByPrimaryKeySelective", req -> fillCar(ownCar(s, req), req));
        BackendServer.post("personal/deleteCarAuthInfo", req -> {
            s.table("carAuths").remove(ownCar(s, req));
            return null;
        });

        // Live rooms: the list, and the start of one's own room (it hands the push address).
        BackendServer.get("live/room/list", req -> {
            req.user();
            return s.table("liveRooms");
        });
        BackendServer.post("live/room/start", req -> {
            JsonObject user = req.user();
            JsonObject room = s.find("liveRooms", "roomId", req.integer("roomId", 0));
            if (room == null) {
                throw ApiException.fail("房间不存在");
            }
            if (id(room, "creatorId") != id(user, "memberId")) {
                throw ApiException.fail("只有房主可以开始直播");
            }
            room.addProperty("liveStatus", "1");
            room.addProperty("liveStartTime", now());
            String push = System.getProperty(BackendServer.WEB_URL_PROPERTY).replaceFirst("^http", "rtmp") + "live/" + text(room, "appName") + "/" + id(room, "roomId");
            room.addProperty("liveUpUrl", push);
            JsonObject vo = new JsonObject();
            vo.addProperty("upStreamUrl", push);
            return vo;
        });
    }

    /** The member's profile as the My tab shows it: level from the growth score, counts from the other tables. */
    static JsonObject profile(Store s, JsonObject user) {
        int memberId = id(user, "memberId");
        JsonObject vo = user.deepCopy();
        vo.remove("password");
        int score = 0;
        for (JsonObject r : mine(s, "growthRecords", user)) {
            score += id(r, "integral");
        }
        int level = 0;
        while (level + 1 < LEVEL_SCORES.length && score >= LEVEL_SCORES[level + 1]) {
            level++;
        }
        vo.addProperty("integralCount", score);
        vo.addProperty("vipLevel", level);
        vo.addProperty("likeCount", s.where("memberLikes", l -> id(l, "likedMemberId") == memberId).size());
        vo.addProperty("memberFollowCount", s.where("follows", f -> id(f, "followMemberId") == memberId).size());
        vo.addProperty("couponCount", s.where("memberCoupons", c -> id(c, "memberId") == memberId && id(c, "useStatus") == 0).size());
        JsonObject counts = new JsonObject();
        String[][] byStatus = {{"waitPayCount", "1"}, {"waitUseCount", "3"}, {"waitEvalCount", "6"}, {"finishedPayCount", "2"}, {"finishedCount", "99"}, {"refundingCount", "7"}};
        for (String[] kind : byStatus) {
            counts.addProperty(kind[0], s.where("orders", o -> id(o, "memberId") == memberId
                    && id(o, "orderType") != OrderApi.RECHARGE && kind[1].equals(text(o, "orderStatus"))).size());
        }
        vo.add("orderStatusCount", counts);
        vo.add("tracyMemberAlbum", Store.array(s.where("memberAlbums", a -> id(a, "memberId") == memberId)));
        return vo;
    }

    /** Keeps the album photos named by albumId, drops the others and adds the new imageName ones. */
    private static void saveAlbum(Store s, int memberId, JsonArray album) {
        List<Integer> kept = new ArrayList<>();
        List<String> added = new ArrayList<>();
        for (JsonElement e : album) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("albumId")) {
                kept.add(item.get("albumId").getAsInt());
            } else {
                added.add(text(item, "imageName"));
            }
        }
        s.table("memberAlbums").removeIf(a -> id(a, "memberId") == memberId && !kept.contains(id(a, "albumId")));
        for (String url : added) {
            JsonObject pic = s.insert("memberAlbums", new JsonObject());
            pic.addProperty("albumId", id(pic, "id"));
            pic.addProperty("memberId", memberId);
            pic.addProperty("albumType", "1");
            pic.addProperty("imageName", url);
            pic.addProperty("originalUrl", url);
        }
    }

    private static JsonObject ownCar(Store s, Req req) throws ApiException {
        JsonObject car = s.find("carAuths", "id", req.integer("id", 0));
        if (car == null || id(car, "memberId") != id(req.user(), "memberId")) {
            throw ApiException.fail("车辆信息不存在");
        }
        return car;
    }

    private static JsonObject fillCar(JsonObject car, Req req) throws ApiException {
        for (String field : new String[]{"brandName", "detailType", "carPlateNo"}) {
            if (req.str(field).trim().isEmpty()) {
                throw ApiException.fail("请填写完整的车辆信息");
            }
            car.addProperty(field, req.str(field).trim());
        }
        if (!req.params.has("imageList") || req.params.getAsJsonArray("imageList").size() == 0) {
            throw ApiException.fail("请上传车辆照片");
        }
        car.add("imageList", req.params.getAsJsonArray("imageList"));
        car.addProperty("authStatus", CAR_PENDING);
        car.addProperty("lastUpdateTime", now());
        return car;
    }

    private static List<JsonObject> mine(Store s, String table, JsonObject user) {
        int memberId = id(user, "memberId");
        return s.where(table, r -> id(r, "memberId") == memberId);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static int id(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() && !row.get(field).getAsString().isEmpty() ? row.get(field).getAsInt() : 0;
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
