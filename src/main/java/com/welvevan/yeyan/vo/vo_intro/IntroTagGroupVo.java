/*
 * Tag group: a class name over subgroups, forming the middle nesting level.
 */
package com.welvevan.yeyan.vo.vo_intro;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class IntroTagGroupVo {
    public String className;
    public List<SubTag> tracySysSubClass;
}
