/*
 * Plain data root holding traffic entries and a list of tag groups.
 */
package com.welvevan.yeyan.vo.vo_intro;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class IntroItem {
    public List<IntroTagTra> tracyStoreTrafficInfo;
    public List<IntroTagGroupVo> tracySysClass;

}
