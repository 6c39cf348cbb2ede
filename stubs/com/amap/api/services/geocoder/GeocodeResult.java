/*
 * Stand-in for AMap's search SDK (com.amap.api.services); see GeocodeSearch. The answer to an
 * address-to-point query, which the app never makes: only the listener's parameter type.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
