/*
 * Part of the backend stand-in (see BackendServer): booking. A venue's boxes and drinks, its
 * packages and coupons, orders (table "orders", with the fields of the app's order VOs) and their
 * payment, and group activities (table "groups"): a member starts one with a group order, others
 * join it, and it is full once it has its number of members. Amounts are in cents.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class BookingApi {

    /** An unpaid order closes this long after it was made. */
    static final long PAY_MILLIS = 30 * 60 * 1000L;
    /** Statuses of an order that holds a place in its group (not closed). */
    static final String CLOSED = "0", UNPAID = "1", GROUPING = "2", FULL = "24";

    private static int orderSeq;

    private BookingApi() {
    }

    static void register() {
        Store s = BackendServer.store();
        s.load("booking.json");

        BackendServer.get("storeInfo/queryTracyStoreBoxInfoList", req -> s.where("goods", g ->
                g.get("storeId").getAsInt() == req.integer("storeId", 0) && "B".equals(text(g, "goodsType"))
                        && req.str("boxType").equals(text(g, "boxType"))));
        BackendServer.get("storeInfo/queryStoreBoxInfoByStoreIdAndGoodsType", req -> s.where("goods", g ->
                g.get("storeId").getAsInt() == req.integer("storeId", 0) && "G".equals(text(g, "goodsType"))
                        && g.get("category").getAsInt() == req.integer("goodsType", 0)));
        BackendServer.post("order/prepareOrder", req -> {
            JsonObject user = req.user();
            JsonArray goods = orderGoods(s, req.integer("storeId", 0), req.params.get("orderGoodsList"));
            double amount = sum(goods);
            JsonObject pre = new JsonObject();
            pre.addProperty("orderAmt", amount);
            pre.addProperty("payAmt", amount);
            pre.addProperty("saleAmt", 0);
            pre.add("orderGoodsList", goods);
            pre.add("couponList", usableCoupons(s, user, req.integer("storeId", 0), amount));
            return pre;
        });

        BackendServer.get("storeInfo/queryPackageDetail", req -> {
            JsonObject pack = pack(s, req.integer("storeId", 0), req.integer("packageId", 0));
            JsonObject vo = pack.deepCopy();
            JsonObject store = store(s, pack.get("storeId").getAsInt());
            vo.addProperty("storeName", text(store, "storeName"));
            vo.addProperty("storeAddress", text(store, "storeAddress"));
            return vo;
        });
        BackendServer.post("order/packagePrepareOrder", req -> {
            JsonObject user = req.user();
            JsonObject pack = pack(s, req.integer("storeId", 0), req.integer("packageId", 0));
            int num = req.integer("packageNum", 1);
            if (num < 1) {
                throw ApiException.fail("套餐数量至少1份");
            }
            double amount = pack.get("packagePrice").getAsDouble() * num;
            JsonObject pre = new JsonObject();
            pre.addProperty("orderAmt", amount);
            pre.addProperty("storeName", text(store(s, pack.get("storeId").getAsInt()), "storeName"));
            pre.addProperty("packageName", text(pack, "packageName"));
            pre.addProperty("packageCover", text(pack, "packageImage"));
            pre.add("originalPrice", pack.get("originalPrice"));
            pre.add("packagePrice", pack.get("packagePrice"));
            pre.add("couponList", usableCoupons(s, user, pack.get("storeId").getAsInt(), amount));
            return pre;
        });

        // A venue's coupons, each marked drawn (1) when the member holds it.
        BackendServer.get("coupon/storeCouponList", req -> {
            JsonObject user = req.userOrNull();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.where("coupons", c -> c.get("storeId").getAsInt() == req.integer("storeId", 0))) {
                JsonObject vo = c.deepCopy();
                vo.addProperty("drawStatus", user != null && held(s, user, c) != null ? 1 : 0);
                list.add(vo);
            }
            return list;
        });
        BackendServer.post("coupon/getCoupon", req -> {
            JsonObject user = req.user();
            JsonObject coupon = s.find("coupons", "couponId", req.integer("couponId", 0));
            if (coupon == null) {
                throw ApiException.fail("优惠券不存在");
            }
            if (held(s, user, coupon) != null) {
                throw ApiException.fail("已领取，不可重复领取！");
            }
            if (coupon.get("couponStock").getAsInt() <= 0) {
                throw ApiException.fail("优惠券已领完");
            }
            coupon.addProperty("couponStock", coupon.get("couponStock").getAsInt() - 1);
            JsonObject got = new JsonObject();
            for (String f : new String[]{"couponId", "couponName", "couponDesc", "couponAmt", "couponType", "couponSale", "storeId", "expendAmt", "endTime"}) {
                got.add(f, coupon.get(f));
            }
            got.addProperty("couponNo", "C" + coupon.get("couponId").getAsInt() + "-" + id(user));
            got.addProperty("memberId", id(user));
            got.addProperty("useStatus", 0);
            s.insert("memberCoupons", got);
            return null;
        });

        BackendServer.post("order/createOrder", req -> createOrder(s, req));
        BackendServer.post("order/pay", req -> payChannel(s, req));
        // What the pay service tells the shop once a payment went through (the Alipay stand-in
        // posts it to the notify_url of the order string when a test has it answer paid).
        BackendServer.post("pay/notify", req -> {
            JsonObject order = s.find("orders", "orderNo", req.str("out_trade_no"));
            if (order == null || !"TRADE_SUCCESS".equals(req.str("trade_status"))) {
                throw ApiException.fail("无效通知");
            }
            if (UNPAID.equals(text(order, "orderStatus"))
                    && Math.round(req.number("total_amount", -1) * 100) == Math.round(order.get("payAmt").getAsDouble())) {
                paid(s, order, req.str("channel"));
            }
            return "success";
        });
        BackendServer.post("order/cancelOrder", req -> {
            JsonObject order = ownOrder(s, req);
            expire(s, order);
            if (!UNPAID.equals(text(order, "orderStatus"))) {
                throw ApiException.fail(CLOSED.equals(text(order, "orderStatus")) ? "订单已关闭" : "订单已支付，请申请退款");
            }
            close(s, order);
            return null;
        });
        // Whether a paid order may be refunded: a group order no longer once someone else is in.
        BackendServer.post("order/checkRefund", req -> {
            JsonObject order = ownOrder(s, req);
            String status = text(order, "orderStatus");
            if (!GROUPING.equals(status) && !"3".equals(status) && !FULL.equals(status)) {
                throw ApiException.fail("该订单当前不可退款");
            }
            if (order.has("groupId") && members(s, order.get("groupId").getAsInt()).size() > 1) {
                throw ApiException.fail("已有小伙伴加入，不可退款");
            }
            return null;
        });
        BackendServer.get("order/queryOrderDetail", req -> detail(s, req.user(), req.str("orderNo")));

        BackendServer.post("activity/join", req -> join(s, req.user(), req.integer("groupId", 0)));
        BackendServer.get("activity/list", req -> {
            JsonObject user = req.user();
            int scene = req.integer("scene", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : open(s)) {
                if (scene != 3 || s.where("friends", f -> f.get("memberId").getAsInt() == id(user)
                        && f.get("friendUserId").getAsInt() == g.get("creatorId").getAsInt()).size() > 0) {
                    list.add(item(s, user, g, master(s, g)));
                }
            }
            if (scene == 2) {
                double lat = number(req.header("LAT")), lng = number(req.header("LNG"));
                list.sort(Comparator.comparingDouble(i -> metres(lat, lng, i.get("storeLat").getAsDouble(), i.get("storeLng").getAsDouble())));
                for (JsonObject i : list) {
                    i.addProperty("distanceDesc", distance(metres(lat, lng, i.get("storeLat").getAsDouble(), i.get("storeLng").getAsDouble())));
                }
            }
            return Reply.page(list, req.integer("currPage", 1), req.integer("pageSize", 20));
        });
        BackendServer.get("activity/search", req -> {
            JsonObject user = req.user();
            String word = req.str("searchContent").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : open(s)) {
                JsonObject item = item(s, user, g, master(s, g));
                if (text(item, "groupName").contains(word) || text(item, "storeName").contains(word) || text(item, "nickName").contains(word)) {
                    list.add(item);
                }
            }
            return Reply.page(list, req.integer("currPage", 1), req.integer("pageSize", 20));
        });
        // The member's activities: scene 1 those started, 2 those joined; each with the member's
        // own order.
        BackendServer.get("personal/queryMemberActivityList", req -> {
            JsonObject user = req.user();
            boolean started = req.integer("scene", 1) == 1;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : s.where("orders", o -> o.has("groupId") && o.get("memberId").getAsInt() == id(user))) {
                JsonObject g = s.find("groups", "groupId", order.get("groupId").getAsInt());
                if (started == (g.get("creatorId").getAsInt() == id(user))) {
                    expire(s, order);
                    list.add(0, item(s, user, g, order));
                }
            }
            return Reply.page(list, req.integer("currPage", 1), req.integer("pageSize", 20));
        });

        // The city (of the home area's "cities") whose name the address holds; its business
        // areas ("areas") are its children.
        BackendServer.get("home/queryProvinceByAddress", req -> {
            for (JsonObject city : s.table("cities")) {
                if (!text(city, "cityName").isEmpty() && req.str("address").contains(text(city, "cityName"))) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("parentId", city.get("id").getAsString());
                    return vo;
                }
            }
            throw ApiException.fail("未找到所在城市");
        });
        BackendServer.get("home/queryProvinceByParentId", req -> s.where("areas", c -> req.str("parentId").equals(text(c, "parentId"))));
    }

    // ---------------------------------------------------------------- orders

    static JsonObject createOrder(Store s, Req req) throws ApiException {
        JsonObject user = req.user();
        int type = req.integer("orderType", 0);
        int storeId = req.integer("storeId", 0);
        JsonObject store = store(s, storeId);
        JsonObject order = new JsonObject();
        if (type == 1 || type == 3) {
            JsonArray goods = orderGoods(s, storeId, req.params.get("orderGoodsList"));
            if (goods.size() == 0) {
                throw ApiException.fail("请选择预订的位置");
            }
            order.add("orderGoodsList", goods);
            order.addProperty("orderAmt", sum(goods));
        } else if (type == 2 || type == 4) {
            JsonObject pack = pack(s, storeId, req.integer("packageId", 0));
            int num = req.integer("packageNum", 1);
            if (num < 1) {
                throw ApiException.fail("套餐数量至少1份");
            }
            order.addProperty("packageId", pack.get("packageId").getAsInt());
            order.addProperty("packageNum", num);
            order.add("packageName", pack.get("packageName"));
            order.add("packageImage", pack.get("packageImage"));
            order.add("packagePrice", pack.get("packagePrice"));
            order.add("originalPrice", pack.get("originalPrice"));
            order.add("orderGoodsList", pack.get("packageDetailList"));
            order.addProperty("orderAmt", pack.get("packagePrice").getAsDouble() * num);
        } else {
            throw ApiException.fail("订单类型错误");
        }
        if (!req.has("reserveDate") || !req.has("userName") || !req.has("mobileNo")) {
            throw ApiException.fail("请填写预订时间、姓名和手机号");
        }
        double amount = order.get("orderAmt").getAsDouble();
        double sale = 0;
        if (req.has("couponNo")) {
            JsonObject coupon = s.find("memberCoupons", "couponNo", req.str("couponNo"));
            if (coupon == null || coupon.get("memberId").getAsInt() != id(user) || coupon.get("useStatus").getAsInt() != 0
                    || !fits(coupon, storeId, amount)) {
                throw ApiException.fail("优惠券不可用");
            }
            sale = discount(coupon, amount);
            coupon.addProperty("useStatus", 1);
            order.addProperty("couponNo", req.str("couponNo"));
        }
        long now = System.currentTimeMillis();
        String orderNo = orderNo(now);
        order.addProperty("orderNo", orderNo);
        order.addProperty("masterOrderNo", orderNo);
        order.addProperty("memberId", id(user));
        order.addProperty("orderType", type);
        order.addProperty("orderStatus", UNPAID);
        order.addProperty("saleAmt", sale);
        order.addProperty("payAmt", amount - sale);
        order.addProperty("storeId", storeId);
        order.addProperty("storeName", text(store, "storeName"));
        order.addProperty("serviceTel", phone(store));
        for (String f : new String[]{"reserveDate", "arriveTime", "userName", "mobileNo", "reserveRemark"}) {
            order.addProperty(f, req.str(f));
        }
        order.addProperty("createTime", time(now));
        order.addProperty("payEndTime", time(now + PAY_MILLIS));
        if (type == 3 || type == 4) {
            int maxNum = req.integer("maxPeopleNum", 0);
            int way = req.integer("groupWay", 0);
            if (req.str("groupName").trim().isEmpty()) {
                throw ApiException.fail("请先填写组团名称");
            }
            if (maxNum < 2) {
                throw ApiException.fail("组团人数至少2人");
            }
            if (way != 1 && way != 2) {
                throw ApiException.fail("请选择请客或AA");
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupId", s.table("groups").stream().mapToInt(g -> g.get("groupId").getAsInt()).max().orElse(0) + 1);
            group.addProperty("groupName", req.str("groupName").trim());
            group.addProperty("creatorId", id(user));
            group.addProperty("maxNum", maxNum);
            group.addProperty("genderLimit", req.integer("genderLimit", 2));
            group.addProperty("groupWay", way);
            group.addProperty("orderType", type);
            group.addProperty("storeId", storeId);
            group.addProperty("masterOrderNo", orderNo);
            group.addProperty("createTime", time(now));
            s.insert("groups", group);
            order.addProperty("groupId", group.get("groupId").getAsInt());
            if (way == 2) {
                // AA: each member pays an even share of the total
                order.addProperty("payAmt", Math.round((amount - sale) / maxNum));
            }
        }
        s.insert("orders", order);
        JsonObject result = new JsonObject();
        for (String f : new String[]{"orderNo", "orderAmt", "payAmt", "createTime", "orderType"}) {
            result.add(f, order.get(f));
        }
        result.addProperty("orderStatus", 1);
        return result;
    }

    /** The parameters the chosen pay service needs to take the order's pay amount. */
    static JsonObject payChannel(Store s, Req req) throws ApiException {
        JsonObject order = ownOrder(s, req);
        expire(s, order);
        if (!UNPAID.equals(text(order, "orderStatus"))) {
            throw ApiException.fail(CLOSED.equals(text(order, "orderStatus")) ? "订单已关闭" : "订单已支付");
        }
        String channel = req.str("channel");
        JsonObject vo = new JsonObject();
        vo.addProperty("orderNo", text(order, "orderNo"));
        String amount = String.format("%.2f", order.get("payAmt").getAsDouble() / 100);
        String notify = System.getProperty(BackendServer.WEB_URL_PROPERTY) + "api/pay/notify";
        if ("W".equals(channel)) {
            vo.addProperty("appId", "wx" + hash("yeyan-booking").substring(0, 16));
            vo.addProperty("merchantId", "1" + hash("merchant").replaceAll("[^0-9]", "").substring(0, 9));
            // The prepayId is made locally from a SHA-256 of the order number and amount. With
            // WeChat Pay, a prepay id is issued by WeChat's own order API.
            vo.addProperty("prepayId", "wx" + hash(text(order, "orderNo") + amount).substring(0, 28));
            vo.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            vo.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            vo.addProperty("extField", notify);
            // The sign is an uppercased SHA-256 of the object's JSON text, made with no merchant
            // key. WeChat Pay signs an app's payment parameters with the merchant's key, so these
            // parameters could not start a real WeChat payment.
            vo.addProperty("sign", hash(vo.toString()).toUpperCase());
        } else if ("Z".equals(channel)) {
            String biz = "{\"out_trade_no\":\"" + text(order, "orderNo") + "\",\"total_amount\":\"" + amount + "\"}";
            // Alipay's app-payment order string puts out_trade_no and total_amount only inside
            // biz_content, has no trade_status or channel parameter, and carries an RSA signature
            // over all its parameters. This string repeats the amount fields at top level and adds
            // trade_status and channel. Its sign is a plain SHA-256 hex of biz_content alone, so
            // it would not pass Alipay's signature check.
            vo.addProperty("orderString", "app_id=" + hash("yeyan-alipay").substring(0, 16)
                    + "&method=alipay.trade.app.pay&charset=utf-8"
                    + "&biz_content=" + encode(biz)
                    + "&out_trade_no=" + text(order, "orderNo") + "&total_amount=" + amount
                    + "&channel=Z&trade_status=TRADE_SUCCESS"
                    + "&notify_url=" + encode(notify)
                    + "&sign=" + hash(biz));
        } else {
            throw ApiException.fail("不支持的支付方式");
        }
        return vo;
    }

    /** A paid order holds its place; a group whose places are all held is full. */
    static void paid(Store s, JsonObject order, String channel) {
        order.addProperty("orderStatus", GROUPING);
        order.addProperty("payChannel", channel);
        if (order.has("groupId")) {
            fill(s, order.get("groupId").getAsInt());
        }
    }

    static void fill(Store s, int groupId) {
        JsonObject group = s.find("groups", "groupId", groupId);
        List<JsonObject> members = members(s, groupId);
        if (members.size() >= group.get("maxNum").getAsInt()) {
            for (JsonObject o : members) {
                o.addProperty("orderStatus", FULL);
            }
        }
    }

    static void close(Store s, JsonObject order) {
        order.addProperty("orderStatus", CLOSED);
        if (order.has("couponNo")) {
            JsonObject coupon = s.find("memberCoupons", "couponNo", text(order, "couponNo"));
            if (coupon != null) {
                coupon.addProperty("useStatus", 0);
            }
        }
    }

    /** An unpaid order past its pay time closes. */
    static void expire(Store s, JsonObject order) {
        if (UNPAID.equals(text(order, "orderStatus")) && parse(text(order, "createTime")) + PAY_MILLIS < System.currentTimeMillis()) {
            close(s, order);
        }
    }

    static JsonObject ownOrder(Store s, Req req) throws ApiException {
        JsonObject user = req.user();
        JsonObject order = s.find("orders", "orderNo", req.str("orderNo"));
        if (order == null || order.get("memberId").getAsInt() != id(user)) {
            throw ApiException.fail("订单不存在");
        }
        return order;
    }

    /**
     * An order as the member sees it: a group order with its group (headStatus 1 for the one who
     * started it) and whether the member holds a paid place in it (joinedStatus 1).
     */
    static JsonObject detail(Store s, JsonObject user, String orderNo) throws ApiException {
        JsonObject order = s.find("orders", "orderNo", orderNo);
        if (order == null || (!order.has("groupId") && order.get("memberId").getAsInt() != id(user) && !StaffApi.serves(user, order))) {
            throw ApiException.fail("订单不存在");
        }
        expire(s, order);
        JsonObject vo = order.deepCopy();
        vo.remove("memberId");
        JsonObject store = venue(s, order.get("storeId").getAsInt());
        if (store != null) {
            vo.add("storeName", store.get("storeName"));
            vo.addProperty("serviceTel", phone(store));
        }
        if (order.has("waiterId")) {
            // the staff member who took the order, as the order screens show them
            JsonObject waiter = member(s, order.get("waiterId").getAsInt());
            JsonObject info = new JsonObject();
            info.add("waiterId", order.get("waiterId"));
            for (String f : new String[]{"gender", "waiterLevel", "vipLevel", "workYears", "grade", "signature", "nickName", "avatarUrl", "phone"}) {
                if (waiter.has(f)) {
                    info.add(f, waiter.get(f));
                }
            }
            info.addProperty("likeCount", s.where("memberLikes", l -> l.get("likedMemberId").getAsInt() == order.get("waiterId").getAsInt()).size());
            if (!info.has("grade")) {
                // the mean of the waiter grades of the staff member's reviews
                List<JsonObject> reviews = s.where("evaluations", e -> e.has("waiterGrade") && e.get("waiterId").getAsInt() == order.get("waiterId").getAsInt());
                info.addProperty("grade", String.format("%.1f", reviews.stream().mapToInt(e -> e.get("waiterGrade").getAsInt()).average().orElse(0)));
            }
            vo.add("waiterInfo", info);
        }
        if (order.has("groupId")) {
            JsonObject group = s.find("groups", "groupId", order.get("groupId").getAsInt());
            JsonObject creator = member(s, group.get("creatorId").getAsInt());
            JsonObject info = new JsonObject();
            info.add("groupName", group.get("groupName"));
            info.addProperty("nickName", text(creator, "nickName"));
            info.addProperty("avatarUrl", text(creator, "avatarUrl"));
            info.add("maxNum", group.get("maxNum"));
            info.add("genderLimit", group.get("genderLimit"));
            info.add("groupWay", group.get("groupWay"));
            List<JsonObject> members = members(s, group.get("groupId").getAsInt());
            info.addProperty("group_status", members.size() >= group.get("maxNum").getAsInt() ? 2 : 1);
            info.addProperty("headStatus", group.get("creatorId").getAsInt() == id(user) ? 1 : 0);
            JsonArray list = new JsonArray();
            for (JsonObject o : members) {
                JsonObject m = member(s, o.get("memberId").getAsInt());
                JsonObject tm = new JsonObject();
                for (String f : new String[]{"memberId", "nickName", "avatarUrl", "vipLevel", "age", "gender", "waiterStatus", "waiterLevel"}) {
                    if (m.has(f)) {
                        tm.add(f, m.get(f));
                    }
                }
                tm.addProperty("headStatus", o.get("memberId").getAsInt() == group.get("creatorId").getAsInt() ? 1 : 0);
                list.add(tm);
            }
            info.add("groupMemberList", list);
            vo.add("groupInfo", info);
            vo.addProperty("joinedStatus", members.stream().anyMatch(o -> o.get("memberId").getAsInt() == id(user)) ? 1 : 0);
        }
        return vo;
    }

    /**
     * Joins a group that is forming: the member's own order in it. A treat is free and holds its
     * place at once; AA waits for the member's share to be paid.
     */
    static JsonObject join(Store s, JsonObject user, int groupId) throws ApiException {
        JsonObject group = s.find("groups", "groupId", groupId);
        if (group == null || !open(s).contains(group)) {
            throw ApiException.fail("该活动已结束");
        }
        int limit = group.get("genderLimit").getAsInt();
        if (limit != 2 && (!user.has("gender") || user.get("gender").getAsInt() != limit)) {
            throw ApiException.fail("对不起，性别限制，你无法加入该活动");
        }
        List<JsonObject> held = s.where("orders", o -> o.has("groupId") && o.get("groupId").getAsInt() == groupId && !CLOSED.equals(text(o, "orderStatus")));
        for (JsonObject o : held) {
            expire(s, o);
            if (o.get("memberId").getAsInt() == id(user) && !CLOSED.equals(text(o, "orderStatus"))) {
                throw ApiException.fail("你已加入该活动");
            }
        }
        held.removeIf(o -> CLOSED.equals(text(o, "orderStatus")));
        if (held.size() >= group.get("maxNum").getAsInt()) {
            throw ApiException.fail("人员已满");
        }
        JsonObject master = master(s, group);
        long now = System.currentTimeMillis();
        JsonObject order = master.deepCopy();
        order.remove("id");
        order.remove("couponNo");
        order.remove("payChannel");
        order.addProperty("orderNo", orderNo(now));
        order.addProperty("memberId", id(user));
        order.addProperty("userName", text(user, "nickName"));
        order.addProperty("mobileNo", text(user, "phone"));
        order.addProperty("reserveRemark", "");
        order.addProperty("saleAmt", 0);
        order.addProperty("createTime", time(now));
        order.addProperty("payEndTime", time(now + PAY_MILLIS));
        boolean treat = group.get("groupWay").getAsInt() == 1;
        order.addProperty("payAmt", treat ? 0 : master.get("payAmt").getAsDouble());
        order.addProperty("orderStatus", treat ? GROUPING : UNPAID);
        s.insert("orders", order);
        if (treat) {
            fill(s, groupId);
        }
        JsonObject vo = new JsonObject();
        for (String f : new String[]{"id", "orderNo", "orderAmt", "payAmt", "createTime", "groupId", "orderType", "masterOrderNo", "storeId"}) {
            vo.add("id".equals(f) ? "orderId" : f, order.get(f));
        }
        vo.addProperty("orderStatus", Integer.parseInt(text(order, "orderStatus")));
        return vo;
    }

    // ---------------------------------------------------------------- groups

    /** Groups that take members: their starter has paid and places are left. */
    static List<JsonObject> open(Store s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : s.table("groups")) {
            JsonObject master = master(s, g);
            expire(s, master);
            if (GROUPING.equals(text(master, "orderStatus"))) {
                list.add(0, g);
            }
        }
        return list;
    }

    /** The orders that hold a place in the group: the starter's first. */
    static List<JsonObject> members(Store s, int groupId) {
        List<JsonObject> list = s.where("orders", o -> o.has("groupId") && o.get("groupId").getAsInt() == groupId
                && !CLOSED.equals(text(o, "orderStatus")) && !UNPAID.equals(text(o, "orderStatus")));
        list.sort(Comparator.comparing(o -> !text(o, "orderNo").equals(text(o, "masterOrderNo"))));
        return list;
    }

    static JsonObject master(Store s, JsonObject group) {
        return s.find("orders", "orderNo", text(group, "masterOrderNo"));
    }

    /** A group as the lists show it, with the given order's number, amounts and status. */
    static JsonObject item(Store s, JsonObject user, JsonObject g, JsonObject order) {
        JsonObject creator = member(s, g.get("creatorId").getAsInt());
        JsonObject store = venue(s, g.get("storeId").getAsInt());
        JsonObject vo = new JsonObject();
        for (String f : new String[]{"groupId", "groupName", "creatorId", "maxNum", "genderLimit", "groupWay", "orderType"}) {
            vo.add(f, g.get(f));
        }
        vo.addProperty("nickName", text(creator, "nickName"));
        vo.addProperty("avatarUrl", text(creator, "avatarUrl"));
        vo.addProperty("vipLevel", creator.has("vipLevel") ? creator.get("vipLevel").getAsInt() : 0);
        vo.addProperty("joinedCount", members(s, g.get("groupId").getAsInt()).size());
        vo.addProperty("storeName", text(store, "storeName"));
        vo.addProperty("storeLat", number(text(store, "storeLat")));
        vo.addProperty("storeLng", number(text(store, "storeLng")));
        for (String f : new String[]{"orderNo", "reserveDate", "arriveTime", "orderAmt", "saleAmt", "payAmt", "createTime", "payEndTime"}) {
            vo.add(f, order.get(f));
        }
        vo.addProperty("orderStatus", Integer.parseInt(text(order, "orderStatus")));
        vo.addProperty("headStatus", g.get("creatorId").getAsInt() == id(user) ? 1 : 0);
        return vo;
    }

    // ---------------------------------------------------------------- goods, coupons

    /** The ordered goods priced from the venue's list; unknown goods are refused. */
    static JsonArray orderGoods(Store s, int storeId, JsonElement wanted) throws ApiException {
        JsonArray list = new JsonArray();
        if (wanted == null || !wanted.isJsonArray()) {
            return list;
        }
        for (JsonElement e : wanted.getAsJsonArray()) {
            JsonObject w = e.getAsJsonObject();
            int num = w.get("goodsNum").getAsInt();
            JsonObject g = s.find("goods", "goodsId", w.get("goodsId").getAsInt());
            if (g == null || g.get("storeId").getAsInt() != storeId || !text(g, "goodsType").equals(text(w, "goodsType"))) {
                throw ApiException.fail("商品不存在");
            }
            if (num <= 0) {
                continue;
            }
            JsonObject vo = new JsonObject();
            for (String f : new String[]{"goodsId", "goodsPrice", "oldPrice", "goodsName", "goodsType", "goodsImage", "goodsUnit"}) {
                vo.add(f, g.get(f));
            }
            vo.addProperty("goodsNum", num);
            vo.addProperty("totalAmt", g.get("goodsPrice").getAsDouble() * num);
            list.add(vo);
        }
        return list;
    }

    static double sum(JsonArray goods) {
        double sum = 0;
        for (JsonElement e : goods) {
            sum += e.getAsJsonObject().get("totalAmt").getAsDouble();
        }
        return sum;
    }

    /** The member's unused coupons that the venue takes for this amount. */
    static JsonArray usableCoupons(Store s, JsonObject user, int storeId, double amount) {
        JsonArray list = new JsonArray();
        for (JsonObject c : s.where("memberCoupons", c -> c.get("memberId").getAsInt() == id(user)
                && c.get("useStatus").getAsInt() == 0 && fits(c, storeId, amount))) {
            list.add(c);
        }
        return list;
    }

    /** A coupon of the venue (or of every venue, storeId 0), not past its end, whose least spend the amount reaches. */
    static boolean fits(JsonObject coupon, int storeId, double amount) {
        int store = coupon.get("storeId").getAsInt();
        return (store == 0 || store == storeId) && amount >= coupon.get("expendAmt").getAsDouble()
                && parse(text(coupon, "endTime")) > System.currentTimeMillis();
    }

    /** Type 1 pays couponSale percent of the amount; type 2 takes couponAmt off. */
    static double discount(JsonObject coupon, double amount) {
        if (coupon.get("couponType").getAsInt() == 1) {
            return Math.round(amount * (100 - coupon.get("couponSale").getAsInt()) / 100.0);
        }
        return Math.min(amount, coupon.get("couponAmt").getAsDouble());
    }

    static JsonObject held(Store s, JsonObject user, JsonObject coupon) {
        List<JsonObject> got = s.where("memberCoupons", c -> c.get("memberId").getAsInt() == id(user)
                && c.get("couponId").getAsInt() == coupon.get("couponId").getAsInt());
        return got.isEmpty() ? null : got.get(0);
    }

    // ---------------------------------------------------------------- lookups

    static JsonObject pack(Store s, int storeId, int packageId) throws ApiException {
        JsonObject pack = s.find("packages", "packageId", packageId);
        if (pack == null || pack.get("storeId").getAsInt() != storeId) {
            throw ApiException.fail("套餐不存在");
        }
        return pack;
    }

    /** A venue: its row of "stores", else of "storeDetails" (the venue areas' tables). */
    static JsonObject store(Store s, int storeId) throws ApiException {
        JsonObject store = venue(s, storeId);
        if (store == null) {
            throw ApiException.fail("门店不存在");
        }
        return store;
    }

    static JsonObject venue(Store s, int storeId) {
        JsonObject store = s.find("stores", "storeId", storeId);
        return store != null ? store : s.find("storeDetails", "storeId", storeId);
    }

    static JsonObject member(Store s, int memberId) {
        JsonObject m = s.find("members", "memberId", memberId);
        return m == null ? new JsonObject() : m;
    }

    static String phone(JsonObject store) {
        return store.has("storePhones") && store.getAsJsonArray("storePhones").size() > 0
                ? store.getAsJsonArray("storePhones").get(0).getAsString() : "";
    }

    static int id(JsonObject user) {
        return user.get("memberId").getAsInt();
    }

    static String text(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String distance(double metres) {
        return metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
    }

    static synchronized String orderNo(long now) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + String.format("%06d", ++orderSeq);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hash(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
