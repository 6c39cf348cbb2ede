/*
 * Part of the backend stand-in (see BackendServer): one request's parameters, from the query
 * string, a JSON body, a form body or a multipart body (whose files are kept in the Store).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Req {

    public final JsonObject params = new JsonObject();
    /** URLs of the files a multipart request uploaded, in order. */
    public final List<String> files = new ArrayList<>();
    private final HttpExchange exchange;
    private final Store store;

    Req(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        addForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (String key : json.getAsJsonObject().keySet()) {
                    params.add(key, json.getAsJsonObject().get(key));
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public boolean has(String name) {
        return params.has(name) && !params.get(name).isJsonNull() && !str(name).isEmpty();
    }

    public String str(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int integer(String name, int fallback) {
        try {
            return has(name) ? (int) Double.parseDouble(str(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double number(String name, double fallback) {
        try {
            return has(name) ? Double.parseDouble(str(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The member the ACCESS_TOKEN header logs in, or null. */
    public JsonObject userOrNull() {
        return store.userByToken(header("ACCESS_TOKEN"));
    }

    /** The member the ACCESS_TOKEN header logs in; refuses the request when there is none. */
    public JsonObject user() throws ApiException {
        JsonObject user = userOrNull();
        if (user == null) {
            throw ApiException.notLoggedIn();
        }
        return user;
    }

    private void addForm(String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.addProperty(key, value);
        }
    }

    private void readMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = between(head, "name=\"", "\"");
            String filename = between(head, "filename=\"", "\"");
            if (filename != null) {
                files.add(store.keepFile(filename, content.getBytes(StandardCharsets.ISO_8859_1)));
            } else if (name != null) {
                params.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String s, String start, String end) {
        int i = s.indexOf(start);
        if (i < 0) {
            return null;
        }
        int j = s.indexOf(end, i + start.length());
        return j < 0 ? null : s.substring(i + start.length(), j);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
