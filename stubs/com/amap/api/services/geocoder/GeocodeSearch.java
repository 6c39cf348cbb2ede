/*
 * Stand-in for AMap's search SDK (com.amap.api.services); see core/Places. Reverse geocoding on the
 * table of places: the nearest place gives province, city, district and the formatted address, and
 * the places within the query's radius, nearest first, are the address's POIs.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    /** Coordinates in AMap's system. */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        List<Places.Place> near = Places.byDistance(Places.all(), query.getPoint());
        Places.Place nearest = near.get(0);
        List<PoiItem> pois = new ArrayList<>();
        for (Places.Place place : near) {
            if (Places.distance(query.getPoint(), place.point) <= query.getRadius()) {
                pois.add(place.toPoiItem());
            }
        }
        final RegeocodeResult result = new RegeocodeResult(query,
                new RegeocodeAddress(nearest.city, nearest.district, nearest.formatAddress(), pois));
        final OnGeocodeSearchListener to = listener;
        Places.answer(new Runnable() {
            @Override
            public void run() {
                if (to != null) {
                    to.onRegeocodeSearched(result, Places.SUCCESS);
                }
            }
        });
    }
}
