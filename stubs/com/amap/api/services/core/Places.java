/*
 * Stand-in for AMap's search SDK (com.amap.api.services), whose client sends every query to AMap's
 * web service, out of reach here. Reverse geocoding and place search work on the small table of
 * places that ships beside this class (places.json: name, address, province, city, district,
 * latitude, longitude); answers reach the listeners on the main thread with AMap's success code.
 */
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {

    /** AMap's code for a search that succeeded. */
    public static final int SUCCESS = 1000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static List<Place> all;

    /** One row of the table. */
    public static final class Place {
        public final String name;
        public final String address;
        public final String province;
        public final String city;
        public final String district;
        public final LatLonPoint point;
        private final String id;

        Place(JsonObject row, String id) {
            this.id = id;
            name = row.get("name").getAsString();
            address = row.get("address").getAsString();
            province = row.get("province").getAsString();
            city = row.get("city").getAsString();
            district = row.get("district").getAsString();
            point = new LatLonPoint(row.get("latitude").getAsDouble(), row.get("longitude").getAsDouble());
        }

        /** The full address, as AMap formats it (a municipality's name once). */
        public String formatAddress() {
            return (province.equals(city) ? "" : province) + city + district + address;
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, point, name, address);
            item.setCityName(city);
            item.setAdName(district);
            return item;
        }
    }

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (all == null) {
            all = new ArrayList<>();
            JsonParser parser = new JsonParser();
            for (JsonElement row : parser.parse(new InputStreamReader(
                    Places.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)).getAsJsonArray()) {
                all.add(new Place(row.getAsJsonObject(), "P" + (all.size() + 1)));
            }
        }
        return all;
    }

    /** The places, nearest to the point first. */
    public static List<Place> byDistance(List<Place> places, final LatLonPoint from) {
        List<Place> sorted = new ArrayList<>(places);
        Collections.sort(sorted, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(distance(from, a.point), distance(from, b.point));
            }
        });
        return sorted;
    }

    /** The distance in metres on the earth's surface. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Runs the answer on the main thread, after the caller's current step, as AMap's would. */
    public static void answer(Runnable answer) {
        MAIN.post(answer);
    }
}
