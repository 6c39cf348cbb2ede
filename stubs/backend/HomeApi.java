/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the home jobs — banners,
 * venue lists (recommended, hot, nearby, search), mini games, search history and hot searches,
 * the city dictionary and chosen cities, venue job ads and applications, the older store list and
 * goods detail. Seed: home.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * register loads the home.json seed into the shared BackendServer store and then binds each
 * handler, so every handler reads and writes those tables for each request. A keyword venue search
 * by a signed-in member on page 1 adds a searchLogs row. The history, hot-search, delete and
 * city-save handlers filter that same table by scene and member. The applied check links the
 * job-ad listing, where it sets "whether", to the application save, which throws when the member
 * has already applied for that job.
 */
final class HomeApi {

    /** searchScene of a chosen city (the city screen) and of a venue search (the search screen). */
    static final int SCENE_CITY = 1, SCENE_STORE = 2;

    private HomeApi() {
    }

    static void register() {
        Store store = BackendServer.store();
        store.load("home.json");

        BackendServer.get("home/queryBannerList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject banner : store.where("banners", b -> !req.has("bannerType") || req.str("bannerType").equals(text(b, "bannerType")))) {
                rows.add(withUrls(banner, "imageUrl", "linkUrl"));
            }
            return rows;
        });

        BackendServer.get("home/storeList", req -> {
            String keyword = req.str("nameAndIntroAndAddress").trim();
            List<JsonObject> stores = new ArrayList<>();
            for (JsonObject s : store.table("stores")) {
                if (keyword.isEmpty() || text(s, "storeName").contains(keyword) || text(s, "storeIntro").contains(keyword)
                        || text(s, "storeAddress").contains(keyword)) {
                    JsonObject row = s.deepCopy();
                    double metres = distance(req, s);
                    row.addProperty("distance", metres < 0 ? "" : metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
                    row.addProperty("metres", metres);
                    stores.add(row);
                }
            }
            switch (req.integer("storeType", 1)) {
                case 2: // hot: most reviewed first
                    stores.sort(Comparator.comparingInt((JsonObject s) -> s.get("storeEvaluateCount").getAsInt()).reversed());
                    break;
                case 3: // nearby: nearest first; without a position the order stays
                    stores.sort(Comparator.comparingDouble(s -> s.get("metres").getAsDouble()));
                    break;
                default: // recommended: best rated first
                    stores.sort(Comparator.comparingDouble((JsonObject s) -> s.get("storeCredit").getAsDouble()).reversed());
            }
            JsonObject user = req.userOrNull();
            if (!keyword.isEmpty() && user != null && req.integer("page", 1) == 1) {
                log(store, user, SCENE_STORE, keyword, new JsonObject());
            }
            return Reply.page(stores, req.integer("page", 1), req.integer("size", 10));
        });

        BackendServer.get("home/queryGameList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject game : store.where("games", g -> g.get("gameStatus").getAsInt() == 1)) {
                rows.add(withUrls(game, "gameCover", "linkUrl"));
            }
            return rows;
        });

        // The member's own searches of a scene, latest first, each text once.
        BackendServer.get("home/queryTracyMemberSearchLogInfoList", req -> {
            JsonObject user = req.userOrNull();
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            if (user != null) {
                List<JsonObject> logs = logs(store, req.integer("searchScene", SCENE_STORE), user);
                for (int i = logs.size() - 1; i >= 0; i--) {
                    latest.putIfAbsent(text(logs.get(i), "searchContent"), logs.get(i));
                }
            }
            return limit(new ArrayList<>(latest.values()), req.integer("size", 10));
        });

        // Every member's searches of a scene, the most searched texts first.
        BackendServer.get("home/queryTracyMemberSearchLogInfoListHot", req -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject log : logs(store, req.integer("searchScene", SCENE_STORE), null)) {
                counts.merge(text(log, "searchContent"), 1, Integer::sum);
            }
            List<JsonObject> rows = new ArrayList<>();
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                JsonObject row = new JsonObject();
                row.addProperty("searchContent", e.getKey());
                row.addProperty("searchType", req.integer("searchScene", SCENE_STORE));
                rows.add(row);
            });
            return limit(rows, req.integer("size", 10));
        });

        BackendServer.get("home/deleteUserSerchInfo", req -> {
            JsonObject user = req.user();
            int scene = req.integer("searchScene", SCENE_STORE);
            store.table("searchLogs").removeAll(logs(store, scene, user));
            return null;
        });

        // A chosen city: kept as the member's city search (scene 1 unless another is sent).
        BackendServer.post("home/saveTracyMemberSearchLogRecord", req -> {
            JsonObject user = req.user();
            if (!req.has("searchContent")) {
                throw ApiException.fail("请选择城市");
            }
            JsonObject extra = new JsonObject();
            extra.addProperty("cityLat", req.str("cityLat"));
            extra.addProperty("cityLng", req.str("cityLng"));
            extra.addProperty("parentId", req.str("parentId"));
            log(store, user, req.integer("searchScene", SCENE_CITY), req.str("searchContent"), extra);
            return null;
        });

        // The city dictionary, grouped under the first letter of each city's pinyin.
        BackendServer.get("home/queryTracyCityDictInfoByCityNameList", req -> {
            String name = req.str("cityName").trim().toLowerCase();
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonObject city : store.table("cities")) {
                String pinyin = text(city, "pinyin");
                if (name.isEmpty() || text(city, "cityName").contains(name) || pinyin.startsWith(name)) {
                    groups.computeIfAbsent(pinyin.substring(0, 1).toUpperCase(), k -> new JsonArray()).add(city);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            groups.forEach((letter, cities) -> {
                JsonObject group = new JsonObject();
                group.addProperty("name", letter);
                group.add("data", cities);
                rows.add(group);
            });
            return rows;
        });

        // The older store list and goods detail (HomeListVo rows): the venues best rated first, a
        // page of them, each with its storeId, by which the detail finds it again; no venue has a
        // stored logo, so each logo is empty (id 0).
        BackendServer.post("store/queryStoreAllSort", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : store.table("stores")) {
                rows.add(listVo(s));
            }
            rows.sort(Comparator.comparingDouble((JsonObject s) -> s.get("storeCredit").getAsDouble()).reversed());
            int size = req.integer("size", 10), from = Math.min(rows.size(), (req.integer("page", 1) - 1) * size);
            return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        });
        BackendServer.post("store/queryStoreGoodsMess", req -> listVo(BookingApi.store(store, req.integer("storeId", 0))));

        // Venues with their job ads (one venue when storeId is sent); "whether" = the member applied.
        BackendServer.get("storeInfo/queryStoreJobAdByStoreId", req -> {
            JsonObject user = req.userOrNull();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : store.table("stores")) {
                int storeId = s.get("storeId").getAsInt();
                if (req.has("storeId") && req.integer("storeId", 0) != storeId) {
                    continue;
                }
                JsonArray ads = new JsonArray();
                for (JsonObject ad : store.where("jobAds", a -> a.get("storeId").getAsInt() == storeId)) {
                    JsonObject row = ad.deepCopy();
                    row.addProperty("whether", user != null && applied(store, user, ad.get("jobId").getAsInt()));
                    ads.add(row);
                }
                if (ads.size() > 0) {
                    JsonObject row = new JsonObject();
                    row.add("storeId", s.get("storeId"));
                    row.add("storeName", s.get("storeName"));
                    row.add("storeAddress", s.get("storeAddress"));
                    row.add("storePhones", s.get("storePhones"));
                    row.add("tracyStoreJobAd", ads);
                    rows.add(row);
                }
            }
            return rows;
        });

        // The member's last resume, to fill the next application.
        BackendServer.get("storeInfo/queryStoreJobCandidate", req -> {
            JsonObject user = req.user();
            List<JsonObject> mine = store.where("jobCandidates", c -> c.get("memberId").getAsInt() == memberId(user));
            return mine.isEmpty() ? null : mine.get(mine.size() - 1);
        });

        BackendServer.post("storeInfo/saveStoreJobCandidateInfo", req -> {
            JsonObject user = req.user();
            int jobId = req.integer("jobId", 0);
            JsonObject ad = store.find("jobAds", "jobId", jobId);
            if (ad == null || ad.get("storeId").getAsInt() != req.integer("storeId", 0)) {
                throw ApiException.fail("该职位不存在");
            }
            if (applied(store, user, jobId)) {
                throw ApiException.fail("您已应聘过该职位");
            }
            for (String field : new String[]{"userName", "contactPhone", "barthday", "userEdu", "introduce", "userPhoto"}) {
                if (!req.has(field)) {
                    throw ApiException.fail("简历信息不完整");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("memberId", memberId(user));
            row.addProperty("storeId", req.integer("storeId", 0));
            row.addProperty("jobId", jobId);
            row.addProperty("gender", req.integer("gender", 0));
            for (String field : new String[]{"userName", "contactPhone", "barthday", "userEdu", "introduce", "userPhoto"}) {
                row.addProperty(field, req.str(field));
            }
            row.addProperty("createTime", System.currentTimeMillis());
            store.insert("jobCandidates", row);
            return null;
        });
    }

    private static int memberId(JsonObject user) {
        return user.get("memberId").getAsInt();
    }

    private static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean applied(Store store, JsonObject user, int jobId) {
        return !store.where("jobCandidates", c -> c.get("memberId").getAsInt() == memberId(user)
                && c.get("jobId").getAsInt() == jobId).isEmpty();
    }

    /** The logs of a scene, oldest first: the member's, or everyone's when member is null. */
    private static List<JsonObject> logs(Store store, int scene, JsonObject member) {
        return store.where("searchLogs", l -> l.get("searchScene").getAsInt() == scene
                && (member == null || l.get("memberId").getAsInt() == memberId(member)));
    }

    private static void log(Store store, JsonObject user, int scene, String content, JsonObject extra) {
        JsonObject row = extra.deepCopy();
        row.addProperty("memberId", memberId(user));
        row.addProperty("searchScene", scene);
        row.addProperty("searchType", scene);
        row.addProperty("searchContent", content);
        row.addProperty("cityName", content);
        store.insert("searchLogs", row);
    }

    private static JsonObject listVo(JsonObject s) {
        JsonObject vo = new JsonObject();
        vo.add("storeId", s.get("storeId"));
        vo.addProperty("storeName", text(s, "storeName"));
        vo.addProperty("storeAddress", text(s, "storeAddress"));
        vo.add("storeCredit", s.get("storeCredit"));
        JsonObject logo = new JsonObject();
        logo.addProperty("id", 0);
        logo.addProperty("path", "");
        logo.addProperty("name", "");
        vo.add("tracyAccessoryLogo", logo);
        return vo;
    }

    private static <T> List<T> limit(List<T> rows, int size) {
        return size > 0 && rows.size() > size ? new ArrayList<>(rows.subList(0, size)) : rows;
    }

    /** Metres from the position the app sends (LNG/LAT headers) to the venue; -1 without one. */
    private static double distance(Req req, JsonObject s) {
        try {
            double lng = Double.parseDouble(req.header("LNG")), lat = Double.parseDouble(req.header("LAT"));
            double lat1 = Math.toRadians(lat), lat2 = Math.toRadians(s.get("storeLat").getAsDouble());
            double dLat = lat2 - lat1, dLng = Math.toRadians(s.get("storeLng").getAsDouble() - lng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** A copy whose relative addresses point at this server (seeds cannot know its port). */
    private static JsonObject withUrls(JsonObject row, String... fields) {
        JsonObject copy = row.deepCopy();
        for (String field : fields) {
            String url = text(copy, field);
            if (!url.isEmpty() && !url.contains("://")) {
                copy.addProperty(field, System.getProperty(BackendServer.WEB_URL_PROPERTY, "/") + url);
            }
        }
        return copy;
    }
}
