/*
 * Part of the backend stand-in (see BackendServer): venue staff, members with waiterStatus 1 and
 * the storeId of their venue. Paid orders of the venue ("orders", the booking table; a group is
 * taken through its master order once it is full) wait for a staff member, who grabs or refuses
 * them and consumes a grabbed one when the customer comes. Staff look a customer up by phone and
 * keep the customer's wine in a locker ("memberLockers"), out of which drinks are taken by the
 * locker's number (what the customer's wine card shows as a QR code).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

final class StaffApi {

    /** Order statuses: paid and waiting for staff, a full group waiting, grabbed, refused, consumed. */
    static final String PAID = "2", GROUP_FULL = "24", TAKEN = "3", REFUSED = "21", CONSUMED = "6";
    /** takeStatus of a grab and of a refusal (as the app sends them). */
    static final int GRAB = 3, REFUSE = 4;
    /** A locker holds wine (1) or has been emptied (2); openStatus -1 is an unopened bottle. */
    static final int HOLDING = 1, EMPTIED = 2, UNOPENED = -1;

    private StaffApi() {
    }

    static void register() {
        Store s = BackendServer.store();
        s.load("staff.json");

        // orderStatus 1: waiting for staff, 2: grabbed by me and not consumed yet, 3: refused by me
        BackendServer.get("waiter/orderList", req -> {
            JsonObject staff = staff(req);
            int which = req.integer("orderStatus", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : newestFirst(s.where("orders", o -> isHead(o) && o.get("storeId").getAsInt() == storeOf(staff)))) {
                String status = text(order, "orderStatus");
                if (which == 1 ? waiting(order) : which == 2 ? by(order, "waiterId", staff) && TAKEN.equals(status)
                        : by(order, "refuseWaiterId", staff) && REFUSED.equals(status)) {
                    list.add(row(s, order));
                }
            }
            return Reply.page(list, req.integer("currPage", 1), req.integer("pageSize", 20));
        });
        BackendServer.post("waiter/takeOrder", req -> {
            JsonObject staff = staff(req);
            JsonObject order = venueOrder(s, staff, req.str("orderNo"));
            int take = req.integer("takeStatus", 0);
            if (take != GRAB && take != REFUSE) {
                throw ApiException.fail("接单状态错误");
            }
            if (!waiting(order)) {
                throw ApiException.fail(order.has("waiterId") || order.has("refuseWaiterId") ? "该订单已被处理" : "该订单当前不可接单");
            }
            if (take == REFUSE && req.str("refuseRemark").trim().isEmpty()) {
                throw ApiException.fail("请选择拒绝原因");
            }
            for (JsonObject o : together(s, order)) {
                o.addProperty("orderStatus", take == GRAB ? TAKEN : REFUSED);
                o.addProperty(take == GRAB ? "waiterId" : "refuseWaiterId", id(staff));
                o.addProperty("takeStatus", take);
                o.addProperty("takeOrderTime", time(new Date()));
                if (take == REFUSE) {
                    o.addProperty("refuseRemark", req.str("refuseRemark").trim());
                }
            }
            return null;
        });
        BackendServer.post("waiter/orderConsume", req -> {
            JsonObject staff = staff(req);
            JsonObject order = venueOrder(s, staff, req.str("orderNo"));
            if (!by(order, "waiterId", staff)) {
                throw ApiException.fail("该订单不是您接的单");
            }
            if (!TAKEN.equals(text(order, "orderStatus"))) {
                throw ApiException.fail("该订单已核销");
            }
            for (JsonObject o : together(s, order)) {
                o.addProperty("orderStatus", CONSUMED);
            }
            return null;
        });
        // Every order I grabbed, consumed or not, with its venue
        BackendServer.get("waiter/queryOwnerServeOrderList", req -> {
            JsonObject staff = staff(req);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : newestFirst(s.where("orders", o -> isHead(o) && by(o, "waiterId", staff)))) {
                JsonObject vo = row(s, order);
                for (String f : new String[]{"storeId", "waiterId", "memberId", "orderStatus", "storeName"}) {
                    vo.add(f, order.get(f));
                }
                JsonObject group = group(s, order);
                if (group != null) {
                    vo.add("groupWay", group.get("groupWay"));
                    vo.add("genderLimit", group.get("genderLimit"));
                }
                list.add(vo);
            }
            return Reply.page(list, req.integer("currPage", 1), req.integer("pageSize", 20));
        });

        BackendServer.get("member/queryMemberInfo", req -> {
            staff(req);
            if (!req.has("phoneNo")) {
                throw ApiException.fail("请输入手机号");
            }
            JsonObject member = s.find("members", "phone", req.str("phoneNo").trim());
            if (member == null) {
                throw ApiException.fail("未查询到该用户");
            }
            JsonObject vo = new JsonObject();
            for (String f : new String[]{"memberId", "gender", "age", "status", "waiterStatus", "waiterLevel"}) {
                vo.addProperty(f, member.has(f) ? member.get(f).getAsInt() : 0);
            }
            for (String f : new String[]{"phone", "phonePubStatus", "signature", "nickName", "avatarUrl", "astro", "birthday",
                    "province", "city", "createTime", "lastUpdateTime"}) {
                vo.addProperty(f, text(member, f));
            }
            vo.addProperty("years", String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - vo.get("age").getAsInt()));
            return vo;
        });
        BackendServer.post("personal/saveTracyMemberLockersRecord", req -> {
            JsonObject staff = staff(req);
            JsonObject member = s.find("members", "memberId", req.integer("memberId", 0));
            if (member == null) {
                throw ApiException.fail("未查询到该用户");
            }
            if (req.str("goodsName").trim().isEmpty()) {
                throw ApiException.fail("请输入酒水名称");
            }
            if (!req.has("goodsImage")) {
                throw ApiException.fail("请选择图片");
            }
            int open = req.has("goodsNum") ? UNOPENED : req.integer("openStatus", 0);
            int num = req.has("goodsNum") ? req.integer("goodsNum", 0) : 1;
            if (num <= 0) {
                throw ApiException.fail("请输入酒水数量");
            }
            if (open != UNOPENED && (open < 1 || open > 3)) {
                throw ApiException.fail("请选择酒水状态");
            }
            JsonObject locker = new JsonObject();
            locker.addProperty("lockersId", s.table("memberLockers").stream().mapToInt(l -> l.get("lockersId").getAsInt()).max().orElse(0) + 1);
            locker.addProperty("lockersNo", String.format("%03d%05d", storeOf(staff), locker.get("lockersId").getAsInt()));
            locker.add("memberId", member.get("memberId"));
            locker.addProperty("storeId", storeOf(staff));
            locker.addProperty("lockersWaiterId", id(staff));
            locker.addProperty("goodsName", req.str("goodsName").trim());
            locker.addProperty("goodsImage", req.str("goodsImage"));
            locker.addProperty("goodsNum", num);
            locker.addProperty("openStatus", open);
            locker.addProperty("lockersStatus", HOLDING);
            locker.addProperty("createTime", time(new Date()));
            s.insert("memberLockers", locker);
            return null;
        });
        BackendServer.get("personal/auditDrinksInfo", req -> holding(s, staff(req), req.str("lockersNo")));
        // Takes goodsNum bottles out of an unopened deposit, or the whole opened bottle
        BackendServer.post("personal/modifyMemberLockersInfoById", req -> {
            JsonObject locker = holding(s, staff(req), req.str("lockersNo"));
            int left = locker.get("goodsNum").getAsInt();
            int take = locker.get("openStatus").getAsInt() == UNOPENED ? req.integer("goodsNum", 0) : left;
            if (take <= 0) {
                throw ApiException.fail("请选择酒水数量");
            }
            if (take > left) {
                throw ApiException.fail("剩余数量不足");
            }
            locker.addProperty("goodsNum", left - take);
            if (left == take) {
                locker.addProperty("lockersStatus", EMPTIED);
            }
            return null;
        });
    }

    /** Whether the member is staff of the order's venue (staff see the venue's orders). */
    static boolean serves(JsonObject user, JsonObject order) {
        return user.has("waiterStatus") && user.get("waiterStatus").getAsInt() == 1
                && order.has("storeId") && storeOf(user) == order.get("storeId").getAsInt();
    }

    /** The member logged in, who must be staff of a venue. */
    static JsonObject staff(Req req) throws ApiException {
        JsonObject user = req.user();
        if (!user.has("waiterStatus") || user.get("waiterStatus").getAsInt() != 1 || storeOf(user) == 0) {
            throw ApiException.fail("您不是门店管家");
        }
        return user;
    }

    static JsonObject venueOrder(Store s, JsonObject staff, String orderNo) throws ApiException {
        JsonObject order = s.find("orders", "orderNo", orderNo);
        if (order == null || order.get("storeId").getAsInt() != storeOf(staff)) {
            throw ApiException.fail("订单不存在");
        }
        return order;
    }

    static JsonObject holding(Store s, JsonObject staff, String lockersNo) throws ApiException {
        JsonObject locker = s.find("memberLockers", "lockersNo", lockersNo);
        if (locker == null || locker.get("storeId").getAsInt() != storeOf(staff)) {
            throw ApiException.fail("未查询到该酒水");
        }
        if (locker.get("lockersStatus").getAsInt() != HOLDING) {
            throw ApiException.fail("该酒水已全部提取");
        }
        return locker;
    }

    /** An order not in a group, or the master order that stands for its group. */
    static boolean isHead(JsonObject order) {
        return !order.has("groupId") || text(order, "orderNo").equals(text(order, "masterOrderNo"));
    }

    static boolean waiting(JsonObject order) {
        return !order.has("waiterId") && !order.has("refuseWaiterId") && (order.has("groupId") ? GROUP_FULL : PAID).equals(text(order, "orderStatus"));
    }

    /** Whether the staff member grabbed (waiterId) or refused (refuseWaiterId) the order. */
    static boolean by(JsonObject order, String field, JsonObject staff) {
        return order.has(field) && order.get(field).getAsInt() == id(staff);
    }

    /** The order and, for a group, its members' orders that are not closed. */
    static List<JsonObject> together(Store s, JsonObject order) {
        if (!order.has("groupId")) {
            List<JsonObject> one = new ArrayList<>();
            one.add(order);
            return one;
        }
        return s.where("orders", o -> o.has("groupId") && o.get("groupId").getAsInt() == order.get("groupId").getAsInt()
                && !"0".equals(text(o, "orderStatus")));
    }

    static JsonObject group(Store s, JsonObject order) {
        return order.has("groupId") ? s.find("groups", "groupId", order.get("groupId").getAsInt()) : null;
    }

    /** An order as the staff lists show it (the fields of the app's OrderVo). */
    static JsonObject row(Store s, JsonObject order) {
        JsonObject vo = new JsonObject();
        for (String f : new String[]{"orderNo", "orderType", "packageNum", "packageName", "packagePrice", "originalPrice",
                "packageImage", "reserveDate", "arriveTime", "userName", "reserveRemark"}) {
            if (order.has(f)) {
                vo.add(f, order.get(f));
            }
        }
        JsonObject member = s.find("members", "memberId", order.get("memberId").getAsInt());
        vo.addProperty("nickName", text(member, "nickName"));
        vo.addProperty("avatarUrl", text(member, "avatarUrl"));
        vo.addProperty("vipLevel", member != null && member.has("vipLevel") ? member.get("vipLevel").getAsInt() : 0);
        JsonObject group = group(s, order);
        if (group != null) {
            JsonObject creator = s.find("members", "memberId", group.get("creatorId").getAsInt());
            vo.addProperty("groupId", group.get("groupId").getAsString());
            vo.add("groupName", group.get("groupName"));
            vo.add("maxPeopleNum", group.get("maxNum"));
            vo.addProperty("avatarUrl", text(creator, "avatarUrl"));
        }
        return vo;
    }

    static List<JsonObject> newestFirst(List<JsonObject> orders) {
        orders.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
        return orders;
    }

    static int id(JsonObject member) {
        return member.get("memberId").getAsInt();
    }

    static int storeOf(JsonObject member) {
        JsonElement store = member.get("storeId");
        return store == null || store.isJsonNull() ? 0 : store.getAsInt();
    }

    static String text(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
