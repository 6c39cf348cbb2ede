/*
 * Pairs a day value with its display string; Lombok adds accessors.
 */
package com.welvevan.yeyan.vo;

import lombok.Data;

@Data
public class TimerPickerDayVo {
    public String day;
    public String dayStr;
}
