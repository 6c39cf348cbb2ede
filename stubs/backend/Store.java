/*
 * Part of the backend stand-in (see BackendServer): the server's data, in memory. Tables of JSON
 * rows seeded from backend/seed.json; what a request creates or changes, the next one reads.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    /**
     * Adds the rows of a seed file (a JSON object of tables) under /backend/ to the tables. Dates
     * written ${date+N} / ${datetime+N} stand N days from today, so the data stays current.
     */
    public void load(String seedFile) {
        try (Scanner in = new Scanner(Store.class.getResourceAsStream("/backend/" + seedFile), "UTF-8")) {
            String text = in.useDelimiter("\\A").next();
            Matcher m = Pattern.compile("\\$\\{(date|datetime)([+-]\\d+)}").matcher(text);
            StringBuffer dated = new StringBuffer();
            while (m.find()) {
                LocalDateTime day = LocalDate.now().plusDays(Long.parseLong(m.group(2))).atTime(20, 0);
                m.appendReplacement(dated, day.format(DateTimeFormatter.ofPattern(
                        m.group(1).equals("date") ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss")));
            }
            m.appendTail(dated);
            JsonObject seed = new JsonParser().parse(dated.toString()).getAsJsonObject();
            for (String name : seed.keySet()) {
                for (JsonElement row : seed.getAsJsonArray(name)) {
                    table(name).add(row.getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend/" + seedFile, e);
        }
    }

    /** The rows of a table (created empty on first use). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row with the next free integer "id" (unless it has one) and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            int max = 0;
            for (JsonObject r : table(table)) {
                if (r.has("id")) {
                    max = Math.max(max, r.get("id").getAsInt());
                }
            }
            row.addProperty("id", max + 1);
        }
        table(table).add(row);
        return row;
    }

    /** A new access token for the member with this memberId. */
    public String login(int memberId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, memberId);
        return token;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    public JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("members", "memberId", id);
    }

    /** Keeps an uploaded file and returns the URL this server serves it under. */
    String keepFile(String name, byte[] content) {
        String key = UUID.randomUUID().toString().substring(0, 8) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(key, content);
        return System.getProperty(BackendServer.WEB_URL_PROPERTY, "/") + "files/" + key;
    }

    byte[] file(String key) {
        return uploads.get(key);
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
