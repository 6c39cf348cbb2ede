/*
 * Lombok @Data holder for a profile's sex, name, photo id and years, plus one nested accessory
 * object.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class PersonalDataVo {

    public int sex;

    public String truename;

    public String photoId;

    public String years;

    public TracyAccessoryBean tracyAccessory;

    @Data
    public static class TracyAccessoryBean {
        public int id;//挂件id

        public String name;
        public String path;//路径
    }

}
