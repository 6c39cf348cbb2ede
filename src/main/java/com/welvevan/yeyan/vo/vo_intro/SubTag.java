/*
 * Subgroup with a name and label list; the nested TagStr wraps a single label name, ending the
 * nesting.
 */
package com.welvevan.yeyan.vo.vo_intro;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SubTag {
    public String subClassName;
    public List<TagStr> tracySysLabel;

    @Data
    @ToString
    public static class TagStr {
        public String labelName;
    }
}
