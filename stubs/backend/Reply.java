/*
 * Part of the backend stand-in (see BackendServer): the server's reply envelope.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public class Reply {

    private final Object body;
    private String code = "0000";
    private String accessToken;
    private String rcToken;
    private int total;
    private int pages;
    private int currPage;
    private int pageSize;

    public Reply(Object body) {
        this.body = body;
    }

    /** A success reply under another respCode than "0000". */
    public Reply code(String code) {
        this.code = code;
        return this;
    }

    /** A reply that logs a user in: the app keeps both tokens. */
    public Reply tokens(String accessToken, String rcToken) {
        this.accessToken = accessToken;
        this.rcToken = rcToken;
        return this;
    }

    /** One page of a list, as the app's paged lists read it (pageNum from 1). */
    public static Reply page(List<?> all, int pageNum, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int num = Math.max(pageNum, 1);
        int from = Math.min((num - 1) * size, all.size());
        Reply reply = new Reply(all.subList(from, Math.min(from + size, all.size())));
        reply.total = all.size();
        reply.pages = (all.size() + size - 1) / size;
        reply.currPage = num;
        reply.pageSize = size;
        return reply;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("respCode", code);
        json.addProperty("respDesc", "成功");
        json.addProperty("accessToken", accessToken);
        json.addProperty("rcToken", rcToken);
        json.addProperty("total", total);
        json.addProperty("pages", pages);
        json.addProperty("currPage", currPage);
        json.addProperty("pageSize", pageSize);
        JsonElement tree = BackendServer.GSON.toJsonTree(body);
        json.add("body", tree);
        return json;
    }

    static JsonObject error(String code, String desc) {
        JsonObject json = new JsonObject();
        json.addProperty("respCode", code);
        json.addProperty("respDesc", desc);
        return json;
    }
}
