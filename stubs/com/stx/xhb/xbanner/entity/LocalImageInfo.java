/*
 * Stand-in for XBanner's LocalImageInfo (com.stx.xhb.xbanner.entity), which no registry reached
 * here serves: a banner item made from a local drawable, whose banner "url" is that resource id.
 */
package com.stx.xhb.xbanner.entity;

public class LocalImageInfo {

    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    public Object getXBannerUrl() {
        return bannerRes;
    }
}
