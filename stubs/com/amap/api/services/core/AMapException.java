/*
 * Stand-in for AMap's search SDK (com.amap.api.services); see core/Places. The status code of a
 * search that succeeded.
 */
package com.amap.api.services.core;

public class AMapException {

    public static final int CODE_AMAP_SUCCESS = Places.SUCCESS;
}
