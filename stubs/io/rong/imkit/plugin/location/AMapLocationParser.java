// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.location.AMapLocationParser (the SDK is not served here).
package io.rong.imkit.plugin.location;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the answer of AMapNetworkLocationClient.getNetworkLocation(). */
public class AMapLocationParser {

    /**
     * The answer is a JSON object with "latitude" and "longitude" in degrees. Null when the answer
     * is missing, not JSON, or lacks a coordinate.
     */
    public AMapLocationInfo parserApsJsonResp(String response) {
        if (response == null) return null;
        try {
            JSONObject json = new JSONObject(response);
            if (!json.has("latitude") || !json.has("longitude")) return null;
            return new AMapLocationInfo(json.getDouble("latitude"), json.getDouble("longitude"));
        } catch (JSONException e) {
            return null;
        }
    }
}
