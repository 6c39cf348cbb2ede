/*
 * Stand-in for AMap's search SDK (com.amap.api.services); see GeocodeSearch. The address of a
 * point and the places around it.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {

    private final String city;
    private final String district;
    private final String formatAddress;
    private final List<PoiItem> pois;

    public RegeocodeAddress(String city, String district, String formatAddress, List<PoiItem> pois) {
        this.city = city;
        this.district = district;
        this.formatAddress = formatAddress;
        this.pois = pois;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
