/*
 * Stand-in for the app's backend server (not available here): a small HTTP server on this
 * machine (JDK HttpServer, 127.0.0.1, a free port) answering the HttpApi endpoints the jobs call
 * with the server's envelope {respCode, respDesc, accessToken, rcToken, total, pages, currPage,
 * pageSize, body}. Its data lives in memory (Store). Each area of endpoints registers its routes
 * and loads its seed file (backend/<area>.json) from its own class (see AREAS).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Answers one request; returns the body of the reply (or a Reply), or throws ApiException. */
    public interface Handler {
        Object handle(Req req) throws ApiException;
    }

    /** The system properties AppConfig reads its base URLs from. */
    public static final String API_URL_PROPERTY = "yeyan.apiBaseUrl";
    public static final String WEB_URL_PROPERTY = "yeyan.webBaseUrl";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static Store store;

    private BackendServer() {
    }

    /** Starts the server once per sandbox and points the app's base URLs at it; returns the API base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                reset();
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", BackendServer::serve);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        // Set on every call: a test run in another sandbox (graphics mode) started its own server.
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(API_URL_PROPERTY, host + "api/");
        System.setProperty(WEB_URL_PROPERTY, host);
        return System.getProperty(API_URL_PROPERTY);
    }

    /** Puts the data back as the seed files give it and registers the areas' routes anew. */
    public static synchronized void reset() {
        store = new Store();
        for (Runnable area : AREAS) {
            area.run();
        }
    }

    /** The data the server holds (tests read it to check what a job changed). */
    public static Store store() {
        if (store == null) {
            start();
        }
        return store;
    }

    /** The areas of endpoints; each registers its routes with get/post and loads its seed file. */
    private static final Runnable[] AREAS = {
            StartApi::register,
            ChatApi::register,
            CircleApi::register,
            HomeApi::register,
            VenueApi::register,
            StaffApi::register,
            AccountApi::register,
            BookingApi::register,
            OrderApi::register,
            MeApi::register,
    };

    public static void get(String path, Handler handler) {
        ROUTES.put("GET " + path, handler);
    }

    public static void post(String path, Handler handler) {
        ROUTES.put("POST " + path, handler);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        // One exchange per connection: the app's client does not retry on a kept-alive connection the server closed.
        exchange.getResponseHeaders().set("Connection", "close");
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+(api/+)?", "");
        if (path.startsWith("files/") && store.file(path.substring(6)) != null) {
            byte[] file = store.file(path.substring(6));
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Handler handler = ROUTES.get(exchange.getRequestMethod() + " " + path);
        int status = 200;
        JsonObject reply;
        if (handler == null) {
            status = 404;
            reply = Reply.error("404", "no such endpoint: " + path);
        } else {
            try {
                Req req = new Req(exchange, store);
                Object result;
                synchronized (store) {
                    result = handler.handle(req);
                }
                reply = result instanceof Reply ? ((Reply) result).toJson() : new Reply(result).toJson();
            } catch (ApiException e) {
                reply = Reply.error(e.code, e.getMessage());
            }
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
