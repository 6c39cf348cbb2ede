/*
 * Holds one banner's id, image, type, description and link, with Lombok-generated accessors and
 * field-wise equality.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class HomeBannerVo {
    public int bannerId;
    public String imageUrl;
    public String bannerType;
    public String bannerDesc;
    public String linkUrl;

    public boolean canEqual(Object o) {
        return o instanceof HomeBannerVo;
    }
}
