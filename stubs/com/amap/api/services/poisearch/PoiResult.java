/*
 * Stand-in for AMap's search SDK (com.amap.api.services); see PoiSearch. The places found.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class PoiResult {

    private final List<PoiItem> pois;

    public PoiResult(List<PoiItem> pois) {
        this.pois = pois;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
