/*
 * Holds one traffic description and a store distance, both kept as strings.
 */
package com.welvevan.yeyan.vo.vo_intro;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class IntroTagTra {
    public String trafficInfo;
    public String storeDistance;
}
