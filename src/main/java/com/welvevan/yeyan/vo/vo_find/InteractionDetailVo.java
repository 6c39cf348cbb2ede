/*
 * Groups unread and read interaction lists with a flag marking history data, with Lombok
 * generating the accessors and equality.
 */
package com.welvevan.yeyan.vo.vo_find;

import java.util.List;

import lombok.Data;

/**
 * 消息互动明细Vo
 * 包括已读未读内容以及是否有历史数据
 */
@Data
public class InteractionDetailVo {
  public List<InteractionVo> unReadInteracts;
  public boolean historyInfo;
  public List<InteractionVo> readedInteracts;

  public boolean canEqual(Object o) {
    return o instanceof InteractionDetailVo;
  }
}
