/*
 * Stand-in for AMap's search SDK (com.amap.api.services); see core/Places. Keyword search on the
 * table of places: those whose name or address holds the keyword, in the query's city, nearest
 * first when the query has a centre and asks for it; no match is an empty result, not an error.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private LatLonPoint location;
        private boolean distanceSort;

        /**
         * The type argument is ignored in this stub, unlike AMap, whose query also filters by POI
         * category.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Matching is a substring test over a local table with a single page; AMap searches its online
     * service and pages the results.
     */
    public void searchPOIAsyn() {
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if ((place.name.contains(query.keyword) || place.address.contains(query.keyword))
                    && place.city.startsWith(query.city)) {
                found.add(place);
            }
        }
        if (query.location != null && query.distanceSort) {
            found = Places.byDistance(found, query.location);
        }
        List<PoiItem> pois = new ArrayList<>();
        for (Places.Place place : found.subList(0, Math.min(query.pageSize, found.size()))) {
            pois.add(place.toPoiItem());
        }
        final PoiResult result = new PoiResult(pois);
        final OnPoiSearchListener to = listener;
        Places.answer(new Runnable() {
            @Override
            public void run() {
                if (to != null) {
                    to.onPoiSearched(result, Places.SUCCESS);
                }
            }
        });
    }
}
