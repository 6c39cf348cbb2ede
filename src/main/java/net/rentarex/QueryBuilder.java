/*
 * Joins a parameter map into a query string, URL-encoding each key and value as UTF-8 in the map's
 * own iteration order.
 */
package net.rentarex;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 参数表拼成 URL 查询串 k1=v1&k2=v2（键值按 UTF-8 转义）；null 或空表得空串
 */
public class QueryBuilder {

    public static String buildQuery(Map<String, String> params) {
        if (params == null || params.isEmpty()) return "";
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A separator goes before every entry except the first, so {a=1, b=2} in that
                // order gives a=1&b=2.
                if (query.length() > 0) query.append('&');
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
                // A null value keeps its key with nothing after the equals sign, giving "k=" in
                // the output.
                if (entry.getValue() != null) query.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset the platform must support, so this only rewraps the checked
            // exception as an unchecked one.
            throw new IllegalStateException(e);
        }
        return query.toString();
    }
}
