/*
 * Part of the backend stand-in (see BackendServer): after the order. The member's orders by status
 * (the booking table "orders"), refunds (table "refunds", one row a step), reviews (the venue
 * area's "evaluations"), the member's coupons ("memberCoupons"), the wallet: recharge prices,
 * recharge orders (orders of type 99, paid through order/pay like any order) that credit the
 * member's coins ("balance", what gifts spend) once paid, the recharge records, and the member's
 * wine lockers ("memberLockers", kept by venue staff). Amounts are in cents, coins are whole.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {

    /** orderType of a recharge order. */
    static final int RECHARGE = 99;
    /** Statuses: refund asked; done (a used order reviewed, a recharge credited). */
    static final String REFUNDING = "7", DONE = "99";
    /** The statuses each tab of my orders asks for (orderStatus 88: the refunds). */
    static final Map<Integer, List<String>> TABS = new LinkedHashMap<>();

    static {
        TABS.put(1, Arrays.asList("1", "5"));
        TABS.put(2, Arrays.asList("2", "24"));
        TABS.put(3, Arrays.asList("3"));
        TABS.put(6, Arrays.asList("6"));
        TABS.put(99, Arrays.asList("99"));
        TABS.put(88, Arrays.asList("4", "7", "8", "9", "10", "20", "21", "22", "23", "25", "26"));
    }

    private OrderApi() {
    }

    static void register() {
        Store s = BackendServer.store();
        s.load("order.json");

        BackendServer.get("order/queryMemberOrderList", req -> {
            JsonObject user = req.user();
            List<String> wanted = req.has("orderStatus") ? TABS.get(req.integer("orderStatus", 0)) : null;
            if (req.has("orderStatus") && wanted == null) {
                throw ApiException.fail("订单状态错误");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : newestFirst(mine(s, "orders", user))) {
                BookingApi.expire(s, order);
                if (wanted == null || wanted.contains(text(order, "orderStatus"))) {
                    list.add(row(s, user, order));
                }
            }
            return Reply.page(list, req.integer("page", 1), req.integer("size", 10));
        });

        // A refund takes the order out of use: it waits for the venue, step by step in "refunds".
        BackendServer.post("order/applyRefund", req -> {
            JsonObject order = BookingApi.ownOrder(s, req);
            String status = text(order, "orderStatus");
            if (!"2".equals(status) && !"3".equals(status) && !"24".equals(status)) {
                throw ApiException.fail("该订单当前不可退款");
            }
            if (order.has("groupId") && BookingApi.members(s, order.get("groupId").getAsInt()).size() > 1) {
                throw ApiException.fail("已有小伙伴加入，不可退款");
            }
            if (req.str("refundReason").trim().isEmpty()) {
                throw ApiException.fail("请填写退款原因！");
            }
            order.addProperty("orderStatus", REFUNDING);
            order.addProperty("refundReason", req.str("refundReason").trim());
            JsonObject step = new JsonObject();
            step.addProperty("orderNo", text(order, "orderNo"));
            step.addProperty("refundStatus", 1);
            step.addProperty("progress", "退款申请已提交");
            step.addProperty("progressDesc", "退款原因：" + req.str("refundReason").trim());
            step.addProperty("createTime", BookingApi.time(System.currentTimeMillis()));
            s.insert("refunds", step).addProperty("refundId", step.get("id").getAsInt());
            return null;
        });
        BackendServer.get("order/queryRefundDetail", req -> {
            JsonObject order = BookingApi.ownOrder(s, req);
            List<JsonObject> steps = s.where("refunds", r -> text(r, "orderNo").equals(text(order, "orderNo")));
            if (steps.isEmpty()) {
                throw ApiException.fail("该订单没有退款记录");
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("orderStatus", Integer.parseInt(text(order, "orderStatus")));
            vo.add("payAmt", order.get("payAmt"));
            vo.add("refundLogList", Store.array(steps));
            return vo;
        });

        // A used order is reviewed once: the review goes to the venue's (and its staff's) reviews.
        BackendServer.post("order/evaluate", req -> {
            JsonObject user = req.user();
            JsonObject order = BookingApi.ownOrder(s, req);
            if (!"6".equals(text(order, "orderStatus"))) {
                throw ApiException.fail(DONE.equals(text(order, "orderStatus")) ? "该订单已评价" : "订单未使用，不能评价");
            }
            int storeGrade = req.integer("storeGrade", 0), waiterGrade = req.integer("waiterGrade", 0);
            if (storeGrade < 1 || storeGrade > 5 || waiterGrade < 1 || waiterGrade > 5) {
                throw ApiException.fail("请选择满意度等级");
            }
            JsonObject review = new JsonObject();
            review.add("orderNo", order.get("orderNo"));
            review.add("storeId", order.get("storeId"));
            review.addProperty("waiterId", order.has("waiterId") ? order.get("waiterId").getAsInt() : 0);
            review.addProperty("memberId", BookingApi.id(user));
            review.addProperty("storeGrade", storeGrade);
            review.addProperty("storeEvalContent", req.str("storeEvalContent").trim());
            review.addProperty("waiterGrade", waiterGrade);
            review.addProperty("waiterEvalContent", req.str("waiterEvalContent").trim());
            review.add("imageUrl", req.has("imageUrl") ? req.params.get("imageUrl") : new JsonArray());
            review.add("originalImage", review.get("imageUrl"));
            review.addProperty("imageType", req.has("imageType") ? req.str("imageType") : "P");
            review.addProperty("anonymStatus", req.integer("anonymStatus", 0));
            review.addProperty("releaseTime", BookingApi.time(System.currentTimeMillis()));
            s.insert("evaluations", review);
            order.addProperty("orderStatus", DONE);
            return null;
        });

        // The member's coupons by venue, a page of venues: useStatus 1 unused and valid, 2 used, 3
        // expired unused.
        BackendServer.get("coupon/queryMemberAllCouponList", req -> {
            JsonObject user = req.user();
            int wanted = req.integer("useStatus", 1);
            String now = BookingApi.time(System.currentTimeMillis());
            Map<Integer, JsonObject> byStore = new LinkedHashMap<>();
            for (JsonObject c : mine(s, "memberCoupons", user)) {
                boolean used = c.get("useStatus").getAsInt() != 0;
                boolean expired = text(c, "endTime").compareTo(now) < 0;
                if (wanted == (used ? 2 : expired ? 3 : 1)) {
                    int storeId = c.get("storeId").getAsInt();
                    JsonObject card = byStore.computeIfAbsent(storeId, id -> {
                        JsonObject vo = new JsonObject();
                        JsonObject store = BookingApi.venue(s, id);
                        vo.addProperty("storeId", id);
                        vo.addProperty("storeName", store == null ? "全场通用" : text(store, "storeName"));
                        vo.add("couponList", new JsonArray());
                        return vo;
                    });
                    card.getAsJsonArray("couponList").add(c);
                }
            }
            return Reply.page(new ArrayList<>(byStore.values()), req.integer("page", 1), req.integer("size", 20));
        });

        BackendServer.get("dict/queryRechargePriceDictInfoList", req -> s.table("rechargePrices"));
        BackendServer.get("personal/queryAccountBalance", req -> balance(s, req.user()));
        // A recharge is an order of its price: paid through order/pay, it credits the coins.
        BackendServer.post("order/recharge", req -> {
            JsonObject user = req.user();
            JsonObject price = s.find("rechargePrices", "id", req.integer("priceDictId", 0));
            if (price == null) {
                throw ApiException.fail("请选择充值金额");
            }
            if (Math.round(req.number("rechargeAmt", -1)) != Math.round(price.get("rechargeAmt").getAsDouble())) {
                throw ApiException.fail("充值金额有误");
            }
            long now = System.currentTimeMillis();
            JsonObject order = new JsonObject();
            String orderNo = BookingApi.orderNo(now);
            order.addProperty("orderNo", orderNo);
            order.addProperty("masterOrderNo", orderNo);
            order.addProperty("memberId", BookingApi.id(user));
            order.addProperty("orderType", RECHARGE);
            order.addProperty("orderStatus", BookingApi.UNPAID);
            order.add("orderAmt", price.get("rechargeAmt"));
            order.add("payAmt", price.get("rechargeAmt"));
            order.addProperty("saleAmt", 0);
            order.addProperty("storeId", 0);
            order.addProperty("priceDictId", price.get("id").getAsInt());
            order.add("cnyNum", price.get("cnyNum"));
            order.add("giveCnyNum", price.get("giveCnyNum"));
            order.addProperty("rechargeScene", req.integer("rechargeScene", 5));
            order.addProperty("createTime", BookingApi.time(now));
            order.addProperty("payEndTime", BookingApi.time(now + BookingApi.PAY_MILLIS));
            s.insert("orders", order);
            JsonObject result = new JsonObject();
            for (String f : new String[]{"orderNo", "orderAmt", "payAmt", "createTime", "orderType"}) {
                result.add(f, order.get(f));
            }
            result.addProperty("orderStatus", 1);
            return result;
        });
        // My recharge records: the recharges credited, newest first.
        BackendServer.get("personal/queryMemberRechargeList", req -> {
            JsonObject user = req.user();
            balance(s, user);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : newestFirst(mine(s, "orders", user))) {
                if (order.has("creditTime")) {
                    JsonObject vo = new JsonObject();
                    vo.add("accountId", order.get("id"));
                    vo.add("memberId", order.get("memberId"));
                    vo.add("orderNo", order.get("orderNo"));
                    vo.addProperty("rechargeAmt", Math.round(order.get("payAmt").getAsDouble()));
                    vo.add("cnyNum", order.get("cnyNum"));
                    vo.add("giveCnyNum", order.get("giveCnyNum"));
                    vo.addProperty("totalCny", coins(order));
                    vo.add("expendScene", order.get("rechargeScene"));
                    vo.add("createTime", order.get("creditTime"));
                    list.add(vo);
                }
            }
            return Reply.page(list, req.integer("currPage", 1), req.integer("pageSize", 20));
        });

        // The venues where the member keeps wine, and the wine kept at one of them.
        BackendServer.get("personal/queryStoreMemberLockers", req -> {
            Map<Integer, JsonObject> stores = new LinkedHashMap<>();
            for (JsonObject locker : held(s, req.user(), 0)) {
                stores.computeIfAbsent(locker.get("storeId").getAsInt(), id -> {
                    JsonObject store = BookingApi.venue(s, id);
                    JsonObject vo = new JsonObject();
                    vo.addProperty("storeId", id);
                    vo.addProperty("storeName", text(store, "storeName"));
                    vo.addProperty("storeAddress", text(store, "storeAddress"));
                    return vo;
                });
            }
            return new ArrayList<>(stores.values());
        });
        BackendServer.get("personal/queryMemberLockersInfoList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject locker : held(s, req.user(), req.integer("storeId", 0))) {
                boolean unopened = locker.get("openStatus").getAsInt() == StaffApi.UNOPENED;
                JsonObject vo = new JsonObject();
                for (String f : new String[]{"lockersId", "lockersNo", "goodsName", "goodsImage"}) {
                    vo.add(f, locker.get(f));
                }
                vo.addProperty("goodsStatus", unopened ? "未开封" : "已开封");
                vo.addProperty("goodsNumDesc", unopened ? locker.get("goodsNum").getAsInt() + "瓶"
                        : new String[]{"", "大半瓶", "半瓶", "小半瓶"}[locker.get("openStatus").getAsInt()]);
                list.add(vo);
            }
            return list;
        });
    }

    /** The member's coins, once the recharges paid since the last look are credited. */
    static double balance(Store s, JsonObject user) {
        for (JsonObject order : mine(s, "orders", user)) {
            if (order.get("orderType").getAsInt() == RECHARGE && !order.has("creditTime")
                    && !BookingApi.UNPAID.equals(text(order, "orderStatus")) && !BookingApi.CLOSED.equals(text(order, "orderStatus"))) {
                user.addProperty("balance", (user.has("balance") ? user.get("balance").getAsDouble() : 0) + coins(order));
                order.addProperty("creditTime", BookingApi.time(System.currentTimeMillis()));
                order.addProperty("orderStatus", DONE);
            }
        }
        return user.has("balance") ? user.get("balance").getAsDouble() : 0;
    }

    static int coins(JsonObject rechargeOrder) {
        return rechargeOrder.get("cnyNum").getAsInt() + rechargeOrder.get("giveCnyNum").getAsInt();
    }

    /** An order as my order list shows it (the fields of the app's PlayTogetherVo). */
    static JsonObject row(Store s, JsonObject user, JsonObject order) {
        JsonObject vo = new JsonObject();
        for (String f : new String[]{"orderNo", "orderType", "reserveDate", "arriveTime", "orderAmt", "saleAmt", "payAmt",
                "createTime", "payEndTime", "storeName"}) {
            if (order.has(f)) {
                vo.add(f, order.get(f));
            }
        }
        vo.addProperty("orderStatus", Integer.parseInt(text(order, "orderStatus")));
        JsonObject store = BookingApi.venue(s, order.get("storeId").getAsInt());
        if (store != null) {
            vo.add("storeName", store.get("storeName"));
            vo.addProperty("storeLat", BookingApi.number(text(store, "storeLat")));
            vo.addProperty("storeLng", BookingApi.number(text(store, "storeLng")));
        }
        if (order.has("groupId")) {
            JsonObject group = s.find("groups", "groupId", order.get("groupId").getAsInt());
            for (String f : new String[]{"groupId", "groupName", "maxNum", "genderLimit", "groupWay"}) {
                vo.add(f, group.get(f));
            }
            vo.addProperty("joinedCount", BookingApi.members(s, group.get("groupId").getAsInt()).size());
            vo.addProperty("headStatus", group.get("creatorId").getAsInt() == BookingApi.id(user) ? 1 : 0);
        }
        return vo;
    }

    static List<JsonObject> mine(Store s, String table, JsonObject user) {
        return s.where(table, r -> r.has("memberId") && r.get("memberId").getAsInt() == BookingApi.id(user));
    }

    /** The member's lockers that still hold wine, at one venue (storeId 0: at any). */
    static List<JsonObject> held(Store s, JsonObject user, int storeId) {
        List<JsonObject> list = mine(s, "memberLockers", user);
        list.removeIf(l -> l.get("lockersStatus").getAsInt() != StaffApi.HOLDING || (storeId != 0 && l.get("storeId").getAsInt() != storeId));
        return list;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
        return rows;
    }

    static String text(JsonObject row, String field) {
        return BookingApi.text(row, field);
    }
}
