/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the chat jobs: friends and
 * friend requests, the blacklist, chat groups (kept in step with the IM stand-in's group members,
 * as the real server keeps them on the IM server) and reports. Seed: chat.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.GroupNotificationMessage;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class ChatApi {

    private static final long WEEK = 7L * 24 * 3600 * 1000;

    private ChatApi() {
    }

    static void register() {
        BackendServer.store().load("chat.json");
        // The IM service keeps the members of the live groups, as the real server keeps them on the IM server.
        ImServer.get().clearGroups();
        for (JsonObject group : store().where("chatGroups", g -> id(g, "groupStatus") == 1)) tellIm(group);

        // Friends, grouped by the first letter of their pinyin (A-Z, then "#").
        get("im/friend/list", req -> {
            int me = id(req.user());
            Map<String, JsonArray> letters = new TreeMap<>((a, b) -> a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
            for (JsonObject friend : friendsOf(me)) {
                JsonObject vo = friendVo(friend, me);
                letters.computeIfAbsent(vo.get("firstLetter").getAsString(), k -> new JsonArray()).add(vo);
            }
            List<JsonObject> body = new ArrayList<>();
            letters.forEach((letter, list) -> {
                JsonObject row = new JsonObject();
                row.addProperty("firstLetter", letter);
                row.add("friendList", list);
                body.add(row);
            });
            return body;
        });
        get("im/friend/info", req -> friendVo(member(req.integer("userId", 0)), id(req.user())));
        get("im/friend/search", req -> {
            int me = id(req.user());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : store().where("members", m -> req.has("searchContent") && req.str("searchContent").equals(text(m, "phone")))) {
                if (id(m) != me) found.add(friendVo(m, me));
            }
            return found;
        });
        get("im/friendOrGroup/search", req -> {
            int me = id(req.user());
            String text = req.str("searchContent");
            JsonObject body = new JsonObject();
            JsonArray friends = new JsonArray();
            JsonArray groups = new JsonArray();
            if (!text.isEmpty()) {
                for (JsonObject f : friendsOf(me)) if (text(f, "nickName").contains(text)) friends.add(friendVo(f, me));
                for (JsonObject g : groupsOf(me)) if (text(g, "groupName").contains(text)) groups.add(groupVo(g, me));
            }
            body.add("friendList", friends);
            body.add("chatGroupList", groups);
            return body;
        });

        // Friend requests: what one member asks, the other accepts or refuses.
        post("im/friend/add", req -> {
            int me = id(req.user());
            int to = req.integer("friendId", 0);
            member(to);
            if (to == me) throw ApiException.fail("不能添加自己为好友");
            if (isFriend(me, to)) throw ApiException.fail("对方已经是您的好友");
            if (isBlacklisted(to, me)) throw ApiException.fail("对方拒绝添加好友");
            JsonObject request = pending(me, to);
            if (request == null) {
                request = new JsonObject();
                request.addProperty("fromId", me);
                request.addProperty("toId", to);
                store().insert("friendRequests", request);
            }
            request.addProperty("status", 0);
            request.addProperty("remark", req.str("remark"));
            request.addProperty("createTime", System.currentTimeMillis());
            return null;
        });
        get("im/friendRequest/Count", req -> {
            int me = id(req.user());
            return store().where("friendRequests", r -> id(r, "toId") == me && id(r, "status") == 0).size();
        });
        get("im/newFriend/list", req -> {
            int me = id(req.user());
            JsonArray lately = new JsonArray();
            JsonArray before = new JsonArray();
            List<JsonObject> requests = store().where("friendRequests", r -> id(r, "toId") == me);
            requests.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            for (JsonObject r : requests) {
                JsonObject vo = friendVo(member(id(r, "fromId")), me);
                vo.addProperty("friendStatus", id(r, "status"));
                vo.addProperty("remark", text(r, "remark"));
                long time = r.get("createTime").getAsLong();
                vo.addProperty("createTime", format(time));
                (System.currentTimeMillis() - time < WEEK ? lately : before).add(vo);
            }
            JsonObject body = new JsonObject();
            body.add("latelyWeekList", lately);
            body.add("beforeWeekList", before);
            return body;
        });
        // flag 1 accepts the friend's request, 2 refuses it, 9 ends the friendship.
        post("im/friend/edit", req -> {
            int me = id(req.user());
            int friend = req.integer("friendId", 0);
            int flag = req.integer("flag", 0);
            if (flag == 9) {
                if (!isFriend(me, friend)) throw ApiException.fail("对方不是您的好友");
                store().table("friends").removeIf(f -> id(f, "memberId") == me && id(f, "friendUserId") == friend
                        || id(f, "memberId") == friend && id(f, "friendUserId") == me);
                return "删除成功";
            }
            JsonObject request = pending(friend, me);
            if (request == null || flag != 1 && flag != 2) throw ApiException.fail("没有待处理的好友请求");
            request.addProperty("status", flag);
            if (flag == 2) return "已拒绝";
            befriend(me, friend);
            befriend(friend, me);
            return "添加成功";
        });

        // The blacklist: 1 when the friend is on my blacklist, else 0.
        get("im/friend/queryBlackListStatus", req -> isBlacklisted(id(req.user()), req.integer("friendId", 0)) ? 1 : 0);
        post("im/friend/editBlackListStatus", req -> {
            int me = id(req.user());
            int other = req.integer("friendId", 0);
            member(other);
            store().table("blacklist").removeIf(b -> id(b, "memberId") == me && id(b, "blackMemberId") == other);
            if (req.integer("blackListStatus", 0) == 1) {
                if (other == me) throw ApiException.fail("不能把自己加入黑名单");
                JsonObject row = new JsonObject();
                row.addProperty("memberId", me);
                row.addProperty("blackMemberId", other);
                store().insert("blacklist", row);
            }
            return null;
        });
        get("im/friend/queryMemberBlackList", req -> {
            int me = id(req.user());
            List<JsonObject> body = new ArrayList<>();
            for (JsonObject b : store().where("blacklist", b -> id(b, "memberId") == me)) {
                JsonObject vo = friendVo(member(id(b, "blackMemberId")), me);
                vo.addProperty("memberId", me);
                vo.addProperty("blackMemberId", id(b, "blackMemberId"));
                body.add(vo);
            }
            return body;
        });

        // Chat groups. groupType 0 is a group of friends; 1 (activity) and 2 (order) groups are one
        // per activity or order, and whoever creates it again joins it.
        post("im/group/create", req -> {
            int me = id(req.user());
            int type = req.integer("groupType", 0);
            String key = type == 1 ? "activityId" : type == 2 ? "orderNo" : null;
            JsonObject group = key == null || !req.has(key) ? null
                    : first(store().where("chatGroups", g -> id(g, "groupStatus") == 1 && req.str(key).equals(text(g, key))));
            boolean created = group == null;
            if (created) {
                // an activity's group is named after the activity when the app sends no name
                JsonObject activity = type == 1 ? store().find("groups", "groupId", req.str("activityId")) : null;
                String name = req.has("groupName") || activity == null ? req.str("groupName") : text(activity, "groupName");
                if (name.isEmpty()) throw ApiException.fail("请填写群名");
                group = new JsonObject();
                group.addProperty("groupName", name);
                group.addProperty("groupType", type);
                group.addProperty("groupHeadUrl", "");
                group.addProperty("groupNotice", "");
                group.addProperty("chatStatus", 1);
                group.addProperty("groupStatus", 1);
                group.addProperty("masterId", me);
                group.addProperty("createTime", format(System.currentTimeMillis()));
                if (key != null) group.addProperty(key, req.str(key));
                group.add("memberIds", new JsonArray());
                store().insert("chatGroups", group);
                group.addProperty("groupId", id(group, "id"));
            }
            List<Integer> joining = new ArrayList<>(Collections.singletonList(me));
            joining.addAll(ids(req, "userIdList"));
            join(group, joining);
            if (created) notifyGroup(group, me, "Create", text(member(me), "nickName") + "创建了群聊");
            return String.valueOf(id(group, "groupId"));
        });
        get("im/group/info", req -> {
            int me = id(req.user());
            JsonObject group = group(req);
            JsonObject vo = groupVo(group, me);
            for (String field : new String[]{"groupType", "chatStatus", "orderNo", "createTime"}) vo.add(field, group.get(field));
            vo.add("groupMembers", Store.array(membersVo(group)));
            JsonObject master = member(id(group, "masterId"));
            vo.add("waiterInfo", id(group, "groupType") != 0 && id(master, "waiterStatus") == 1 ? friendVo(master, me) : null);
            return vo;
        });
        get("im/group/list", req -> {
            int me = id(req.user());
            List<JsonObject> body = new ArrayList<>();
            for (JsonObject g : groupsOf(me)) body.add(groupVo(g, me));
            return body;
        });
        // One page of them when the app asks for one (pageIndex counts from 1), else all.
        get("im/group/members", req -> req.has("pageIndex")
                ? Reply.page(membersVo(group(req)), req.integer("pageIndex", 1), req.integer("pageSize", 20))
                : membersVo(group(req)));
        post("im/group/modify", req -> {
            JsonObject group = ownGroup(req);
            boolean changed = false;
            for (String field : new String[]{"groupName", "groupNotice", "groupHeadUrl", "chatStatus"}) {
                if (req.params.has(field)) {
                    if (field.equals("chatStatus")) group.addProperty(field, req.integer(field, 1));
                    else group.addProperty(field, req.str(field));
                    changed = true;
                }
            }
            if (!changed) throw ApiException.fail("请填写修改内容");
            if (group.get("groupName").getAsString().isEmpty()) throw ApiException.fail("请填写群名");
            return "修改成功";
        });
        // chatStatus 1 lets the members talk, 0 mutes everyone but the owner.
        post("im/group/shutUp", req -> {
            JsonObject group = ownGroup(req);
            group.addProperty("chatStatus", req.integer("chatStatus", 1) == 0 ? 0 : 1);
            return "设置成功";
        });
        post("im/group/join", req -> {
            int me = id(req.user());
            JsonObject group = group(req);
            if (!isMember(group, me)) throw ApiException.fail("您不在该群中");
            List<Integer> joining = ids(req, "userIdList");
            if (joining.isEmpty()) throw ApiException.fail("请选择要添加的好友");
            join(group, joining);
            return "添加成功";
        });
        // Members leave themselves; the owner removes others, and leaves only after naming a new
        // owner (masterId).
        post("im/group/quit", req -> {
            int me = id(req.user());
            JsonObject group = group(req);
            List<Integer> leaving = ids(req, "userIdList");
            if (leaving.isEmpty()) throw ApiException.fail("请选择群成员");
            boolean owner = id(group, "masterId") == me;
            if (!leaving.equals(Collections.singletonList(me)) && !owner) throw ApiException.fail("只有群主可以移除成员");
            if (leaving.contains(me) && owner) {
                int master = req.integer("masterId", 0);
                if (master == me || !isMember(group, master) || leaving.contains(master)) throw ApiException.fail("请先转让群主或解散该群");
                group.addProperty("masterId", master);
            }
            JsonArray left = new JsonArray();
            for (JsonElement e : group.getAsJsonArray("memberIds")) if (!leaving.contains(e.getAsInt())) left.add(e);
            group.add("memberIds", left);
            List<String> gone = new ArrayList<>();
            for (int id : leaving) gone.add(String.valueOf(id));
            ImServer.get().quitGroup(String.valueOf(id(group, "groupId")), gone);
            return "退出成功";
        });
        post("im/group/dismiss", req -> {
            JsonObject group = ownGroup(req);
            notifyGroup(group, id(group, "masterId"), "GroupDismiss", "群主已解散该群");
            group.addProperty("groupStatus", 0);
            List<String> all = new ArrayList<>();
            for (JsonElement e : group.getAsJsonArray("memberIds")) all.add(e.getAsString());
            ImServer.get().quitGroup(String.valueOf(id(group, "groupId")), all);
            group.add("memberIds", new JsonArray());
            return "解散成功";
        });

        // Reports of a member (scene 1), a group (3) or anything else (2).
        post("member/saveComplaintRecordInfo", req -> {
            JsonObject row = new JsonObject();
            row.addProperty("memberId", id(req.user()));
            if (!req.has("complaintContent")) throw ApiException.fail("请填写内容");
            for (String field : new String[]{"complaintTitle", "complaintContent", "targetId", "sceneTargetId"}) row.addProperty(field, req.str(field));
            row.addProperty("complaintScene", req.integer("complaintScene", 2));
            row.add("imageList", req.params.has("imageList") ? req.params.get("imageList") : new JsonArray());
            row.addProperty("createTime", format(System.currentTimeMillis()));
            store().insert("complaints", row);
            return null;
        });
    }

    private static void get(String path, BackendServer.Handler handler) {
        BackendServer.get(path, handler);
    }

    private static void post(String path, BackendServer.Handler handler) {
        BackendServer.post(path, handler);
    }

    private static Store store() {
        return BackendServer.store();
    }

    private static int id(JsonObject row) {
        return id(row, "memberId");
    }

    private static int id(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsInt() : 0;
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    private static JsonObject member(int memberId) throws ApiException {
        JsonObject m = store().find("members", "memberId", memberId);
        if (m == null) throw ApiException.fail("用户不存在");
        return m;
    }

    /** The ids of an array parameter (numbers or digit strings). */
    private static List<Integer> ids(Req req, String name) {
        List<Integer> ids = new ArrayList<>();
        if (req.params.has(name) && req.params.get(name).isJsonArray()) {
            for (JsonElement e : req.params.getAsJsonArray(name)) ids.add((int) Double.parseDouble(e.getAsString()));
        }
        return ids;
    }

    /** A member as the friend views read one (no password or phone). */
    private static JsonObject friendVo(JsonObject m, int me) {
        JsonObject vo = new JsonObject();
        vo.addProperty("friendUserId", id(m));
        vo.addProperty("userId", id(m));
        for (String field : new String[]{"nickName", "avatarUrl", "astro", "signature", "pinyin"}) vo.addProperty(field, text(m, field));
        for (String field : new String[]{"gender", "age", "vipLevel", "waiterLevel", "waiterStatus"}) vo.addProperty(field, id(m, field));
        String initial = (text(m, "pinyin") + text(m, "nickName") + "#").substring(0, 1).toUpperCase(Locale.ROOT);
        vo.addProperty("firstLetter", initial.matches("[A-Z]") ? initial : "#");
        vo.addProperty("friendStatus", isFriend(me, id(m)) ? 1 : 0);
        return vo;
    }

    private static List<JsonObject> friendsOf(int me) {
        List<JsonObject> friends = new ArrayList<>();
        for (JsonObject f : store().where("friends", f -> id(f, "memberId") == me)) {
            JsonObject m = store().find("members", "memberId", id(f, "friendUserId"));
            if (m != null) friends.add(m);
        }
        return friends;
    }

    private static boolean isFriend(int me, int other) {
        return !store().where("friends", f -> id(f, "memberId") == me && id(f, "friendUserId") == other).isEmpty();
    }

    private static void befriend(int me, int other) {
        if (isFriend(me, other)) return;
        JsonObject row = new JsonObject();
        row.addProperty("memberId", me);
        row.addProperty("friendUserId", other);
        store().insert("friends", row);
    }

    private static JsonObject pending(int from, int to) {
        return first(store().where("friendRequests", r -> id(r, "fromId") == from && id(r, "toId") == to && id(r, "status") == 0));
    }

    private static boolean isBlacklisted(int me, int other) {
        return !store().where("blacklist", b -> id(b, "memberId") == me && id(b, "blackMemberId") == other).isEmpty();
    }

    /** The live group the groupId parameter names. */
    private static JsonObject group(Req req) throws ApiException {
        JsonObject group = first(store().where("chatGroups", g -> id(g, "groupStatus") == 1 && req.str("groupId").equals(text(g, "groupId"))));
        if (group == null) throw ApiException.fail("该群已解散");
        return group;
    }

    /** The group, when the member asking owns it. */
    private static JsonObject ownGroup(Req req) throws ApiException {
        int me = id(req.user());
        JsonObject group = group(req);
        if (id(group, "masterId") != me) throw ApiException.fail("只有群主可以操作");
        return group;
    }

    private static List<JsonObject> groupsOf(int me) {
        return store().where("chatGroups", g -> id(g, "groupStatus") == 1 && isMember(g, me));
    }

    private static boolean isMember(JsonObject group, int memberId) {
        for (JsonElement e : group.getAsJsonArray("memberIds")) if (e.getAsInt() == memberId) return true;
        return false;
    }

    /** Adds the members (known members only, once each) and tells the IM service the group's members. */
    private static void join(JsonObject group, List<Integer> memberIds) throws ApiException {
        for (int memberId : memberIds) {
            member(memberId);
            if (!isMember(group, memberId)) group.getAsJsonArray("memberIds").add(memberId);
        }
        tellIm(group);
    }

    private static void tellIm(JsonObject group) {
        List<String> all = new ArrayList<>();
        for (JsonElement e : group.getAsJsonArray("memberIds")) all.add(e.getAsString());
        ImServer.get().joinGroup(String.valueOf(id(group, "groupId")), all);
    }

    /** A group notification from the member to the group, as the server sends one on group events. */
    private static void notifyGroup(JsonObject group, int from, String operation, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("operation", operation);
        body.addProperty("message", text);
        GroupNotificationMessage content = new GroupNotificationMessage(body.toString().getBytes(StandardCharsets.UTF_8));
        ImServer.get().send(String.valueOf(from), Message.obtain(String.valueOf(id(group, "groupId")), Conversation.ConversationType.GROUP, content));
    }

    private static JsonObject groupVo(JsonObject g, int me) {
        JsonObject vo = new JsonObject();
        for (String field : new String[]{"groupName", "groupHeadUrl", "groupNotice"}) vo.addProperty(field, text(g, field));
        vo.addProperty("groupId", id(g, "groupId"));
        vo.addProperty("groupStatus", id(g, "groupStatus"));
        vo.addProperty("masterStatus", id(g, "masterId") == me ? 1 : 0);
        return vo;
    }

    /** The group's members, the owner first. */
    private static List<JsonObject> membersVo(JsonObject group) throws ApiException {
        List<JsonObject> list = new ArrayList<>();
        int master = id(group, "masterId");
        for (JsonElement e : group.getAsJsonArray("memberIds")) {
            JsonObject vo = friendVo(member(e.getAsInt()), master);
            vo.addProperty("memberId", e.getAsInt());
            vo.addProperty("masterStatus", e.getAsInt() == master ? 1 : 0);
            list.add(e.getAsInt() == master ? 0 : list.size(), vo);
        }
        return list;
    }
}
